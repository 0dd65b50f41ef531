/*
 * Forwards edits in one editor text to its TextEditor: after each change it reports the new text
 * through notifyValueChange and then calls release. The view is held through a weak reference, and
 * attach detaches any earlier view first, so one watcher listens to at most one view at a time.
 */
package com.syvonix.lib.applet.page.input

import android.text.Editable
import android.text.TextWatcher
import com.syvonix.lib.applet.modules.log.FLog
import java.lang.ref.WeakReference

internal class TextEditorWatcher(private val textEditor: TextEditor) : TextWatcher {

    companion object {
        private const val TAG = "TextEditorWatcher"
    }

    private var editTextRef: WeakReference<TextEditorEditText>? = null

    fun attach(et: TextEditorEditText) {
        detach()
        editTextRef = WeakReference(et)
        editTextRef?.get()?.apply { addTextChangedListener(this@TextEditorWatcher) }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        FLog.d(TAG, "beforeTextChanged $charSequence, $start, $count, $after")
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        FLog.d(TAG, "onTextChanged $charSequence, $start, $before, $count")
    }

    override fun afterTextChanged(editable: Editable) {
        FLog.d(TAG, "afterTextChanged $editable")
        // If the view has already been collected, nothing is reported.
        editTextRef?.get()
            ?.run {
                textEditor.notifyValueChange(this, editable.toString(), false)
                textEditor.release()
            }
    }

    fun detach() {
        editTextRef?.get()?.apply {
            removeTextChangedListener(this@TextEditorWatcher)
        }
        editTextRef?.clear()
        editTextRef = null
    }
}
