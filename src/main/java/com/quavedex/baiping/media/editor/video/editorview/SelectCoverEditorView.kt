/*
 * Inflates the cover-selection layout and gives the base editor view its flThumbBarContainer frame
 * as the thumb container.
 */
package com.quavedex.baiping.media.editor.video.editorview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.quavedex.baiping.media.R

/**
 * 选择封面的编辑界面
 */
class SelectCoverEditorView @JvmOverloads constructor(
    context: Context
) : BaseEditorView(context){

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bb_media_layout_editor_cover, this, true)
    }

    /**
     * Declared non-null, unlike the Effect and Filter editors, whose container is nullable.
     */
    override fun getThumbContainer(): ViewGroup {
        return findViewById<FrameLayout>(R.id.flThumbBarContainer)
    }
}
