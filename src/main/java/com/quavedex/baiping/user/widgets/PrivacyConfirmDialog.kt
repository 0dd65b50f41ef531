/*
 * A dialog shown after the privacy terms are declined, which can be left only through its two
 * buttons. One exits the app and the other reopens PrivacyDialog with the same agreeClick, so the
 * two dialogs swap until the user agrees or exits.
 */
package com.quavedex.baiping.user.widgets

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.quavedex.BaseApp
import com.quavedex.baiping.user.R
import com.quavedex.baseui.dialog.BaseDialog
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils

class PrivacyConfirmDialog(context: Context, var agreeClick: () -> Unit) :
    BaseDialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutParams = window?.attributes
        // Width is 80% of the screen, so 1080 px gives 864. The attributes are assigned back to
        // the window so the change takes effect.
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.8).toInt()
        window?.attributes = layoutParams

        setContentView(R.layout.user_dialog_privacy_confirm)

        // Back press and outside taps are both disabled, so one of the two buttons must be chosen.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tvExit).throttleFirstClick {
            BaseApp.INSTANCE.finishAll()
            BaseApp.INSTANCE.exitApplication(0)
        }
        findViewById<TextView>(R.id.tvCheck).throttleFirstClick {
            dismiss()
            // Handing on agreeClick keeps the caller's callback through the dialog swap.
            PrivacyDialog(context, agreeClick).show()
        }
    }
}
