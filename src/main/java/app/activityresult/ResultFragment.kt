/*
 * Runs a single activity launch for a caller: onCreate reads the ActivityRequest from the
 * "key_request" argument, onActivityCreated starts it with request code 80, and onActivityResult
 * passes the returned Intent to resultListener only on RESULT_OK. The fragment then removes
 * itself. The other overrides forward lifecycle events to the Sensors Data auto-track helper.
 */
package app.activityresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ResultFragment : Fragment() {

    var resultListener: ResultCallback? = null
    var request: ActivityRequest? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Skipped when restoring from saved state, so a recreated fragment does not launch the
            // activity a second time.
            if (savedInstanceState == null) request?.startForResult(this, 80)
        } catch (exception: Exception) {
            // If the launch throws, the fragment removes itself; commitAllowingStateLoss lets this
            // run even after state is saved.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 80) {
            if (resultCode == Activity.RESULT_OK) {
                resultListener?.onResult(data)
            }
            // The fragment is removed for every code-80 result, so a cancelled launch also ends
            // it, but without calling the listener.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request = arguments?.getParcelable("key_request")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    companion object {

    }
}
