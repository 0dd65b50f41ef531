package com.quavedex.basewebview.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.just.agentweb.BaseIndicatorView

/**
 * Base of the app's own web loading indicators (BaseWebFragment.getCustomIndicator): a bar of
 * [indicatorHeight] across the top of the page that shows while the page loads and hides at 100.
 */
abstract class CustomWebIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseIndicatorView(context, attrs) {

    protected var progress = 0
        private set

    protected abstract val indicatorHeight: Int

    override fun reset() {
        progress = 0
        invalidate()
    }

    override fun setProgress(newProgress: Int) {
        progress = newProgress.coerceIn(0, 100)
        invalidate()
    }

    override fun show() {
        visibility = VISIBLE
    }

    override fun hide() {
        visibility = GONE
    }

    override fun offerLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight)
    }
}
