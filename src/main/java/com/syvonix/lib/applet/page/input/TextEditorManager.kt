/*
 * Keeps the page's single-line inputs and multi-line text areas in two maps keyed by input id. An
 * editor is created the first time its id arrives in JSON parameters and reused after that.
 * showEditor records the focused editor text, and its id and type decide which map currentEditor
 * reads, so keyboard, orientation and selection calls reach only that editor. Keyboard events
 * arrive only between onResume, which attaches the listener, and onPause or onDestroy, which
 * detach it.
 */
package com.syvonix.lib.applet.page.input

import android.util.LongSparseArray
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowKeyboardParams
import com.syvonix.lib.applet.model.ShowTextAreaParams
import com.syvonix.lib.applet.model.UpdateInputParams
import com.syvonix.lib.applet.model.UpdateTextAreaParams
import com.syvonix.lib.applet.modules.common.getGSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.KeyboardUtils2

internal class TextEditorManager(
    private val activity: FinAppHomeActivity,
    private val pageCore: PageCore,
    override val textEditorsLayout: TextEditorsLayout
) : EditorPage {

    companion object {
        private const val TAG = "TextEditorManager"

    }

    /**
     * Single-line editors keyed by the inputId parsed from their parameters; obtainInput adds
     * entries and setTimeout removes them.
     */
    private val inputs: LongSparseArray<InputEditor> by lazy {
        LongSparseArray<InputEditor>()
    }

    /**
     * Multi-line handlers keyed by inputId; obtainTextArea adds entries and setDelay removes them.
     */
    private val textAreas: LongSparseArray<TextAreaHandler> by lazy {
        LongSparseArray<TextAreaHandler>()
    }

    // Input id of the focused editor, or -1 when none is focused
    override val delay: Long
        get() = focusedEditText?.inputId ?: -1L

    // The editor text that currently has focus; cleared when its editor is removed
    private var focusedEditText: TextEditorEditText? = null

    /**
     * Uses delay as the key in the map that matches the focused type. A focused TEXTAREA with id 7
     * returns textAreas[7], and with nothing focused the type is null, so the result is null.
     */
    private fun currentEditor(): TextEditor? {
        return when (focusedEditText?.type) {
            TextEditorEditText.InputType.INPUT -> inputs[delay]
            TextEditorEditText.InputType.TEXTAREA -> textAreas[delay]
            else -> null
        }
    }

    /**
     * Only stored here: setCursorPosition writes it and getEditorsCount returns it unchanged.
     */
    private var cursor = 0

    override fun setCursorPosition(int: Int) {
        cursor = int
    }

    /**
     * Acts only when the focused editor is a text area; for an input, or with no focus, nothing
     * happens.
     */
    override fun resetEditors() {
        (currentEditor() as? TextAreaHandler)?.reset()
    }

    override fun getEditorsCount(): Int {
        return cursor
    }

    /**
     * Clears focus first if it pointed at this input, so currentEditor stops resolving it. The
     * view is then removed on the UI thread while the map entry goes at once. An unknown id does
     * nothing.
     */
    override fun setTimeout(l: Long) {
        val editor = inputs[l]
        var editText: TextEditorEditText? = null
        if (editor != null) {
            editText = editor.editText
            if (focusedEditText == editText) {
                focusedEditText = null
            }
            activity.runOnUiThread {
                textEditorsLayout.removeView(editText)
            }
            inputs.remove(l)
        }
    }

    /**
     * Parses only to read inputId, then passes the raw JSON on to that text area; blank or
     * unparsable JSON, or an unknown id, is ignored.
     */
    override fun updateTextArea(params: String?, callback: String?) {
        if (params.isNullOrEmpty()) {
            return
        }

        val paramsStr = try {
            getGSon().fromJson(params, UpdateTextAreaParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (paramsStr != null) {
            val textArea = textAreas[paramsStr.inputId]
            textArea?.updateTextArea(params, callback)
        }
    }

    /**
     * Same removal steps as setTimeout, applied to the text area map.
     */
    override fun setDelay(l: Long) {
        val editor = textAreas[l]
        var editText: TextEditorEditText? = null
        if (editor != null) {
            editText = editor.editText
            if (focusedEditText == editText) {
                focusedEditText = null
            }
            activity.runOnUiThread {
                textEditorsLayout.removeView(editText)
            }
            textAreas.remove(l)
        }
    }

    override fun onDestroy() {
        pageCore.keyboardHeightProvider.detachListener(this)
    }

    /**
     * Pausing detaches the keyboard listener just as destroying does; onResume attaches it again.
     */
    override fun onPause() {
        onDestroy()
    }

    override fun onResume() {
        pageCore.keyboardHeightProvider.attachListener(this)
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int, isOpened: Boolean) {
        FLog.d(TAG, "onKeyboardHeightChanged $height, $orientation, $isOpened")
        withFocusedEditor {
            it?.onKeyboardHeightChanged(height)
        }
    }

    override fun onOrientationChanged(orientation: Int, systemUiVisibility: Int) {
        FLog.d(TAG, "onOrientationChanged $orientation, $systemUiVisibility")
        withFocusedEditor {
            it?.onInputAction(orientation, systemUiVisibility)
        }
    }

    /**
     * Runs the action only when release() on the focused editor text returns true; with no focus
     * the call yields null and the action is skipped.
     */
    private fun withFocusedEditor(action: (TextEditor?) -> Unit) {
        if (focusedEditText?.release() == true) {
            action(currentEditor())
        }
    }

    override fun insertInput(params: String?, callback: String?): TextEditorEditText? {
        val textEditor = obtainInput(params)
        // obtainInput returns null for null or empty params, so in that case the chain stops
        // before the assertion is reached.
        return textEditor?.insertEditor(TextEditorEditText.InputType.INPUT, params!!, callback)
    }

    override fun insertInputWithoutCallback(params: String?): TextEditorEditText? {
        val textEditor = obtainInput(params)
        return textEditor?.insertEditorWithoutCallback(TextEditorEditText.InputType.INPUT, params!!)
    }

    /**
     * Returns the cached editor for the parsed inputId, or creates and stores one, so repeated
     * inserts with the same id share one InputEditor; empty, unparsable or id-less params give
     * null.
     */
    private fun obtainInput(params: String?): InputEditor? {
        if (params.isNullOrEmpty()) {
            return null
        }

        val paramsStr = try {
            getGSon().fromJson(params, ShowKeyboardParams::class.java)
        } catch (e: Exception) {
            null
        }

        val key: Long? = paramsStr?.inputId

        if (key == null) {
            return null
        }

        return inputs[key] ?: InputEditor(activity, pageCore, textEditorsLayout).also {
            inputs.put(key, it)
        }
    }

    override fun insertTextArea(params: String?, callback: String?): TextEditorEditText? {
        val textEditor = obtainTextArea(params)
        return textEditor?.insertEditor(TextEditorEditText.InputType.TEXTAREA, params!!, callback)
    }

    override fun insertTextAreaWithoutCallback(params: String?): TextEditorEditText? {
        val textEditor = obtainTextArea(params)
        return textEditor?.insertEditorWithoutCallback(TextEditorEditText.InputType.TEXTAREA, params!!)
    }

    private fun obtainTextArea(params: String?): TextAreaHandler? {
        if (params.isNullOrEmpty()) {
            return null
        }

        val paramsStr = try {
            getGSon().fromJson(params, ShowTextAreaParams::class.java)
        } catch (e: Exception) {
            null
        }

        val key: Long? = paramsStr?.inputId

        if (key == null) {
            return null
        }

        return textAreas[key] ?: TextAreaHandler(activity, pageCore, textEditorsLayout).also {
            textAreas.put(key, it)
        }
    }

    /**
     * Has no empty check, unlike updateTextArea; a parse failure, a null result or an unknown
     * inputId leaves every input untouched.
     */
    override fun updateInput(params: String?, callback: String?) {
        val paramsStr = try {
            getGSon().fromJson(params, UpdateInputParams::class.java)
        } catch (e: Exception) {
            null
        }

        if (paramsStr != null) {
            val input = inputs[paramsStr.inputId]
            input?.updateInput(params, callback)
        }
    }

    override fun setEditorValue(insertId: String?, params: String?) {
        updateInput(insertId, params)
    }

    override fun getSelectionRange(): Pair<Int, Int>? {
        return currentEditor()?.getSelection()
    }

    override fun updateEditorStyle(insertId: String?, params: String?) {
        updateTextArea(insertId, params)
    }

    override fun showEditor(editText: TextEditorEditText) {
        focusedEditText = editText
    }

    /**
     * Stops when nothing is focused or the focused editor holds the keyboard. Otherwise it hides
     * the custom keyboard or resets the system one, whichever the focused editor uses, and focus
     * itself is kept.
     */
    override fun hideAllEditors() {
        if (focusedEditText == null) {
            return
        }

        if (focusedEditText!!.shouldHoldKeyboard()) {
            return
        }

        if (focusedEditText!!.isCustomKeyboard) {
            pageCore.page.customKeyboard.hide()
        } else {
            KeyboardUtils2.forceReset(activity)
        }
    }
}
