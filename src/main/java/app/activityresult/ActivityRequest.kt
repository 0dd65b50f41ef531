package app.activityresult

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * A request that a [ResultFragment] starts for a result; Parcelable, since it travels in the
 * fragment's arguments under "key_request".
 */
interface ActivityRequest : Parcelable {

    fun startForResult(fragment: Fragment, requestCode: Int)
}
