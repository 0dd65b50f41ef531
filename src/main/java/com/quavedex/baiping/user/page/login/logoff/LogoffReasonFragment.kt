/*
 * Screen where the user picks a reason for closing the account, confirms in a dialog and submits
 * it through LogoffViewModel. initData wires the radio group, which sets reason and shows the text
 * field only for the third option, and the next button, which opens the confirmation dialog.
 * startObserve waits on cancelSuccess, then logs out, broadcasts CancelAccountEvent and closes the
 * hosting activity.
 */
package com.quavedex.baiping.user.page.login.logoff

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.event.CancelAccountEvent
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.utils.CommonSupport

import org.greenrobot.eventbus.EventBus

/**
 * Lets the user pick or type a reason for closing the account, then confirms and submits the request.
 */
class LogoffReasonFragment : MVVMFragment<LogoffViewModel>() {

    /**
     * Holds the checked option's label, or the typed text for rb3. It stays empty until a radio
     * button is checked, which is also when btn_next becomes enabled.
     */
    var reason = ""

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_logoff_reason
    }

    override fun initVM(): LogoffViewModel {
        return ViewModelProvider(this).get(LogoffViewModel::class.java)
    }

    override fun startObserve() {
        // Fires only after cancelAccount succeeds. Local logout runs before CancelAccountEvent is
        // posted, and the whole activity is finished rather than only this fragment being popped.
        mViewModel.cancelSuccess.observe(this) {
            showToast("注销成功")
            CommonSupport.logout()
            EventBus.getDefault().post(CancelAccountEvent())
            requireActivity().finish()
        }
    }

    override fun initData() {
        val titleBar = view!!.findViewById<BusinessTitleBar>(R.id.titleBar)
        titleBar.setTitle("注销原因")
        titleBar.setLeftCLick { v ->
            findNavController().popBackStack()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        view!!.findViewById<RadioGroup>(R.id.rg)
            .setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb1) {
                    reason = view!!.findViewById<RadioButton>(R.id.rb1).text.toString()
                    // Hiding the field here and for rb2 keeps it visible only while rb3 is
                    // checked.
                    view!!.findViewById<EditText>(R.id.et).visibility = View.GONE
                } else if (checkedId == R.id.rb2) {
                    reason = view!!.findViewById<RadioButton>(R.id.rb2).text.toString()
                    view!!.findViewById<EditText>(R.id.et).visibility = View.GONE
                } else if (checkedId == R.id.rb3) {
                    // Custom reason: taken from the text field, which is shown only for this option
                    reason = view!!.findViewById<EditText>(R.id.et).text.toString()
                    view!!.findViewById<EditText>(R.id.et).visibility = View.VISIBLE
                }
                // Any selection enables btn_next, so for rb3 the reason can still be empty if
                // nothing was typed.
                view!!.findViewById<Button>(R.id.btn_next).isEnabled = true
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
        view!!.findViewById<Button>(R.id.btn_next).setOnClickListener { v ->
            if (view!!.findViewById<RadioButton>(R.id.rb3).isChecked) {
                // The field is read again on click because the value captured when rb3 was checked
                // misses anything typed afterwards.
                reason = view!!.findViewById<EditText>(R.id.et).text.toString()
            }
            // No dialog appears when there is no stored user info or no phone. The account is
            // cancelled only if the user confirms.
            UserManager.getNewUserInfo()?.phone?.let { phone ->
                SampleActionDialog.create(requireContext(),"确定要注销账号吗,注销后不可恢复","确定",{
                    // Requires the fragment arguments to hold a String under code. The cancel
                    // choice closes the dialog without doing anything.
                    mViewModel.cancelAccount(phone,requireArguments().get("code") as String,reason)
                },"取消",{}).show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
