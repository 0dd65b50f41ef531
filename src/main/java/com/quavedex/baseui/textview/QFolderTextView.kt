/*
 * Folds the text to a set number of lines and lets a clickable span at the end unfold or fold it.
 * setText stores the full text and resets it to folded. Every setter and each width change call
 * refold, which measures the full text at the content width and shows one of three results: the
 * plain text, the text plus a fold span, or a cut text plus the ellipsis and an unfold span. show
 * writes the result through the superclass with settingFolded raised, so the override does not
 * take it as new full text.
 */
package com.quavedex.baseui.textview

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quavedex.baseui.R

/**
 * Text folded to [setFoldLine] lines: the last line ends with the ellipsis ([setEllipsize], "..." by
 * default) and a clickable unfold text ([setUnfoldText], coloured [setFoldColor]). A click on it calls
 * the listener of [setFolderSpanClickListener] when one is set, else unfolds the text; unfolded text
 * ends with the fold text ("收起") to fold it back, unless [setForbidFold] (true) keeps it unfolded.
 * Text set with setText is the full text; folding is worked out again when the width changes.
 */
class QFolderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface IFolderSpanClickListener {
        fun onClick()
    }

    /**
     * False while the superclass constructor runs, which can already call setText before this
     * class's fields are set up; until init sets it, setText passes straight through and refold
     * does nothing.
     */
    private var ready = false
    /**
     * Raised only inside show, so any setText call that arrives while the folded text is written
     * goes straight to the view and does not replace fullText or reset isFold.
     */
    private var settingFolded = false
    private var fullText: CharSequence? = null
    private var foldLine = 2
    private var ellipsizeText = "..."
    private var unfoldText = "全文"
    private var foldText = "收起"
    private var foldColor = Color.parseColor("#4F22B1")
    private var forbidFold = false
    private var isFold = true
    private var spanClickListener: IFolderSpanClickListener? = null

    private val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val l = spanClickListener
            // With a listener set, a tap on the unfold text only calls the listener and leaves the
            // text folded; a tap on the fold text of unfolded text always folds it back.
            if (l != null && isFold) {
                l.onClick()
                return
            }
            isFold = !isFold
            refold()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = foldColor
            ds.isUnderlineText = false
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.QFolderTextView, defStyleAttr, 0)
        try {
            foldLine = a.getInt(R.styleable.QFolderTextView_qf_foldLine, foldLine)
            a.getString(R.styleable.QFolderTextView_qf_unfoldText)?.let { unfoldText = it }
            a.getString(R.styleable.QFolderTextView_qf_foldText)?.let { foldText = it }
            foldColor = a.getColor(R.styleable.QFolderTextView_qf_foldColor, foldColor)
        } finally {
            a.recycle()
        }
        fullText = text
        ready = true
        // Keeps the tapped span from being drawn over a highlight background.
        highlightColor = Color.TRANSPARENT
        refold()
    }

    /** True: once unfolded the text stays unfolded (no fold text) */
    fun setForbidFold(forbid: Boolean) {
        forbidFold = forbid
        refold()
    }

    fun setFoldLine(line: Int) {
        foldLine = line.coerceAtLeast(1)
        refold()
    }

    fun setEllipsize(ellipsize: String) {
        ellipsizeText = ellipsize
        refold()
    }

    fun setUnfoldText(text: String) {
        unfoldText = text
        refold()
    }

    fun setFoldText(text: String) {
        foldText = text
        refold()
    }

    fun setFoldColor(color: Int) {
        foldColor = color
        refold()
    }

    fun setFolderSpanClickListener(listener: IFolderSpanClickListener?) {
        spanClickListener = listener
    }

    /** True while the text is shown folded (or fits) */
    fun isFold(): Boolean = isFold

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready || settingFolded) {
            super.setText(text, type ?: BufferType.NORMAL)
            return
        }
        fullText = text
        isFold = true
        refold()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refolds after the current layout pass, when the width and padding hold their new values.
        if (w != oldw) post { refold() }
    }

    private fun makeLayout(text: CharSequence, width: Int): Layout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()

    private fun show(text: CharSequence, withSpan: Boolean) {
        settingFolded = true
        try {
            movementMethod = if (withSpan) LinkMovementMethod.getInstance() else null
            super.setText(text, BufferType.SPANNABLE)
        } finally {
            settingFolded = false
        }
    }

    private fun refold() {
        if (!ready) return
        val full = fullText ?: ""
        // This is 0 or less before layout, and the text is then shown unfolded with no span until
        // onSizeChanged refolds it.
        val width = width - totalPaddingLeft - totalPaddingRight
        if (width <= 0) {
            show(full, false)
            return
        }
        if (makeLayout(full, width).lineCount <= foldLine) {
            show(full, false)
            return
        }
        if (!isFold) {
            // Unfolded with no fold text to show: the plain text is set with no movement method,
            // so a tap can no longer fold it.
            if (forbidFold || foldText.isEmpty()) {
                show(full, false)
            } else {
                val sb = SpannableStringBuilder(full).append(" ")
                val start = sb.length
                sb.append(foldText)
                sb.setSpan(clickSpan, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                show(sb, true)
            }
            return
        }
        val layout = makeLayout(full, width)
        // Offset just past the last folded line, e.g. line index 1 for foldLine 2. Trailing line
        // breaks are dropped so the ellipsis stays on that line.
        var end = layout.getLineEnd(foldLine - 1)
        while (end > 0 && (full[end - 1] == '\n' || full[end - 1] == '\r')) end--
        fun build(end: Int): SpannableStringBuilder {
            val sb = SpannableStringBuilder(full, 0, end).append(ellipsizeText)
            val start = sb.length
            sb.append(unfoldText)
            sb.setSpan(clickSpan, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sb
        }
        var folded = build(end)
        // Appending the ellipsis and unfold text can push the result onto an extra line.
        // Characters are cut one at a time from the end (both halves of a surrogate pair
        // together), and the result is rebuilt until it fits in foldLine lines or none of the text
        // is left.
        while (end > 0 && makeLayout(folded, width).lineCount > foldLine) {
            end--
            if (end > 0 && Character.isLowSurrogate(full[end]) && Character.isHighSurrogate(full[end - 1])) end--
            folded = build(end)
        }
        show(folded, true)
    }
}
