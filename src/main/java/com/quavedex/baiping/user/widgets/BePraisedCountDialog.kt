/*
 * Builds a non-cancelable dialog showing how many likes were received. Callers get it only through
 * create, which inflates the layout, fills in the text and wires both close controls.
 */
package com.quavedex.baiping.user.widgets

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.quavedex.baiping.user.R
import com.quavedex.baseui.dialog.BaseDialog

class BePraisedCountDialog private constructor(mContext: Context, themeResId: Int) :
    BaseDialog(mContext, themeResId) {

    companion object {
        fun create(context: Context, count: String): BePraisedCountDialog {
            val dialog = BePraisedCountDialog(
                context,
                R.style.DialogTheme
            )
            dialog.setContentView(R.layout.user_dialog_be_praised_count)
            // Back presses and outside taps are ignored, so the ivFork icon and tvSure are the
            // only ways to dismiss it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.findViewById<ImageView>(R.id.ivFork).setOnClickListener {
                dialog.dismiss()
            }
            // count is inserted exactly as given, so "5" becomes 已获得5个赞.
            dialog.findViewById<TextView>(R.id.tvTips).text = "已获得${count}个赞"
            dialog.findViewById<TextView>(R.id.tvSure).setOnClickListener {
                dialog.dismiss()
            }
            return dialog
        }
    }

}
