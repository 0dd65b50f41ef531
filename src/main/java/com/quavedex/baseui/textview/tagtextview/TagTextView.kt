/*
 * Puts tag spans in front of the content and sets the result as the text. A picture tag is an
 * ImageSpan over one object replacement character. Label tags are ReplacementSpans drawn by
 * ChipSpan, which reads the view's tag colours, size, padding, radius and spacing each time it
 * measures or draws.
 */
package com.quavedex.baseui.textview.tagtextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Title text led by tags on its first line: [setContentAndImageTag] puts a picture tag (e.g. a
 * "recommended" badge) before the text, [setContentAndStringTag] puts each label as a small rounded
 * chip before the text. Tags wrap with the text like words.
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * These are public so callers can restyle the chips; ChipSpan reads them when it draws, so
     * changes made after the text is set show on the next redraw.
     */
    var tagTextColor = Color.parseColor("#B5862F")
    var tagBackgroundColor = Color.parseColor("#FDF4E3")
    var tagTextSize = sp(11f)
    private val tagPaddingH = dp(4f)
    private val tagRadius = dp(2f)
    private val tagSpacing = dp(4f)

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)
    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)

    /** [content] after the picture [resId], the picture scaled to the text height */
    fun setContentAndImageTag(content: String?, @DrawableRes resId: Int) {
        val sb = SpannableStringBuilder()
        val drawable = ContextCompat.getDrawable(context, resId)
        if (drawable != null) {
            // Uses the height of the view's text from ascent to descent. The width keeps the
            // picture's aspect: a 40x20 picture at h = 30 gets w = 60, and a picture with no
            // intrinsic height becomes an h by h square.
            val h = (paint.fontMetrics.let { it.descent - it.ascent }).toInt()
            val w = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * h / drawable.intrinsicHeight else h
            drawable.setBounds(0, 0, w, h)
            sb.append(TAG_PLACEHOLDER)
            // ALIGN_BOTTOM rests the picture on the line bottom, and the content follows it
            // directly with no space.
            sb.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        sb.append(content ?: "")
        text = sb
    }

    /** [content] after one chip per label in [tags] (blank labels are skipped) */
    fun setContentAndStringTag(content: String?, tags: List<String?>?) {
        val sb = SpannableStringBuilder()
        // A null list, or a null or blank label, adds no chip; each remaining label gets its own
        // span, so the chips sit one after another before the content.
        tags?.filterNot { it.isNullOrBlank() }?.forEach { tag ->
            val start = sb.length
            sb.append(tag)
            sb.setSpan(ChipSpan(), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        sb.append(content ?: "")
        text = sb
    }

    private inner class ChipSpan : ReplacementSpan() {
        private val rect = RectF()

        private fun chipPaint(paint: Paint) = Paint(paint).apply { textSize = tagTextSize }

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // Reserves padding on both sides plus tagSpacing after the chip. draw paints the
            // rounded box only over the text and padding, so the spacing shows as a gap; fm is
            // left untouched, so chips do not change the line height.
            val w = chipPaint(paint).measureText(text, start, end) + tagPaddingH * 2 + tagSpacing
            return Math.ceil(w.toDouble()).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val p = chipPaint(paint)
            val textW = p.measureText(text, start, end)
            val outer = paint.fontMetrics
            val own = p.fontMetrics
            // The chip is centred on the middle of the surrounding text's ascent and descent, and
            // its height equals the chip text's own ascent-to-descent height.
            val center = y + (outer.ascent + outer.descent) / 2
            val chipH = own.descent - own.ascent
            rect.set(x, center - chipH / 2, x + textW + tagPaddingH * 2, center + chipH / 2)
            p.color = tagBackgroundColor
            p.style = Paint.Style.FILL
            canvas.drawRoundRect(rect, tagRadius, tagRadius, p)
            p.color = tagTextColor
            canvas.drawText(text, start, end, x + tagPaddingH, center - (own.ascent + own.descent) / 2, p)
        }
    }

    private companion object {
        const val TAG_PLACEHOLDER = "\uFFFC"
    }
}
