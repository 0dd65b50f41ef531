/*
 * Popup attached to an anchor view, offering a share entry and a report entry. The caller sets a
 * listener with the chainable setActionListener, then calls showDialog to open this same instance
 * below the anchor. Each entry forwards its tap to the listener and then dismisses the popup.
 */
package com.quavedex.baiping.community.page.communityqa.answer

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.throttleFirstClick
import android.view.View

/**
 * 回答列表弹框
 */

class AnswerListActionPopup(context: Context) : AttachPopupView(context) {

    interface ActionListener {
        fun onClickShare()
        fun onClickReport()
    }

    /**
     * May stay null; the taps then only dismiss the popup.
     */
    private var mActionListener: ActionListener? = null

    fun setActionListener(listener: ActionListener): AnswerListActionPopup {
        this.mActionListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.community_popup_answer_list
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.answersTvShear).throttleFirstClick {
            // The listener is read when the tap happens, so setting it at any point before the tap
            // takes effect.
            mActionListener?.onClickShare()
            dismiss()
        }
        findViewById<TextView>(R.id.answersTvReport).throttleFirstClick {
            mActionListener?.onClickReport()
            dismiss()
        }
    }

    fun showDialog(view: View) {
        // Shows this instance with no dimmed background, positioned below the given view and
        // shifted by the fixed offsets.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .offsetX(20)
            .offsetY(-5)
            .popupPosition(PopupPosition.Bottom)
            .atView(view)
            .asCustom(this as BasePopupView)
            .show()
    }

}
