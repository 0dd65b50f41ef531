package com.quavedex.basewebview.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * The app's web loading bar: 2dp high, in the app's yellow, its width following the progress.
 */
class BpWebIndicator(context: Context) : CustomWebIndicator(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F2C125") }

    override val indicatorHeight: Int = (2 * context.resources.displayMetrics.density + 0.5f).toInt()

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
