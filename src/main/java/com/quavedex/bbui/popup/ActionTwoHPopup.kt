/*
 * Attach-style popup offering two labelled actions, each tied to a constructor lambda.
 * initPopupContent writes both labels and wires each tap to run its lambda, close the popup, then
 * report the click to the analytics helper. show(view) builds the popup anchored to that view with
 * no shadow and a 20/10 offset, and restores the view's background on dismissal.
 */
package com.quavedex.bbui.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.bbui.R

/**
 * Description：操作两个选项的Popup window
 */
class ActionTwoHPopup(
        context: Context,
        private val actionOne: String = "",//第一个选项
        private val blockOne: () -> Unit = {},//第一个选项点击事件
        private val actionTwo: String = "",//第二个选项
        private val blockTwo: () -> Unit = {}//第二个选项点击事件
) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_action_two_h

    // With the constructor defaults, both labels stay empty and both taps do nothing except
    // dismiss and track.
    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tvActionOne).text = actionOne
        findViewById<TextView>(R.id.tvActionOne).setOnClickListener {
            blockOne()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<TextView>(R.id.tvActionTwo).text = actionTwo
        findViewById<TextView>(R.id.tvActionTwo).setOnClickListener {
            blockTwo()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    override fun getBackground(): Drawable {
        return resources.getDrawable(R.drawable.sp_tran, null)
    }

    // Anchors this instance to the given view, so it must be called on a popup that is not already
    // showing.
    fun show(view: View) {
        XPopup.Builder(context)
                .hasShadowBg(false)
                .offsetX(20)
                .offsetY(10)
                .atView(view)
                .setPopupCallback(object : SimpleCallback() {
                    // Runs on every dismissal, whether or not an option was tapped, and paints the
                    // anchor white whatever background it had before.
                    override fun onDismiss(popupView: BasePopupView?) {
                        view.setBackgroundColor(
                                ContextCompat.getColor(this@ActionTwoHPopup.context, android.R.color.white)
                        )
                    }
                })
                .asCustom(this)
                .show()
    }

}
