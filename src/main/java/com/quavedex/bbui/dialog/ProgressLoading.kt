/*
 * Creates a centred loading dialog with a light dim behind it, shown and hidden through wrapper
 * methods. One variant sets the tips text before showing.
 */
package com.quavedex.bbui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.quavedex.baseui.dialog.BaseDialog
import com.quavedex.bbui.R

class ProgressLoading private constructor(context: Context, themeResId: Int) :
    BaseDialog(context, themeResId) {

    companion object {
        fun create(context: Context): ProgressLoading {

            val loading = ProgressLoading(context, R.style.LightProgressDialog)
            loading.setContentView(R.layout.dialog_progress)
            loading.setCancelable(true)
            // The back button can cancel it, but taps outside cannot.
            loading.setCanceledOnTouchOutside(false)
            val window = loading.window
            val layoutParams = window?.attributes
            layoutParams?.gravity = Gravity.CENTER

            val lp = loading.window!!.attributes
            lp?.dimAmount = 0.2f //设置对话框背景透明度
            loading.window?.attributes = lp
            return loading;
        }
    }

    fun showLoading() {
        super.show()
    }

    /**
     * The tips text stays on the view, so a later showLoading() without arguments shows the last
     * tips set.
     */
    fun showLoading(tips: String) {
        val tvTips = findViewById<TextView>(R.id.tvTips)
        tvTips?.text = tips
        super.show()
    }

    fun hideLoading() {
        super.dismiss()
    }
}
