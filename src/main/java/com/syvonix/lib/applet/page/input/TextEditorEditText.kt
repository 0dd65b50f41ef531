/*
 * An EditText for single-line inputs and text areas. When drawWithCanvas is true it does not draw
 * itself but paints its content into a canvas handed over through CanvasCallback, and it hides its
 * selection handles and cursor while unfocused. In that mode, touches on an unfocused editor are
 * tracked so that a vertical drag that cannot scroll the text is forwarded to the page web view
 * instead of focusing the field. Callers set a simple state (IDLE, PRE_SHOW, SHOW, COMPLETE)
 * through the mark methods. focusEditor applies the cursor and selection stored in properties,
 * then requests focus.
 */
package com.syvonix.lib.applet.page.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.syvonix.lib.applet.model.PlaceholderStyle
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.ColorUtil
import com.syvonix.lib.applet.utils.ThemeModeUtil

internal class TextEditorEditText(context: Context) :
    CallbackEditText(context) {

    enum class InputType {
        INPUT, TEXTAREA
    }

    enum class EditorState {
        IDLE, PRE_SHOW, SHOW, COMPLETE
    }

    /**
     * Constructor callers need to use: the context-only constructor leaves pageCore and type
     * uninitialized, and onCreateInputConnection, touch forwarding and resolveTextColor read them.
     */
    constructor(pageCore: PageCore, inputId: Long, type: InputType, drawWithCanvas: Boolean) : this(pageCore.context) {
        this.pageCore = pageCore
        this.inputId = inputId
        this.type = type
        this.drawWithCanvas = drawWithCanvas
    }

    private val propertiesDelegate = lazy { EditorProperties() }
    private val touchSlopDelegate by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var allowLongClick = true
    private var callback: CanvasCallback? = null
    private var lastDownEvent: MotionEvent? = null
    private var drawWithCanvas: Boolean = false
    private var state: EditorState = EditorState.IDLE
    /**
     * Null until a drag beyond touch slop is seen after ACTION_DOWN. True means the text cannot
     * scroll that way, so the gesture goes to the web view. False means it can scroll, so the
     * ACTION_UP is consumed without focusing.
     */
    private var pendingFocus: Boolean? = null
    /**
     * Down time of the synthetic ACTION_DOWN sent to the web view; null until the first forwarded
     * event of a gesture.
     */
    private var downTime: Long? = null
    lateinit var pageCore: PageCore
    var inputId: Long = -1L
        private set
    var isCustomKeyboard: Boolean = false
    var isHoldKeyboard: Boolean = false
    var confirmHold: Boolean = false
    var confirmType: String? = null
    var textEditorInputType: String? = null
    /**
     * A positive value replaces the whole filter array with one LengthFilter, dropping any other
     * filters. Zero or a negative value removes only the LengthFilters and keeps the rest.
     */
    var maxLength: Int = -1
        set(value) {
            if (value > 0) {
                filters = arrayOf(InputFilter.LengthFilter(value))
            } else {
                filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            }
            field = value
        }

    val properties: EditorProperties
        get() = propertiesDelegate.value

    val isPreShow: Boolean
        get() = state == EditorState.PRE_SHOW

    val isShow: Boolean
        get() = state == EditorState.SHOW

    val hasInputId: Boolean
        get() = inputId != -1L

    lateinit var type: InputType

    fun setCallback(value: CanvasCallback?) {
        FLog.d(TAG, "setCallback $value")
        callback = value
    }

    private fun setPendingFocusFlag(value: Boolean?) {
        pendingFocus = value
    }

    private fun resetScrollDelayed() {
        // 有文字时，无需重置滚动偏移
        if (length() > 0) {
            return
        }
        if (scrollY == 0) {
            postDelayed({ scrollY = 0 }, 200L)
        }
    }

    private fun hideSelectionHandles() {
        if (!drawWithCanvas) {
            return
        }
        // The handle and cursor drawable getters exist only from API 29, so on older versions the
        // handles stay visible.
        if (Build.VERSION.SDK_INT >= 29) {
            getTextSelectHandle()?.alpha = 0
            getTextSelectHandleLeft()?.alpha = 0
            getTextSelectHandleRight()?.alpha = 0
            getTextCursorDrawable()?.alpha = 0
        }
    }

    private fun showSelectionHandles() {
        if (!drawWithCanvas) {
            return
        }
        if (Build.VERSION.SDK_INT >= 29) {
            getTextSelectHandle()?.alpha = 255
            getTextSelectHandleLeft()?.alpha = 255
            getTextSelectHandleRight()?.alpha = 255
            getTextCursorDrawable()?.alpha = 255
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawWithCanvas) {
            hideSelectionHandles()
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        if (type == InputType.INPUT) {
            return super.onCreateInputConnection(outAttrs)
        }
        val ipc = super.onCreateInputConnection(outAttrs)
        // Multi-line editors normally carry IME_FLAG_NO_ENTER_ACTION. Clearing it for text areas
        // lets the keyboard show its action key in place of a plain newline.
        outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        return ipc
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        FLog.d(TAG, "onFocusChanged $focused")
        // On losing focus in canvas mode the final content is pushed to the callback canvas.
        // Otherwise the view itself is hidden.
        if (focused) {
            showSelectionHandles()
        } else {
            if (drawWithCanvas) {
                hideSelectionHandles()
                drawToCallback()
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(null)
        }
        val action = event.action
        FLog.d(TAG, "onTouchEvent $action")
        if (!drawWithCanvas) {
            return super.onTouchEvent(event)
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // The event is copied because the framework reuses the passed instance; only its y
                // is read later.
                lastDownEvent = MotionEvent.obtain(event)
                // 重置标志
                setPendingFocusFlag(null)
                // 重置downTime
                downTime = null
                allowLongClick = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!hasFocus()) {
                    lastDownEvent?.y?.let {
                        val onVerticalScroll = { scrollable: Boolean ->
                            if (pendingFocus == null) {
                                // 能上下滚动时不应该失去焦点
                                setPendingFocusFlag(!scrollable)
                            }
                            allowLongClick = false
                        }
                        // Example: touch slop 8px, down at y=100, move to y=110 gives dy=10, so it
                        // checks whether the text can scroll up. If the text is already at the
                        // top, pendingFocus becomes true and the drag is forwarded. pendingFocus
                        // is set only once per gesture.
                        val dy = event.y - it
                        when {
                            dy > touchSlopDelegate -> onVerticalScroll(canScrollVertically(-1))
                            dy < -touchSlopDelegate -> onVerticalScroll(canScrollVertically(1))
                        }
                    }
                    // Once pendingFocus is true, each move on an unfocused editor is forwarded and
                    // consumed here, so the EditText never scrolls or selects.
                    if (dispatchTouchToPageWebView(event)) {
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!hasFocus()) {
                    // False is consumed so a scrolling drag does not focus the field. Null, a
                    // plain tap, falls through to super, which focuses.
                    if (pendingFocus == false) {
                        return true
                    }
                    if (dispatchTouchToPageWebView(event)) {
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        resetScrollDelayed()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FLog.d(TAG, "onDetachedFromWindow")
        // Dropping the callback on detach means later draw passes paint nothing, and this view no
        // longer holds the callback.
        setCallback(null)
    }

    /**
     * In canvas mode the view's own canvas gets nothing; each draw pass renders into the callback
     * canvas instead, and nothing at all is drawn if no callback is set.
     */
    override fun draw(canvas: Canvas?) {
        FLog.d(TAG, "draw $canvas")
        if (!drawWithCanvas) {
            super.draw(canvas)
            return
        }
        drawToCallback()
    }

    override fun performLongClick(): Boolean {
        // After a vertical drag the long click is swallowed and reported as handled, so no
        // selection menu appears.
        return if (allowLongClick) {
            super.performLongClick()
        } else {
            true
        }
    }

    private fun dispatchTouchToPageWebView(event: MotionEvent): Boolean {
        FLog.d(TAG, "dispatchTouchEventToPageWebView ${event.action}")
        if (pendingFocus != true) {
            return false
        }
        val pageWebView = pageCore.pageWebView ?: return false
        // The first forwarded event is preceded by a synthetic ACTION_DOWN with the same down
        // time, so the web view receives a complete gesture even though it starts mid-drag. Later
        // events reuse that down time.
        if (downTime == null) {
            downTime = SystemClock.uptimeMillis()
            pageWebView.dispatchTouch(event, MotionEvent.ACTION_DOWN, downTime!!, true)
        }
        pageWebView.dispatchTouch(event, event.action, downTime ?: SystemClock.uptimeMillis(), true)
        return true
    }

    fun setPlaceholder(placeholder: String, placeholderStyle: PlaceholderStyle?) {
        properties.placeholder = placeholder
        properties.placeholderStyle = placeholderStyle
        var hint: CharSequence = placeholder
        if (placeholderStyle != null) {
            setHintTextColor(resolveTextColor(placeholderStyle.color))
            // Font size is applied as a dp size span over the whole hint. fontSize is truncated by
            // toInt, e.g. 14.7 becomes 14dp.
            hint = SpannableString(placeholder).apply {
                setSpan(AbsoluteSizeSpan(placeholderStyle.fontSize.toInt(), true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        setHint(hint)
    }

    fun resolveTextColor(color: String): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val darkMode = ThemeModeUtil.getThemeMode(context) == "dark"
            val allowDarkMode = pageCore.appConfig.darkMode
            // Matches "#" plus up to two word characters and six zeros, e.g. "#000000" or
            // "#FF000000". On API 29+ this black becomes "#FFFFFF" when the system is in dark mode
            // and the app config allows dark mode. Any alpha is dropped, so "#80000000" turns into
            // opaque white.
            val isBlackColor = Regex("^#\\w{0,2}0{6}$").matches(color)
            val c = if (darkMode && allowDarkMode && isBlackColor) {
                "#FFFFFF"
            } else {
                color
            }
            ColorUtil.parseColor(c)
        } else {
            ColorUtil.parseColor(color)
        }
    }

    fun setTextColorCompatDarkMode(color: String) {
        setTextColor(resolveTextColor(color))
    }

    fun markPreShow() {
        state = EditorState.PRE_SHOW
    }

    fun markShow() {
        state = EditorState.SHOW
    }

    fun markComplete() {
        state = EditorState.COMPLETE
    }

    fun focusEditor(autoFocus: Boolean) {
        setSelection(autoFocus)
        requestFocus()
    }

    /**
     * Values are read now but applied in a posted block, after pending text updates, against the
     * length at that time. Example with length 5 and autoFocus: start 2, end -1 selects 2..5.
     * start -1 falls back to the cursor. start -2 or start 7 falls back to selectionEnd. Any
     * out-of-range cursor or end places the caret at the end. Without autoFocus only the cursor is
     * used.
     */
    private fun setSelection(autoFocus: Boolean) {
        val cursor = properties.cursor
        val selectionStart = properties.selectionStart
        val selectionEnd = properties.selectionEnd
        post {
            val length = length()
            fun selectCursor() {
                when {
                    cursor < -1 -> setSelection(length)
                    cursor < 0 -> setSelection(length)
                    cursor > length -> setSelection(length)
                    else -> setSelection(cursor)
                }
            }
            fun selectEnd() {
                when {
                    selectionEnd < -1 -> setSelection(length)
                    selectionEnd < 0 -> setSelection(length)
                    selectionEnd > length -> setSelection(length)
                    else -> setSelection(selectionEnd)
                }
            }
            if (autoFocus) {
                when {
                    selectionStart < -1 -> selectEnd()
                    selectionStart < 0 -> selectCursor()
                    selectionStart > length -> selectEnd()
                    selectionEnd < -1 -> setSelection(selectionStart, length)
                    selectionEnd < 0 -> setSelection(selectionStart, length)
                    selectionEnd > length -> setSelection(selectionStart, length)
                    else -> setSelection(selectionStart, selectionEnd)
                }
            } else {
                selectCursor()
            }
        }
    }

    private fun drawToCallback() {
        callback?.drawInto {canvas ->
            if (canvas == null) {
                return@drawInto
            }
            // Translating by the negative scroll keeps the content where it appears on screen. The
            // CLEAR fill wipes the previous frame before super.draw paints the text.
            canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            super.draw(canvas)
        }
    }

    interface CanvasCallback {
        fun drawInto(block: (Canvas?) -> Unit)
    }

    companion object {
        private const val TAG = "TextEditorEditText"
    }
}
