/*
 * Base for editor panels. A subclass provides a container for a thumbnail timeline bar, and
 * addThumbView moves the bar into it from any earlier parent. removeOwn detaches the panel, hides
 * the bar in that container and then notifies the dismiss listener. calculateHeight gives callers
 * a height before the panel has been laid out.
 */
package com.quavedex.baiping.media.editor.video.editorview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quavedex.baiping.media.editor.video.subtitle.aliyun.AbstractPasterUISimpleImpl
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar
import com.quavedex.baiping.media.widget.thumbline.ThumbLineBar

/**
 * 编辑页面View基本类
 */
abstract class BaseEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected var mThumbLineBar: OverlayThumbLineBar? = null

    /**
     * 从父容器移除自己
     */
    open fun removeOwn() {
        parent?.apply { (this as ViewGroup).removeView(this@BaseEditorView) }
        onRemove()
        onDismissListener?.onDismiss()
    }

    open val showSelectedView = true

    interface OnDismissListener {
        fun onDismiss()
    }

    private var onDismissListener: OnDismissListener? = null
    fun setOnDismissListener(listener: OnDismissListener?) { onDismissListener = listener }


    companion object {
        const val TAG = "BaseEditorView"
    }


    /**
     * Returning null makes addThumbView do nothing beyond the detach, and makes onRemove skip
     * hiding.
     */
    abstract fun getThumbContainer(): ViewGroup?

    open fun isHostPaster(uic: AbstractPasterUISimpleImpl?): Boolean {
        return false
    }

    /**
     * When true, EditVideoViewOperator shrinks the player while this panel is shown.
     */
    open val playerNeedZoom: Boolean
        get() = true

    fun addThumbView(thumbLineBar: OverlayThumbLineBar?) {
        if (thumbLineBar == null) {
            Log.e(TAG, "addThumbView error , thumbLineBar = null")
            return
        }
        // A View can have only one parent; addView throws IllegalStateException if the bar is
        // still attached elsewhere.
        if (thumbLineBar.parent != null) {
            (thumbLineBar.parent as ViewGroup).removeView(thumbLineBar)
        }
        getThumbContainer()?.also { thumbContainer ->
            thumbContainer.removeAllViews()
            thumbContainer.addView(thumbLineBar)
            thumbLineBar.setBackgroundColor(Color.TRANSPARENT)
            thumbLineBar.show()
            mThumbLineBar = thumbLineBar
        }
    }

    private fun onRemove() {
        getThumbContainer()?.apply {
            getChildAt(0)?.apply {
                (this@apply as ThumbLineBar).hide()
            }
        }
    }

    val calculateHeight: Int
        get() {
            var height = measuredHeight
            if (height == 0) {
                // measure(0, 0) passes UNSPECIFIED specs, so a panel that has not been laid out
                // yet reports its wanted size.
                measure(0,0)
                height = measuredHeight
            }
            return height
        }


}
