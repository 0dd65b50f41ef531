/*
 * Builds a tip dialog from the dialog_tips_action layout whose title text is the only clickable
 * view: tapping it runs the caller's block and then dismisses. The constructor is private, so
 * create is the only way to get one.
 */
package com.quavedex.baseui.dialog

import android.content.Context
import android.widget.TextView
import com.quavedex.baseui.R
import com.quavedex.baseui.getDisplayWidth

/**
 * @Description:     简单弹窗
 */
class TipsActionDialog private constructor(mContext: Context, themeResId: Int) :
    BaseDialog(mContext, themeResId) {

    companion object {

        /**
         * @Description:     简单弹窗
         * @param title         提示
         * @param block     按钮点击事件
         */
        fun create(
            context: Context,
            title: String,
            block: () -> Unit
        ): TipsActionDialog {

            val dialog = TipsActionDialog(context, R.style.DialogTheme)
            dialog.setContentView(R.layout.dialog_tips_action)
            dialog.setCancelable(true)
            // Back or a touch outside closes the dialog without running block.
            dialog.setCanceledOnTouchOutside(true)
            val dialogWindow = dialog.window
            var lp = dialogWindow?.attributes
            // The window is 80% of the display width; for example, 1080 gives 864 px.
            lp?.width = (getDisplayWidth(context) * 0.8).toInt()
            dialog.window?.attributes = lp
            dialog.findViewById<TextView>(R.id.tvTitle).text = title
            // The title itself is the action target, and block runs before dismiss.
            dialog.findViewById<TextView>(R.id.tvTitle).setOnClickListener {
                block()
                dialog.dismiss()
            }
            return dialog
        }

    }

}
