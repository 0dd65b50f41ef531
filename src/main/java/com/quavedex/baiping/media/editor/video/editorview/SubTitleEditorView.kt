/*
 * Inflates the subtitle layout and reports taps on the add-subtitle text to an
 * OnSubTitleEditorEventListener. It also tells the base editor view which pasters belong to this
 * editor.
 */
package com.quavedex.baiping.media.editor.video.editorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.editor.video.subtitle.aliyun.AbstractPasterUISimpleImpl
import com.quavedex.baiping.media.editor.video.subtitle.aliyun.PasterUITextImpl
import com.quavedex.baseutils.ext.throttleFirstClick

/**
 * 视频编辑字相关编辑的UI
 */
class SubTitleEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseEditorView(context, attrs, defStyleAttr) {


    /**
     * Null until setOnSubTitleEditorEventListener is called, so any tap before then does nothing.
     */
    private var mOnSubTitleEditorEventListener: OnSubTitleEditorEventListener? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bb_media_layout_editor_subtitle, this, true)
        initView()
    }

    override fun getThumbContainer(): ViewGroup? {
        return findViewById<FrameLayout>(R.id.flThumbBarContainer)
    }

    private fun initView(){
        // The tap is wired through throttleFirstClick, not a plain click listener.
        findViewById<TextView>(R.id.tvAddSubTitle).throttleFirstClick {
            mOnSubTitleEditorEventListener?.onClickAddSubTitle()
        }
    }

    fun setOnSubTitleEditorEventListener(listener:OnSubTitleEditorEventListener){
        mOnSubTitleEditorEventListener=listener
    }

    /**
     * True only for a non-null PasterUITextImpl. Any other AbstractPasterUISimpleImpl subtype is
     * not claimed by this editor.
     */
    override fun isHostPaster(uic : AbstractPasterUISimpleImpl?): Boolean {
       return uic!=null&&uic is PasterUITextImpl
    }

    interface  OnSubTitleEditorEventListener{
        fun  onClickAddSubTitle()
    }
}
