package com.quavedex.baseui.textview

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavedex.baseui.R

/**
 * Text folded to [getMaxLinesOnCollapse] lines (3 by default) with "..." and an open suffix ("展开"
 * by default, may be empty) at the end of the last line; a tap on the view unfolds it to the full text
 * followed by the close suffix ("收起"), another tap folds it again. Text that fits is shown as it is
 * and the view does nothing on tap. The width used for folding is [initWidth] when given (the view's
 * full width, e.g. before the view is laid out), else the laid-out width.
 * XML: app:etv_maxLinesOnCollapse, etv_openSuffix, etv_closeSuffix, etv_suffixColor.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var maxLinesOnCollapse = 3
    private var openSuffix = "展开"
    private var closeSuffix = "收起"
    private var suffixColor = Color.parseColor("#4F22B1")
    private var fixedWidth = 0
    private var originalText: CharSequence = ""

    /** True while the full text is shown */
    var isExpanded = false
        private set

    /** True when the text does not fit in the folded lines, so a tap toggles it */
    var isExpandable = false
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        try {
            maxLinesOnCollapse = a.getInt(R.styleable.ExpandableTextView_etv_maxLinesOnCollapse, maxLinesOnCollapse)
            a.getString(R.styleable.ExpandableTextView_etv_openSuffix)?.let { openSuffix = it }
            a.getString(R.styleable.ExpandableTextView_etv_closeSuffix)?.let { closeSuffix = it }
            suffixColor = a.getColor(R.styleable.ExpandableTextView_etv_suffixColor, suffixColor)
        } finally {
            a.recycle()
        }
        originalText = text ?: ""
        super.setOnClickListener {
            if (isExpandable) {
                isExpanded = !isExpanded
                refresh()
            }
        }
    }

    /** Width (px) of the whole view, used for folding before the view is laid out */
    fun initWidth(width: Int) {
        fixedWidth = width
        refresh()
    }

    fun setMaxLinesOnCollapse(lines: Int) {
        maxLinesOnCollapse = lines.coerceAtLeast(1)
        refresh()
    }

    fun getMaxLinesOnCollapse(): Int = maxLinesOnCollapse

    fun setOpenSuffix(suffix: String?) {
        openSuffix = suffix ?: ""
        refresh()
    }

    fun setCloseSuffix(suffix: String?) {
        closeSuffix = suffix ?: ""
        refresh()
    }

    fun setSuffixColor(color: Int) {
        suffixColor = color
        refresh()
    }

    /** Sets the full text and shows it folded */
    fun setOriginalText(text: CharSequence?) {
        originalText = text ?: ""
        isExpanded = false
        refresh()
    }

    fun getOriginalText(): CharSequence = originalText

    /** Sets the full text; [expanded] picks the state it is shown in */
    protected fun setOriginalText(text: CharSequence?, expanded: Boolean) {
        originalText = text ?: ""
        isExpanded = expanded
        refresh()
    }

    fun expand() {
        isExpanded = true
        refresh()
    }

    fun collapse() {
        isExpanded = false
        refresh()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (fixedWidth <= 0 && w != oldw) post { refresh() }
    }

    private fun textWidth(): Int {
        val w = if (fixedWidth > 0) fixedWidth else width
        return w - totalPaddingLeft - totalPaddingRight
    }

    private fun makeLayout(text: CharSequence, width: Int): Layout =
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        }

    private fun suffix(text: String): CharSequence {
        val sb = SpannableStringBuilder(text)
        sb.setSpan(ForegroundColorSpan(suffixColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    protected fun refresh() {
        val width = textWidth()
        val full = originalText
        if (width <= 0) {
            isExpandable = false
            super.setText(full, BufferType.NORMAL)
            return
        }
        val layout = makeLayout(full, width)
        if (layout.lineCount <= maxLinesOnCollapse) {
            isExpandable = false
            super.setText(full, BufferType.NORMAL)
            return
        }
        isExpandable = true
        if (isExpanded) {
            val sb = SpannableStringBuilder(full)
            if (closeSuffix.isNotEmpty()) sb.append(" ").append(suffix(closeSuffix))
            super.setText(sb, BufferType.NORMAL)
            return
        }
        val tail = SpannableStringBuilder(ELLIPSIS)
        if (openSuffix.isNotEmpty()) tail.append(" ").append(suffix(openSuffix))
        var end = layout.getLineEnd(maxLinesOnCollapse - 1)
        // drop a line break at the cut so the suffix stays on the last line
        while (end > 0 && (full[end - 1] == '\n' || full[end - 1] == '\r')) end--
        var folded = SpannableStringBuilder(full, 0, end).append(tail)
        while (end > 0 && makeLayout(folded, width).lineCount > maxLinesOnCollapse) {
            end--
            if (end > 0 && Character.isLowSurrogate(full[end]) && Character.isHighSurrogate(full[end - 1])) end--
            folded = SpannableStringBuilder(full, 0, end).append(tail)
        }
        super.setText(folded, BufferType.NORMAL)
    }

    companion object {
        const val ELLIPSIS = "..."
    }
}
