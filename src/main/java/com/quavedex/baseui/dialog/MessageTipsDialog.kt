/*
 * Builds a message dialog with one confirm button. create inflates dialog_message_tips_action at
 * 80% of the display width and fills tvContent; tvConfirm runs the listener, then dismisses. The
 * autoConfirmMillis overload wraps that dialog: once it is shown, a main-thread Runnable confirms
 * after the delay, and dismissing removes the pending Runnable. The two JvmName overloads adapt a
 * nullable action, or one returning a value, to the same listener.
 */
package com.quavedex.baseui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.quavedex.baseui.R
import com.quavedex.baseui.getDisplayWidth

/**
 * 提示弹窗：一段提示文字和一个"确定"按钮，点确定先执行回调再关闭。
 * The click callback is passed as listener, action or onConfirmClick (callers use all three names).
 */
class MessageTipsDialog private constructor(context: Context) : BaseDialog(context, R.style.DialogTheme) {

    companion object {

        /**
         * @param cancelable 返回键/点外部能否关闭(关闭时不执行回调)
         * @param listener   确定按钮回调
         */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, message: String?, cancelable: Boolean = true, listener: () -> Unit = {}): Dialog {
            // The constructor is private, so these factories are the only way to get a configured
            // instance.
            val dialog = MessageTipsDialog(context)
            dialog.setContentView(R.layout.dialog_message_tips_action)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            // Assigning the attributes back makes the window apply the new width, e.g. 864 px on a
            // 1080 px display; with no window both steps are skipped.
            val lp = dialog.window?.attributes
            lp?.width = (getDisplayWidth(context) * 0.8).toInt()
            dialog.window?.attributes = lp
            // A null message shows as empty text.
            dialog.findViewById<TextView>(R.id.tvContent).text = message ?: ""
            // The listener runs before dismiss, while the dialog is still showing. Closing by back
            // key or outside touch never reaches this click, so the listener does not run then.
            dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                listener()
                dialog.dismiss()
            }
            return dialog
        }

        /**
         * 显示autoConfirmMillis毫秒后若仍未关闭，自动按确定处理(执行回调并关闭)
         */
        @JvmStatic
        fun create(context: Context, message: String?, autoConfirmMillis: Long, listener: () -> Unit = {}): Dialog {
            // Always cancelable, so the user can close it early; the dismiss listener then drops
            // the timer and the callback never runs.
            val dialog = create(context, message, true, listener)
            val handler = Handler(Looper.getMainLooper())
            val confirm = Runnable {
                // When the delay ends, the callback is skipped if the dialog is no longer shown.
                if (dialog.isShowing) {
                    listener()
                    dialog.dismiss()
                }
            }
            // The countdown starts when the dialog is shown, not when it is created. Setting
            // another show or dismiss listener on the returned dialog replaces these two.
            dialog.setOnShowListener { handler.postDelayed(confirm, autoConfirmMillis) }
            dialog.setOnDismissListener { handler.removeCallbacks(confirm) }
            return dialog
        }

        /**
         * A null action becomes a no-op, so the button only closes the dialog.
         */
        @JvmStatic
        @JvmName("createWithAction")
        fun create(context: Context, message: String?, cancelable: Boolean = true, action: (() -> Unit)?): Dialog =
            create(context, message, cancelable, listener = action ?: {})

        /**
         * Whatever onConfirmClick returns is discarded; a null function leaves the button only
         * closing the dialog.
         */
        @JvmStatic
        @JvmName("createWithConfirm")
        fun create(context: Context, message: String?, cancelable: Boolean = true, onConfirmClick: (() -> Any?)?): Dialog =
            create(context, message, cancelable, listener = { onConfirmClick?.invoke() })
    }
}
