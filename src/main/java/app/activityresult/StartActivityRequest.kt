/*
 * A Parcelable ActivityRequest that launches a stored Intent through a given fragment, so the
 * request can travel inside fragment arguments.
 */
package app.activityresult

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

class StartActivityRequest(
        val intent: Intent?,
        val extras: Bundle?
) : ActivityRequest, Parcelable {

    override fun startForResult(fragment: Fragment, requestCode: Int) {
        // extras is passed as the options Bundle of startActivityForResult, not as extras on the
        // Intent.
        fragment.startActivityForResult(intent, requestCode, extras)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeBundle(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartActivityRequest> {
        override fun createFromParcel(parcel: Parcel): StartActivityRequest {
            // Fields are read back in the order writeToParcel wrote them: the Intent first, then
            // the Bundle.
            return StartActivityRequest(
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readBundle(Bundle::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<StartActivityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
