package com.quavedex.baseui.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quavedex.baseui.R
import com.quavedex.baseui.getDisplayWidth

/**
 * @Description:     简单弹窗
 */
class SampleActionDialog private constructor(mContext: Context, themeResId: Int) :
    BaseDialog(mContext, themeResId) {

    companion object {

        /**
         * @Description:     简单弹窗
         * @param title         标题
         * @param rightText     按钮文案
         * @param leftBlock     左侧点击事件
         */
        fun create(
            context: Context,
            title: String,
            rightText: String,
            leftBlock: () -> Unit
        ): SampleActionDialog {
            // Empty content and leftText hide both the content line and the left button, so only
            // the right button shows, and it runs leftBlock before dismissing.
            return create(
                context, title,
                content = "",
                leftText = "",
                rightText = rightText,
                leftBlock = {},
                rightBlock = leftBlock

            )
        }

        /**
         * @Description:     简单弹窗,适用于 二次确认
         * @param title         标题
         * @param leftText      左按钮 文案
         * @param leftBlock        左侧点击事件
         * @param rightText     右按钮 文案
         * @param rightBlock    右侧点击事件
         */
        fun create(
            context: Context,
            title: String,
            leftText: String,
            leftBlock: () -> Unit,
            rightText: String,
            rightBlock: () -> Unit
        ): SampleActionDialog {
            // Empty content hides the content line; both buttons show with the given texts.
            return create(
                context, title,
                content = "",
                leftText = leftText,
                leftBlock = leftBlock,
                rightText = rightText,
                rightBlock = rightBlock

            )
        }

        /**
         * @Description:     纯弹窗,用于展示提示
         * @param title         标题
         * @param leftBlock        左侧点击事件
         * @param rightBlock    右侧点击事件
         */
        fun create(
            context: Context,
            title: String,
            leftBlock: () -> Unit,
            rightBlock: () -> Unit
        ): SampleActionDialog {
            // The buttons fall back to "取消" and "确认", and the empty content is hidden.
            return create(
                context, title,
                content = "",
                leftBlock = leftBlock,
                rightBlock = rightBlock

            )
        }

        /**
         * 通用带点击事件弹窗
         * @param title         标题
         * @param content       内容 文案
         * @param leftText      左按钮 文案
         * @param leftBlock        左侧点击事件
         * @param rightText     右按钮 文案
         * @param rightBlock    右侧点击事件
         * @param rightTextColor 右按钮 文字颜色
         */
        fun create(
            context: Context,
            title: String,
            content: String = "",
            leftText: String = "取消",
            leftBlock: () -> Unit,
            rightText: String = "确认",
            rightBlock: () -> Unit,
            rightTextColor: String = "#333333"
        ): SampleActionDialog {

            val dialog = SampleActionDialog(context, R.style.DialogTheme)
            dialog.setContentView(R.layout.dialog_sample_action)
            dialog.setCancelable(true)
            // The back key cancels, but a touch outside does not; cancelling runs neither block.
            dialog.setCanceledOnTouchOutside(false)
            val dialogWindow = dialog.window
            var lp = dialogWindow?.attributes
            // The dialog is 80% of the display width, e.g. 1080 px gives 864. If there is no
            // window, lp is null and the width stays as the theme sets it.
            lp?.width = (getDisplayWidth(context) * 0.8).toInt()
            dialog.window?.attributes = lp
            dialog.findViewById<TextView>(R.id.tvTitle).text = title
            if (TextUtils.isEmpty(content)) {
                // GONE rather than INVISIBLE, so the hidden content line takes no space.
                dialog.findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.tvContent).text = content
            }
            // An empty leftText hides the left button and attaches no listener, so leftBlock never
            // runs.
            if (TextUtils.isEmpty(leftText)) {
                dialog.findViewById<TextView>(R.id.tvLeft).visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(R.id.tvLeft).text = leftText
                // The block runs before dismiss; if it throws, the dialog stays open.
                dialog.findViewById<TextView>(R.id.tvLeft).setOnClickListener {
                    leftBlock()
                    dialog.dismiss()
                }
            }
            // The right button is always shown, even when rightText is empty.
            dialog.findViewById<TextView>(R.id.tvRight).text = rightText
            // parseColor throws IllegalArgumentException on a string it cannot parse, such as one
            // without the leading "#".
            dialog.findViewById<TextView>(R.id.tvRight).setTextColor(Color.parseColor(rightTextColor))
            dialog.findViewById<TextView>(R.id.tvRight).setOnClickListener {
                rightBlock()
                dialog.dismiss()
            }
            return dialog
        }

    }

}
