/*
 * Attach-style popup shown beneath an anchor view, holding two radio options with one of them
 * pre-checked. show() stores the labels, listeners and flag in fields and then builds the popup.
 * initPopupContent reads those fields later, so they must be assigned before the build, as show
 * does. The flag picks which option starts checked, and each tap dismisses the popup before
 * calling its listener and tracking the click.
 */
package com.quavedex.bbui.popup

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.bbui.R

/**
 * Description：操作两个选项的Popup window
 */
class ActionTwoVPopup(context: Context) : AttachPopupView(context) {
    private var mActionOne = ""
    private var mActionTwo = ""
    private var mActionOneClickListener: OnClickListener? = null
    private var mActionTwoClickListener: OnClickListener? = null
    /**
     * true checks option one; false, the default, checks option two.
     */
    private var selectFlag:Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.popup_action_two_v
    }

    fun show(
            view: View,
            actionOne: String,
            actionTwo: String,
            actionOneClickListener: OnClickListener,
            actionTwoClickListener: OnClickListener,
            selectFlag:Boolean = false
    ) {
        this.mActionOne = actionOne
        this.mActionTwo = actionTwo
        mActionOneClickListener = actionOneClickListener
        mActionTwoClickListener = actionTwoClickListener
        // All fields are assigned before the builder runs, because initPopupContent reads them
        // once the popup is created.
        this.selectFlag = selectFlag
        // PopupPosition.Bottom places the popup under the anchor, shifted 35 horizontally, with no
        // dimmed shadow behind it.
        XPopup.Builder(context)
                .hasShadowBg(false)
                .offsetX(35)
                .popupPosition(PopupPosition.Bottom)
                .atView(view)
                .asCustom(this)
                .show()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RadioButton>(R.id.tvActionOne).text = mActionOne
        findViewById<RadioButton>(R.id.tvActionTwo).text = mActionTwo
        // Only one option is explicitly checked here; the other keeps whatever checked state the
        // layout gives it.
        if(selectFlag) {
            findViewById<RadioButton>(R.id.tvActionOne).isChecked = true
        }else{
            findViewById<RadioButton>(R.id.tvActionTwo).isChecked = true
        }

        // Here dismiss precedes the listener, unlike ActionSinglePopup and ActionTwoHPopup, where
        // the listener runs first.
        findViewById<RadioButton>(R.id.tvActionOne).setOnClickListener {
            dismiss()
            mActionOneClickListener?.onClick(findViewById<RadioButton>(R.id.tvActionOne))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<RadioButton>(R.id.tvActionTwo).setOnClickListener {
            dismiss()
            mActionTwoClickListener?.onClick(findViewById<RadioButton>(R.id.tvActionTwo))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
