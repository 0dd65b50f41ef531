/*
 * A subtitle paster built on the abstract paster base. Construction copies the controller's text,
 * fill colour and stroke colour into the view. showTextEdit opens the dialog seeded from the
 * controller, and on completion a non-blank result is written to both controller and view.
 */
package com.quavedex.baiping.media.editor.video.subtitle.aliyun

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.aliyun.qupai.editor.AliyunPasterController
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.bean.EditInfoBean
import com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment
import com.quavedex.baiping.media.widget.paster.AliyunPasterWithTextView
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar

/**
 * A subtitle paster: its text and colours live in the controller and show in the paster view; the
 * text is edited in EditSubtitleDialogFragment. A new subtitle left empty is removed.
 *
 * @param isEditor false for a subtitle being added now, true for one restored from the project
 */
class PasterUITextImpl(
    pasterView: AliyunPasterWithTextView,
    controller: AliyunPasterController,
    thumbLineBar: OverlayThumbLineBar?,
    editApi: VideoEditApi,
    private val isEditor: Boolean
) : AbstractPasterUISimpleImpl(pasterView, controller, thumbLineBar, editApi) {

    init {
        // A null controller text shows as an empty string.
        mPasterView.setText(mController.text ?: "")
        mPasterView.setTextColor(mController.textColor)
        mPasterView.setTextStrokeColor(mController.textStrokeColor)
    }

    override fun showTextEdit(isEditor: Boolean) {
        // Opens nothing when the view's context is not a FragmentActivity.
        val activity = mPasterView.context as? FragmentActivity ?: return
        // The dialog gets the controller's current colours both as the colours to edit and as its
        // initial ones.
        val info = EditInfoBean(
            text = mController.text ?: "",
            textColor = mController.textColor,
            textStrokeColor = mController.textStrokeColor,
            initColor = mController.textColor,
            initStrokeColor = mController.textStrokeColor,
            layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
        )
        EditSubtitleDialogFragment.newInstance(info).apply {
            setOnEditStateChangedListener(object : EditSubtitleDialogFragment.OnEditStateChangedListener {
                override fun onEditCompleted(editInfo: EditInfoBean) {
                    // A blank result removes the paster only when the controller has no text yet.
                    // A subtitle that already had text keeps its old text and colours, so clearing
                    // "Hi" to spaces leaves "Hi".
                    if (editInfo.text.isBlank()) {
                        if (mController.text.isNullOrBlank()) {
                            removePaster()
                        }
                        return
                    }
                    // The controller is updated first and the view after, with the same three
                    // values, so they stay in step. Colours change only together with non-blank
                    // text.
                    mController.text = editInfo.text
                    mController.textColor = editInfo.textColor
                    mController.textStrokeColor = editInfo.textStrokeColor
                    mPasterView.setText(editInfo.text)
                    mPasterView.setTextColor(editInfo.textColor)
                    mPasterView.setTextStrokeColor(editInfo.textStrokeColor)
                }
            })
        }.show(activity.supportFragmentManager, EditSubtitleDialogFragment::class.java.simpleName)
    }
}
