package com.quavedex.baseui.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * Draws its text at [textSizePx] (px), vertically centred on the line of the surrounding text, so a
 * bigger number sits in the middle of a smaller label instead of on its baseline. Other styles on the
 * same range (bold, colour) still apply.
 */
class VerticalCenterSpan(private val textSizePx: Int) : ReplacementSpan() {

    private fun spanPaint(paint: Paint): TextPaint = TextPaint(paint).apply { textSize = textSizePx.toFloat() }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = spanPaint(paint)
        if (fm != null) {
            // the line keeps the surrounding text's metrics, grown when this text is taller
            val own = p.fontMetricsInt
            val outer = paint.fontMetricsInt
            val center = (outer.ascent + outer.descent) / 2
            val half = (own.descent - own.ascent) / 2
            fm.ascent = minOf(outer.ascent, center - half)
            fm.descent = maxOf(outer.descent, center + half)
            fm.top = minOf(outer.top, fm.ascent)
            fm.bottom = maxOf(outer.bottom, fm.descent)
            fm.leading = outer.leading
        }
        return Math.ceil(p.measureText(text, start, end).toDouble()).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val p = spanPaint(paint)
        val outer = paint.fontMetrics
        val own = p.fontMetrics
        // centre of the surrounding text, relative to its baseline y
        val center = y + (outer.ascent + outer.descent) / 2
        val baseline = center - (own.ascent + own.descent) / 2
        canvas.drawText(text, start, end, x, baseline, p)
    }
}
