/*
 * Supplies a no-argument function object whose invocation does nothing.
 */
package com.quavedex.baiping.media.editor.video

internal object EditorVideoActivityOnBackPressedCallback : () -> Unit {
    override fun invoke() {
    }
}
