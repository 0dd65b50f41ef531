/*
 * The contract for a page component that manages its text editors by string id. It creates,
 * updates, shows, hides and removes editors and text areas, binds events to them, and controls
 * cursor and selection. It also holds delay and timeout values and receives pause, resume and
 * destroy lifecycle calls.
 */
package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.page.PageComponent

interface EditorPage : PageComponent {
    fun setDelay(delay: Long)
    fun getDelay() : Long
    fun setTimeout(timeout: Long)
    fun findEditor(id: String): TextEditorEditText?
    fun createEditor(id: String, params: String): TextEditorEditText?
    fun setEditorValue(id: String, value: String)
    fun updateEditorStyle(id: String, style: String)
    fun findEditText(id: String): TextEditorEditText?
    fun removeEditor(id: String, name: String)
    fun bindEditorEvent(id: String, event: String)
    fun showEditor(editor: TextEditorEditText?)
    fun hideAllEditors()
    fun resetEditors()
    fun getTextEditorsLayout(): TextEditorsLayout?
    fun createTextArea(id: String, params: String): TextEditorEditText?
    fun setCursorPosition(position: Int)
    fun getSelectionRange() : Pair<Int, Int>
    fun getEditorCount(): Int
    fun onDestroy()
    fun onPause()
    fun onResume()
}
