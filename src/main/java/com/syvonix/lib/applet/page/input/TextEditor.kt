/*
 * Manages one native text field laid over a page web view: it creates the field from show
 * parameters, applies style and update parameters, and shows or hides either the system keyboard
 * or a custom keyboard. It also moves the page and the editor layer so the field stays above the
 * keyboard, and reports keyboard and value events to the page as JSON. Subclasses supply parsing,
 * input type, confirm type, alignment and input height through abstract methods. createEditor must
 * run first, because it sets the lateinit editText and style that every other method reads. Focus
 * and keyboard-height callbacks then drive notifyKeyboardShow, completeInput and
 * adjustInputPosition, sharing the mutable adjustPosition, keyboardHeight and pendingKeyCode.
 */
package com.syvonix.lib.applet.page.input

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.ext.common.ActivityUtils
import com.syvonix.lib.applet.ext.common.DensityUtils
import com.syvonix.lib.applet.ext.common.ObjectUtils
import com.syvonix.lib.applet.ext.common.StringUtils2
import com.syvonix.lib.applet.ext.common.ViewUtils
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowParams
import com.syvonix.lib.applet.model.Style
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.components.keyboard.IDKeyboard
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.utils.KeyboardUtils2
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

abstract class TextEditor(
    val activity: FinAppHomeActivity,
    val pageCore: PageCore,
    private val editorsLayout: TextEditorsLayout
) {

    /**
     * Set by applyStyleTo; scrollPageToInput reads offsetTop, top and marginBottom from it, so
     * placement must not run before the first style is applied.
     */
    lateinit var style: Style

    private val pageWebView: PageWebView
        get() = pageCore.pageWebView

    private val innerView2: View
        get() = pageWebView.innerView

    /**
     * When false, adjustTranslation ignores a positive push-up but still performs the reset; it is
     * seeded from show params and can be changed by update params.
     */
    private var adjustPosition: Boolean = true

    private val textEditorManager: EditorPage
        get() = pageCore.textEditorManager

    val gson: Gson by lazy { Gson() }

    val keyboard: IDKeyboard
        get() = pageCore.page.idKeyboard

    /**
     * Bound to the main looper so delayed scrollPageToInput calls run on the UI thread that owns
     * the views.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Last keyboard height stored by onKeyboardHeightChanged, seeded from the provider at
     * construction; it is used to detect a changed height and is rechecked by the delayed blur.
     */
    private var keyboardHeight: Int = pageCore.keyboardHeightProvider.getKeyboardHeight()

    private val textWatcher by lazy { TextEditorWatcher(this) }

    lateinit var editText: TextEditorEditText

    /**
     * Key code of the most recent key-down, or -1; notifyValueChange reads it to tag deletions and
     * resets it on every call.
     */
    private var pendingKeyCode = -1

    /**
     * Reports the selection only while the field has focus, otherwise null.
     */
    fun getSelection(): Pair<Int, Int>? {
        if (editText.hasFocus()) {
            return editText.selectionStart to editText.selectionEnd
        }

        return null
    }

    /**
     * SOFT_INPUT_ADJUST_NOTHING stops the system from resizing or panning the window for the
     * keyboard; the editor moves itself through scrollPageToInput and adjustTranslation instead.
     */
    private fun prepareWindowForInput() {
        pageCore.onInputShow()
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        if (ActivityUtils.shouldRefreshWindow(activity)) {
            ActivityUtils.refreshWindow(activity)
        }
    }

    /**
     * Works out how far the page and editor layer must move so the input sits above the keyboard
     * plus any bar over it, then passes the result to adjustTranslation.
     */
    private fun scrollPageToInput(keyboardAreaHeight: Int) {
        // All values are pixels measured against the root view. With offsetTop, the input's top
        // inside the web view is offsetTop in px minus the inner view's scrollY, and the page is
        // first scrolled so the input lies inside the visible range; without offsetTop, style.top
        // is used unscrolled.
        fun adjustForKeyboard(keyboardExtensionHeight: Int) {
            val rootView = activity.window.decorView.findViewById<View>(R.id.root)
            val rootViewHeight = rootView.height

            val pageWebViewLocationOnScreen = IntArray(2)

            pageWebView.getLocationOnScreen(pageWebViewLocationOnScreen)
            val pageWebViewTopToRootViewTop = pageWebViewLocationOnScreen[1]

            val inputContentHeight = getInputHeight(editText)

            val offsetTop = style.offsetTop
            var inputTopToPageWebViewTop: Int
            if (offsetTop != null) {
                val scrollY = innerView2.scrollY
                inputTopToPageWebViewTop = DensityUtils.dpToPx(activity, offsetTop.toFloat()) - scrollY
                val pageWebViewTopToRootViewBottom = rootViewHeight - pageWebViewTopToRootViewTop
                val inputBottomToPageWebViewTop = inputTopToPageWebViewTop + inputContentHeight
                // Example: 1000 px visible below the web view top, input height 100 and top -300
                // give a bottom of -200 and a scrollDistance of 1200; with scrollY 500 the page
                // scrolls back 500 and the top becomes 200, and with scrollY 1500 it scrolls back
                // 1200 and the top becomes 900.
                if (inputBottomToPageWebViewTop < 0) {
                    // The input lies above the page web view: scroll the page back down
                    val scrollDistance = -inputBottomToPageWebViewTop + pageWebViewTopToRootViewBottom
                    if (scrollY < scrollDistance) {
                        innerView2.scrollBy(0, -scrollY)
                        inputTopToPageWebViewTop += scrollY
                    } else {
                        innerView2.scrollBy(0, -scrollDistance)
                        inputTopToPageWebViewTop = pageWebViewTopToRootViewBottom - inputContentHeight
                    }
                } else if (inputTopToPageWebViewTop <= pageWebViewTopToRootViewBottom) {
                    if (inputBottomToPageWebViewTop > pageWebViewTopToRootViewBottom) {
                        FLog.d(TAG, "inputBottomToPageWebViewTop > pageWebViewTopToRootViewBottom")
                    } else {
                        FLog.d(TAG, "inputBottomToPageWebViewTop <= pageWebViewTopToRootViewBottom")
                    }
                } else {
                    // The input lies below the root view: scroll the page up
                    innerView2.scrollBy(0, inputBottomToPageWebViewTop - pageWebViewTopToRootViewBottom)
                    // After that scroll, the input's bottom lines up with the root view bottom.
                    inputTopToPageWebViewTop = pageWebViewTopToRootViewBottom - inputContentHeight
                }
            } else {
                inputTopToPageWebViewTop = DensityUtils.dpToPx(activity, style.top)
            }

            val pageWebViewInnerViewHeight = innerView2.height

            // marginBottom is the wanted gap between input and keyboard. It is clamped between 0
            // and the space left under the input inside the inner view; for example, inner height
            // 2000, top 1800 and input 100 leave 100, so a 150 px margin becomes 100.
            val cursorSpacing = DensityUtils.dpToPx(activity, style.marginBottom.toFloat()).toFloat()
            val cursorSpacingToKeyboardArea =
                Math.max(0f, Math.min((pageWebViewInnerViewHeight - inputTopToPageWebViewTop - inputContentHeight).toFloat(), cursorSpacing))
            val totalKeyboardHeight = keyboardAreaHeight + keyboardExtensionHeight

            // Example: root 2000, input top 1500 and height 100 leave 400 below the input;
            // keyboard 800 plus bar 0 plus spacing 20 needs 820, so pushUpDistance is 420. An
            // input that already clears the keyboard gives 0.
            val inputBottomToKeyboardAreaTop = totalKeyboardHeight + cursorSpacingToKeyboardArea
            val inputTopToRootViewTop = (inputTopToPageWebViewTop + pageWebViewTopToRootViewTop).toFloat()
            val inputBottomToRootViewBottom =
                rootViewHeight - inputTopToRootViewTop - inputContentHeight
            val pushUpDistance = Math.max(inputBottomToKeyboardAreaTop - inputBottomToRootViewBottom, 0f)

            // maxTranslationY is how far the web view can be translated before its own bottom
            // rises past the keyboard top: the keyboard area minus the gap under the web view,
            // never below 0. adjustTranslation scrolls instead of translating for anything beyond
            // it.
            val pageWebViewBottomToRootViewBottom = rootViewHeight - pageWebViewTopToRootViewTop - pageWebViewInnerViewHeight
            val maxTranslationY = Math.max(totalKeyboardHeight - pageWebViewBottomToRootViewBottom, 0).toFloat()

            adjustTranslation(pushUpDistance, maxTranslationY)

            FLog.d(
                TAG,
                "pageWebViewLocationYOnScreen: $pageWebViewTopToRootViewTop" +
                        "\npagWebViewTopToRootViewTop: $pageWebViewTopToRootViewTop" +
                        "\npageWebViewBottomToRootViewBottom: $pageWebViewBottomToRootViewBottom" +
                        "\npageWebViewInnerViewHeight: $pageWebViewInnerViewHeight" +
                        "\ninputTopToPageWebViewTop: $inputTopToPageWebViewTop" +
                        "\ninputTopToRootViewTop: $inputTopToRootViewTop" +
                        "\ninputContentHeight: $inputContentHeight" +
                        "\ninputBottomToRootViewBottom: $inputBottomToRootViewBottom" +
                        "\ncursorSpacing: $cursorSpacing" +
                        "\ncursorSpacingToKeyboardArea: $cursorSpacingToKeyboardArea" +
                        "\nheight: $keyboardAreaHeight" +
                        "\nkeyboardExtensionHeight: $keyboardExtensionHeight" +
                        "\nkeyboardAreaHeight: $inputBottomToKeyboardAreaTop" +
                        "\nmaxTranslationY: $maxTranslationY" +
                        "\npushUpDistance: $pushUpDistance"
            )
        }

        // No keyboard height means adjustTranslation(0, 0), which takes its reset branch.
        if (keyboardAreaHeight <= 0) {
            adjustTranslation(0f, 0f)
            return
        }

        // The extra height above the keyboard is taken from this input's visible accessory bar,
        // otherwise from the text area confirm bar for text areas, otherwise 0.
        val targetTextAreaConfirmButtonBar = pageCore.getKeyboardAccessory(editText.inputId)
        if (targetTextAreaConfirmButtonBar != null && ViewUtils.isVisible(targetTextAreaConfirmButtonBar)) {
            adjustForKeyboard(targetTextAreaConfirmButtonBar.height)
        } else if (isTextArea()) {
            adjustForKeyboard(pageCore.getTextAreaConfirmBar().height)
        } else {
            adjustForKeyboard(0)
        }
    }

    /**
     * Pixel height of the input, used by the placement math in scrollPageToInput.
     */
    abstract fun getInputHeight(editText: TextEditorEditText): Int

    /**
     * Ends an editing session on focus loss. It runs only if the field was shown or about to be
     * shown, reports height 0 with the final cursor and value, marks the field complete, hides the
     * editor layer, stops the watcher and sends onKeyboardComplete.
     */
    private fun completeInput(editText: TextEditorEditText) {
        if (editText.isShow.not() && editText.isPreShow.not()) {
            return
        }

        val inputId = editText.inputId
        val cursor = editText.selectionStart
        val value = StringUtils2.nullToEmpty(editText.text?.toString())
        sendHeightChange(inputId, 0, cursor, value)
        editText.markComplete()
        editorsLayout.visibility = View.GONE
        pageCore.onInputComplete()
        textWatcher.detach()
        sendKeyboardEvent("custom_event_onKeyboardComplete", inputId, 0, cursor, value)
    }


    /**
     * When no keyboard height remains after hiding, a reset is scheduled 20 ms later; a height of
     * 0 leads to adjustTranslation(0, 0).
     */
    private fun hideKeyboardForInput(editText: TextEditorEditText) {
        if (editText.isCustomKeyboard) {
            keyboard.hide()
        } else {
            KeyboardUtils2.hideSoftInput(activity, editText)
        }
        pageCore.hideKeyboardAccessory(editText.inputId)

        if (getKeyboardHeight2() == 0) {
            adjustInputPosition(0, 20L)
        }
    }

    /**
     * Equal text returns early, leaving the field untouched. Otherwise the watcher is detached
     * around the clear and append and reattached afterwards, so it does not observe the
     * replacement.
     */
    private fun updateInputValue(value: String) {
        if (editText.text?.toString() == value) {
            FLog.d(TAG, "updateInputValue equals")
            return
        }

        textWatcher.detach()
        editText.text.clear()
        editText.append(value)
        textWatcher.attach(editText)
    }

    /**
     * The two keyboards are used exclusively: the system path hides the custom keyboard before
     * showing the soft input.
     */
    private fun showKeyboardForInput(editText: TextEditorEditText) {
        if (editText.isCustomKeyboard) {
            keyboard.show()
        } else {
            keyboard.hide()
            KeyboardUtils2.showSoftInput(editText)
        }
    }

    /**
     * The custom keyboard counts only while it is visible; the system keyboard height comes from
     * the page's height provider.
     */
    fun getKeyboardHeight2(): Int {
        return when (editText.isCustomKeyboard) {
            true -> {
                if (keyboard.visibility == View.VISIBLE) {
                    keyboard.keyboardHeight
                } else {
                    0
                }
            }
            false -> {
                pageCore.keyboardHeightProvider.getKeyboardHeight()
            }
        }
    }

    /**
     * Creates the field, may focus it, and invokes the page callback with the new inputId.
     */
    fun insertEditor(inputType: TextEditorEditText.InputType, params: String, callback: String?): TextEditorEditText? {
        return createEditor(inputType, params, true, callback)
    }

    /**
     * Creates the field without a callback; it is focused only when the show params ask for focus.
     */
    fun insertEditorWithoutCallback(inputType: TextEditorEditText.InputType, params: String): TextEditorEditText? {
        return createEditor(inputType, params, false, null)
    }

    /**
     * Returns null when the params fail to parse or name another inputId, although
     * prepareWindowForInput has already run by then. Each UpdateParams field is applied only when
     * non-null, so omitted fields keep their current values.
     */
    open fun updateInput(params: String?, callback: String?): UpdateParams? {
        FLog.d(TAG, "update $params, $callback")

        val updateParams = parseUpdateParams(params) ?: return null

        prepareWindowForInput()

        val inputId = updateParams.inputId
        if (editText.inputId != inputId) {
            return null
        }

        // Only an explicit value changes adjustPosition; null keeps the previous setting.
        updateParams.adjustPosition?.let { adjustPosition = it }

        updateParams.let {
            val properties = editText.properties

            // Placeholder rules: a style without text re-applies the stored text with the new
            // style; the same text with a different style re-applies it; new text uses the given
            // style or else the stored one.
            it.placeholder.let { placeholder ->
                it.placeholderStyle.let { placeholderStyle ->
                    if (placeholder != null || placeholderStyle != null) {
                        if (placeholder == null) {
                            if (placeholderStyle != properties.getPlaceholderStyle()) {
                                properties.getPlaceholder()?.let { placeholder ->
                                    editText.setPlaceholder(placeholder, placeholderStyle)
                                }
                            }
                        } else if (placeholder == properties.getPlaceholder()) {
                            if (placeholderStyle != null && placeholderStyle != properties.getPlaceholderStyle()) {
                                editText.setPlaceholder(placeholder, placeholderStyle)
                            }
                        } else {
                            val finalPlaceholderStyle = placeholderStyle ?: properties.getPlaceholderStyle()
                            editText.setPlaceholder(placeholder, finalPlaceholderStyle)
                        }
                    }
                }
            }
            // holdKeyboard is stored on the field and also passed to pageCore.
            it.holdKeyboard?.let { holdKeyboard ->
                setHoldKeyboardFor(editText, holdKeyboard)
            }
            it.confirmHold?.let { confirmHold ->
                editText.confirmHold = confirmHold
            }
            it.confirmType?.let { confirmType ->
                applyConfirmType(editText, confirmType)
            }
            it.style?.let { style ->
                applyStyle(style)
            }
            // The value is set after the style, so any relayout from the style happens first.
            it.value?.let { value -> updateInputValue(value) }

            // update params
            it.cursor?.let { cursor -> properties.setCursor(cursor.toInt()) }
            it.selectionStart?.let { selectionStart -> properties.setSelectionStart(selectionStart.toInt()) }
            it.selectionEnd?.let { selectionEnd -> properties.setSelectionEnd(selectionEnd.toInt()) }
            it.data?.let { data -> properties.setData(data) }

            // update shared params
            it.maxLength?.let { maxLength -> editText.maxLength = maxLength.toInt() }
            // disabled true turns off editing, clicks and long clicks together.
            it.disabled?.let { disabled -> setInputEnabled(disabled) }
            it.confirmHold?.let { confirmHold -> editText.confirmHold = confirmHold }
            it.confirmType?.let { confirmType -> applyConfirmType(editText, confirmType) }
            it.style?.let { style -> applyStyle(style) }
            it.value?.let { value -> updateInputValue(value) }

            // update params
            it.cursor?.let { cursor -> properties.setCursor(cursor.toInt()) }
            it.selectionStart?.let { selectionStart -> properties.setSelectionStart(selectionStart.toInt()) }
            it.selectionEnd?.let { selectionEnd -> properties.setSelectionEnd(selectionEnd.toInt()) }
            it.data?.let { data -> properties.setData(data) }


            // update shared params
            it.maxLength?.let { maxLength -> editText.maxLength = maxLength.toInt() }
            it.disabled?.let { disabled -> setInputEnabled(disabled) }
            // true requests focus through focusEditor(true); false clears focus, which reaches
            // onFocusChange2 through the focus listener and completes the input.
            it.focus?.let { focus ->
                if (focus) {
                    editText.focusEditor(true)
                } else {
                    editText.clearFocus()
                }
            }
        }

        return updateParams
    }

    private fun applyStyle(style: Style) {
        applyStyleTo(editText, style)
    }

    /**
     * Records the style first so later placement uses it. It converts dp to px and writes only
     * layout values that changed, so an unchanged style causes no relayout, and offsetTop takes
     * priority over top for the top margin. When something changed and the field has focus,
     * placement is recomputed 20 ms later against the current keyboard height.
     */
    private fun applyStyleTo(editText: TextEditorEditText, style: Style) {
        this.style = style

        editText.setTextColorCompatDarkMode(style.color)
        editText.background = null
        applyTextAlign(editText, style.textAlign)
        editText.setTextSize(style.fontSize)

        var shouldInvalidate = false
        var shouldLayout = false

        // The cast holds because createEditor adds the field to editorsLayout with
        // FrameLayout.LayoutParams.
        val layoutParams = editText.layoutParams as FrameLayout.LayoutParams
        style.left.let {
            val px = DensityUtils.dpToPx(activity, it)
            if (layoutParams.leftMargin != px) {
                shouldLayout = true
                layoutParams.leftMargin = px
            }
        }


        val offsetTop = style.offsetTop
        val top = DensityUtils.dpToPx(activity, offsetTop?.toFloat() ?: style.top)
        if (layoutParams.topMargin != top) {
            shouldLayout = true
            layoutParams.topMargin = top
        }

        style.width.let {
            val px = DensityUtils.dpToPx(activity, it)
            if (layoutParams.width != px) {
                shouldLayout = true
                layoutParams.width = px
            }
        }

        style.height.let {
            val px = DensityUtils.dpToPx(activity, it)
            if (layoutParams.height != px) {
                shouldLayout = true
                layoutParams.height = px
            }
        }

        // maxHeight is applied only when set and positive; TextView.setMaxHeight already requests
        // layout, so the explicit requestLayout below is skipped in that case.
        style.maxHeight?.takeIf { it > 0 }?.let {
            val px = DensityUtils.dpToPx(activity, it)
            if (editText.maxHeight != px) {
                shouldLayout = true
                shouldInvalidate = true
                editText.maxHeight = px
            }
        }

        if (shouldLayout) {
            if (!shouldInvalidate) {
                editText.requestLayout()
            }
            if (editText.hasFocus()) {
                adjustInputPosition(getKeyboardHeight2(), 20L)
            }

        }
    }

    /**
     * The parameter means disabled, so it is inverted before it is applied to the three flags.
     */
    private fun setInputEnabled(disabled: Boolean) {
        val enabled = !disabled
        editText.isEnabled = enabled
        editText.isClickable = enabled
        editText.isLongClickable = enabled
    }

    /**
     * Focus events are ignored unless editText.release() returns true. On gain, the field is
     * registered with textEditorManager, marked pre-show, bound to the custom keyboard if it uses
     * one, and its keyboard is shown; if a height is already known, show is reported at once
     * instead of waiting for onKeyboardHeightChanged. On loss, the keyboard is hidden unless held,
     * then the input is completed.
     */
    private fun onFocusChange2(editText: TextEditorEditText, hasFocus: Boolean) {
        val inputId = editText.inputId
        val released = editText.release()

        FLog.d(TAG, "onFocusChange $inputId, $released, $hasFocus")

        if (released.not()) {
            return
        }

        if (hasFocus) {
            textEditorManager.showEditor(editText)
            editText.markPreShow()
            if (editText.isCustomKeyboard) {
                keyboard.setEditText(editText)
            }
            setHoldKeyboardFor(editText, editText.isHoldKeyboard)
            showKeyboardForInput(editText)

            getKeyboardHeight2().let { keyboardHeight ->
                if (keyboardHeight > 0) {
                    notifyKeyboardShow(editText, keyboardHeight)
                    adjustInputPosition(keyboardHeight, 20L)
                }
            }
        } else {
            if (editText.isHoldKeyboard.not()) {
                hideKeyboardForInput(editText)
            }
            completeInput(editText)
        }
    }

    /**
     * Text areas reserve room for the confirm bar in both the placement and the reported heights.
     */
    abstract fun isTextArea(): Boolean

    /**
     * Read repeatedly while createEditor configures a new field.
     */
    abstract fun getShowParams(): ShowParams

    /**
     * hide 2 hides every editor. Any other value keeps editing: it requests a translation reset
     * (skipped while a keyboard height is reported), sends the current value, and recomputes
     * placement after 200 ms plus the 20 ms delay in adjustInputPosition.
     */
    fun onInputAction(actionId: Int, hide: Int) {
        if (hide == 2) {
            textEditorManager.hideAllEditors()
        } else {
            adjustTranslation(0f, 0f)
            val editText = editText
            val value = StringUtils2.nullToEmpty(editText.text?.toString())
            notifyValueChange(editText, value, false)
            pageCore.postDelayed(
                Runnable {
                    adjustInputPosition(getKeyboardHeight2(), 20L)
                },
                200L
            )
        }
    }

    /**
     * A positive height matters only while focused: it reports a height change when it differs
     * from the stored one, then reports show, which returns at once if already shown. Zero clears
     * the stored height, hides the accessory and blurs a focused field: immediately for a hidden
     * custom keyboard, or after 200 ms for the system keyboard if the height is still 0, so a 0
     * followed by a positive height within that window does not blur.
     */
    fun onKeyboardHeightChanged(keyboardHeight: Int) {
        val inputId = editText.inputId
        val released = editText.release()
        val focus = editText.hasFocus()

        FLog.d(TAG, "onKeyboardHeightChanged $inputId, $released, $focus, $keyboardHeight")

        if (released.not()) {
            return
        }

        if (keyboardHeight > 0) {
            if (!focus) return

            // The first report after construction compares against the value seeded from the
            // provider.
            val previousKeyboardHeight = this.keyboardHeight
            this.keyboardHeight = keyboardHeight

            if (keyboardHeight > 0 && keyboardHeight != previousKeyboardHeight) {
                notifyKeyboardHeightChange(editText, keyboardHeight)
            }
            notifyKeyboardShow(editText, keyboardHeight)
        } else {
            this.keyboardHeight = 0
            pageCore.hideKeyboardAccessory(inputId)
            if (focus) {
                if (editText.isCustomKeyboard) {
                    if (keyboard.visibility != View.VISIBLE) {
                        editText.clearFocus()
                    }
                } else {
                    editText.postDelayed(
                        Runnable {
                            if (this.keyboardHeight == 0) {
                                editText.clearFocus()
                            }
                        },
                        200L
                    )
                }
            }
        }
        // Reached in both branches unless an early return fired, and repositions 20 ms later.
        adjustInputPosition(keyboardHeight, 20L)
    }

    /**
     * A delay below 1 (the default is -1) runs synchronously; otherwise the work is posted to the
     * main handler, and each call posts its own runnable.
     */
    fun adjustInputPosition(keyboardAreaHeight: Int, delay: Long = -1L) {
        if (delay < 1) {
            scrollPageToInput(keyboardAreaHeight)
        } else {
            handler.postDelayed(
                Runnable {
                    scrollPageToInput(keyboardAreaHeight)
                },
                delay
            )
        }
    }

    /**
     * Keyboard height plus the accessory bar height, or plus the text area confirm bar for text
     * areas when no accessory height is reported. It is 0 when the keyboard height is 0 or less;
     * for example, 700 plus a 44 px bar gives 744.
     */
    private fun computeKeyboardOffset(keyboardHeight: Int): Int {
        var keyboardExtensionHeight = 0

        if (keyboardHeight > 0) {
            var confirmButtonBarHeight = ObjectUtils.orZero(pageCore.getKeyboardAccessoryManager().getAccessoryHeight())
            if (confirmButtonBarHeight > 0) {
                keyboardExtensionHeight = confirmButtonBarHeight
            } else if (isTextArea()) {
                confirmButtonBarHeight = ObjectUtils.orZero(pageCore.getTextAreaConfirmBarManager().getConfirmBarHeight())
                keyboardExtensionHeight = confirmButtonBarHeight
            }

            return keyboardHeight + keyboardExtensionHeight
        }

        return keyboardExtensionHeight
    }

    /**
     * A positive push translates both layers up by at most maxTranslationY and scrolls the rest,
     * clamped to the content still scrollable (contentHeight times scale minus visible height
     * minus scrollY). For example, push 500 with max 300 translates -300 and scrolls up to 200,
     * while push 200 with max 300 only translates -200.
     */
    private fun adjustTranslation(pushUpDistance: Float, maxTranslationY: Float) {
        if (pushUpDistance > 0) {
            if (adjustPosition.not()) {
                return
            }

            val expectedTranslationY = pushUpDistance - maxTranslationY

            if (expectedTranslationY > 0) {
                val cursorPositionTranslationY = -maxTranslationY
                editorsLayout.translationY = cursorPositionTranslationY
                innerView2.translationY = cursorPositionTranslationY

                val maxScrollY2 =
                    (pageWebView.contentHeight * pageWebView.scale - innerView2.height - innerView2.scrollY).toFloat()
                val editorTranslationY = Math.min(expectedTranslationY, maxScrollY2).toInt()
                editorsLayout.scrollBy(0, editorTranslationY)
                innerView2.scrollBy(0, editorTranslationY)

                // Adds the scrolled amount to the value returned by getEditorCount and stores it
                // with setCursorPosition; the reset branch scrolls back by that stored value.
                textEditorManager.let {
                    it.setCursorPosition(it.getEditorCount() + editorTranslationY)
                }

            } else {
                val cursorPositionTranslationY = -pushUpDistance
                editorsLayout.translationY = cursorPositionTranslationY
                innerView2.translationY = cursorPositionTranslationY
            }
        } else {
            // No reset while a keyboard height is still reported, so the page is not dropped under
            // an open keyboard.
            if (getKeyboardHeight2() > 0) {
                return
            }

            editorsLayout.translationY = 0f
            innerView2.translationY = 0f

            val count = textEditorManager.getEditorCount()
            if (count == 0) {
                return
            }

            // Undoes the accumulated scroll on both layers, then zeroes the stored amount so a
            // later reset does not scroll again.
            editorsLayout.scrollBy(0, -count)
            innerView2.scrollBy(0, -count)

            val c1 = textEditorManager
            c1.setCursorPosition(0)
        }
    }

    /**
     * Runs once per session, since it returns when the field is already shown. It reports the
     * height in dp including any bar (744 px at density 2 gives 372), marks the field shown, and
     * sends onKeyboardShow without cursor or value. It then attaches the watcher and shows the
     * editor layer and accessory.
     */
    private fun notifyKeyboardShow(editText: TextEditorEditText, keyboardHeight: Int) {
        if (editText.isShow) return

        val inputId = editText.inputId
        val cursor = editText.selectionStart
        val value = StringUtils2.nullToEmpty(editText.text?.toString())
        val keyboardHeightToCenterPage = computeKeyboardOffset(keyboardHeight)
        val heightOnPixel = DensityUtils.pxToDp(activity, keyboardHeightToCenterPage).toInt()
        sendHeightChange(inputId, heightOnPixel, cursor, value)
        editText.markShow()
        sendKeyboardEvent("custom_event_onKeyboardShow", inputId, heightOnPixel, null, null)
        textWatcher.attach(editText)
        editorsLayout.visibility = View.VISIBLE
        pageCore.showKeyboardAccessory(inputId, keyboardHeight, isTextArea())
    }

    /**
     * Sends the new height in dp with bars included, together with the current cursor and text.
     */
    private fun notifyKeyboardHeightChange(editText: TextEditorEditText, keyboardHeight: Int) {
        val inputId = editText.inputId
        val layoutHeight = DensityUtils.pxToDp(activity, computeKeyboardOffset(keyboardHeight)).toInt()
        val selectionStart = editText.selectionStart
        val text = editText.text
        sendHeightChange(inputId, layoutHeight, selectionStart, StringUtils2.nullToEmpty(text?.toString()))
    }

    /**
     * The page receives the inputId, the current text and the selection start when the confirm
     * action fires.
     */
    fun notifyConfirm(editText: TextEditorEditText) {
        val json = JSONObject()
        try {
            val value = editText.text.toString()
            json.put("inputId", editText.inputId)
            json.put("value", value)
            json.put("cursor", editText.selectionStart)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendToPage("custom_event_onKeyboardConfirm", json.toString())
    }

    private fun sendHeightChange(inputId: Long, height: Int, cursor: Int, value: String?) {
        sendKeyboardEvent("custom_event_onkeyboardheightchange", inputId, height, cursor, value)
    }

    /**
     * putOpt skips null values, so cursor and value are left out of events that pass null, such as
     * onKeyboardShow.
     */
    private fun sendKeyboardEvent(event: String, inputId: Long, height: Int, cursor: Int?, value: String?) {
        val json = JSONObject()
        try {
            json.put("inputId", inputId)
            json.put("height", height)
            json.putOpt("cursor", cursor)
            json.putOpt("value", value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val callback = json.toString()
        FLog.d(TAG, "$event : $callback")
        sendToPage(event, callback)
    }

    /**
     * Keeps the field flag and the page-level hold state in step.
     */
    private fun setHoldKeyboardFor(editText: TextEditorEditText?, holdKeyboard: Boolean) {
        editText?.isHoldKeyboard = holdKeyboard
        pageCore.setHoldKeyboard(holdKeyboard)
    }

    /**
     * keyCode 8 is added when the caller flags a deletion or the last key-down was KEYCODE_DEL.
     * The same JSON goes both to the activity handler for this web view and to the page.
     */
    fun notifyValueChange(editText: TextEditorEditText, value: String, triggerDeleting: Boolean) {
        val json = JSONObject()
        try {
            json.put("inputId", editText.inputId)
            json.put("value", value)
            json.put("cursor", editText.selectionStart)
            json.put("isTongceng", false)
            json.put("data", editText.properties.getData())
            // The page expects the backspace key code 8
            if (triggerDeleting) {
                json.put("keyCode", 8)
            } else if (pendingKeyCode == KeyEvent.KEYCODE_DEL) {
                json.put("keyCode", 8)
            }
            pendingKeyCode = -1
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = json.toString()
        subscribe("custom_event_setKeyboardValue", data, null)
        sendToPage("custom_event_setKeyboardValue", data)
    }

    fun sendToPage(event: String?, callback: String?) {
        FLog.d(TAG, "sendToCurrentPage $event, $callback")
        pageCore.sendEventToPage(event, callback)
    }

    /**
     * Routes the event through the activity, tagged with this page web view's viewId.
     */
    fun subscribe(event: String?, callback: String?, callbackId: ValueCallback<String>?) {
        activity.subscribeHandler(event, callback, pageWebView.viewId, callbackId)
    }

    abstract fun applyInputType(editText: TextEditorEditText, password: Boolean? = null, type: String? = null)

    abstract fun applyConfirmType(editText: TextEditorEditText, confirmType: String)

    abstract fun applyTextAlign(editText: TextEditorEditText, textAlign: String?)

    /**
     * prepareEditor runs after attachEditor and before max length and style are applied.
     */
    abstract fun prepareEditor(editText: TextEditorEditText)

    /**
     * A null result makes updateInput return null without applying anything.
     */
    abstract fun parseUpdateParams(params: String?): UpdateParams?

    abstract fun isValidParams(params: String): Boolean

    abstract fun release()

    /**
     * bindEditor runs after the focus, key and commit listeners are installed and before the show
     * params are copied onto the field.
     */
    abstract fun bindEditor(editText: TextEditorEditText)

    abstract fun attachEditor(editText: TextEditorEditText)

    /**
     * Returns null when isValidParams rejects the params. The new field replaces editText and is
     * added full size to editorsLayout, with applyStyleTo then setting its real margins and size;
     * the layer stays GONE until notifyKeyboardShow.
     */
    private fun createEditor(
        type: TextEditorEditText.InputType,
        params: String,
        canShow: Boolean,
        callback: String?
    ): TextEditorEditText? {
        FLog.d(TAG, "insert $params, $canShow, $callback")
        return when (isValidParams(params)) {
            true -> {
                // Without an inputId in the show params, the current time in milliseconds is used
                // as the id.
                val inputId = getShowParams().inputId ?: System.currentTimeMillis()
                val editText = TextEditorEditText(pageCore, inputId, type, canShow.not())
                this.editText = editText

                editorsLayout.addView(
                    editText,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
                editText.visibility = View.VISIBLE

                setInputEnabled(getShowParams().disabled)
                editorsLayout.visibility = View.GONE
                adjustPosition = getShowParams().adjustPosition

                prepareWindowForInput()

                editText.typeface = Typeface.SANS_SERIF

                attachEditor(editText)

                prepareEditor(editText)

                editText.maxLength = getShowParams().maxLength

                // Applying the style also records it for placement; padding is cleared afterwards
                // so the text starts at the styled edge.
                applyStyleTo(editText, getShowParams().style)
                editText.setPadding(0, 0, 0, 0)

                editText.setOnFocusChangeListener { _, hasFocus ->
                    onFocusChange2(this@TextEditor.editText, hasFocus)
                }

                // Returning false leaves normal key handling in place; key-down only records the
                // code. Delete with empty text or a collapsed selection at 0 leaves the text
                // unchanged, hence the explicit report.
                editText.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        pendingKeyCode = keyCode
                        if (pendingKeyCode == KeyEvent.KEYCODE_DEL) {
                            val text = this@TextEditor.editText.text
                            if ((text.isEmpty()) || (this@TextEditor.editText.selectionStart == 0 && this@TextEditor.editText.selectionEnd == 0)) {
                                // A delete key press that leaves the text unchanged is reported here
                                notifyValueChange(this@TextEditor.editText, text.toString(), true)
                            }
                        }
                    }
                    return@setOnKeyListener false
                }

                // When a max length is set, a commit that leaves the text at or past it sends the
                // current value to the page.
                editText.addCommitCallback { _, _ ->
                    val maxLength = this@TextEditor.editText.maxLength
                    if (maxLength > 0) {
                        // Maximum length is limited
                        val text = this@TextEditor.editText.text
                        if (text != null && text.length >= maxLength) {
                            notifyValueChange(this@TextEditor.editText, text.toString(), false)
                        }
                    }
                }

                bindEditor(editText)

                editText.confirmHold = getShowParams().confirmHold

                editText.setPlaceholder(getShowParams().placeholder, getShowParams().placeholderStyle)

                editText.isHoldKeyboard = getShowParams().holdKeyboard

                // The default text is set before any focus request, while the editor layer is
                // still hidden.
                getShowParams().defaultValue.let { defaultValue ->
                    editText.setText(defaultValue)
                }

                // -1 is stored for cursor and selection values that the show params leave unset.
                editText.properties.setCursor(getShowParams().cursor ?: -1)
                editText.properties.setSelectionStart(getShowParams().selectionStart ?: -1)
                editText.properties.setSelectionEnd(getShowParams().selectionEnd ?: -1)
                editText.properties.setData(getShowParams().data)

                // Focus from the show params wins; otherwise only the callback path focuses the
                // field, with focusEditor(false).
                if (getShowParams().focus) {
                    editText.focusEditor(true)
                } else if (canShow) {
                    editText.focusEditor(false)
                }

                // The page callback receives only {"inputId": id}, and only when a non-blank
                // callback was passed.
                if (!callback.isNullOrBlank()) {
                    val json = JSONObject()
                    try {
                        json.put("inputId", inputId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    pageCore.invokeCallback(callback, json.toString())
                }
                editText
            }
            false -> {
                null
            }
        }
    }

    companion object {
        private const val TAG = "TextEditor"
    }

}
