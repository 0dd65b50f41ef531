/*
 * An EditText that lets listeners see every piece of text the keyboard commits. It wraps the
 * framework's input connection in an ObservableInputConnection on each onCreateInputConnection
 * call. Callbacks added before a connection exists wait in pendingCallbacks and are copied onto
 * each new connection. Callbacks added after that go straight to the current connection. Detaching
 * from the window drops the connection and both callback sets. The wrapper also turns a
 * one-character backward delete into DEL key events.
 */
package com.syvonix.lib.applet.page.input

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import com.syvonix.lib.applet.extensions.common.CollectionUtils

class CallbackEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditText(context, attrs) {

    /**
     * The wrapper built by the latest onCreateInputConnection call; it is replaced each time the
     * IME asks for a new connection.
     */
    private var connection: ObservableInputConnection? = null
    /**
     * Created lazily. It is not cleared after being copied, so every later connection receives the
     * same set again.
     */
    private var pendingCallbacks: MutableSet<ObservableInputConnection.TextCommitListener>? = null

    fun addCommitCallback(callback: ObservableInputConnection.TextCommitListener) {
        // addCallback returns Unit, which is non-null, so the Elvis branch runs only when no
        // connection exists yet.
        connection?.addCallback(callback) ?: (pendingCallbacks ?: mutableSetOf<ObservableInputConnection.TextCommitListener>().also { pendingCallbacks = it })
            .add(callback)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The framework's connection may be null, and the wrapper accepts that. The true flag is
        // passed unchanged to InputConnectionWrapper as its mutable argument.
        val connection = ObservableInputConnection(super.onCreateInputConnection(outAttrs), true)
        this.connection = connection
        pendingCallbacks?.run {
            if (isNotEmpty()) {
                connection.addCallbacks(this)
            }
        }
        return connection
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after the superclass detach so that listeners are no longer referenced once the
        // view leaves the window.
        release()
    }

    private fun release() {
        connection?.clearCallbacks()
        connection = null
        pendingCallbacks?.clear()
        pendingCallbacks = null
    }

    class ObservableInputConnection(
        target: InputConnection?, mutable: Boolean
    ) : InputConnectionWrapper(target, mutable) {

        /**
         * A Set, so adding the same listener twice still notifies it only once per commit.
         */
        private var callbacks: MutableSet<TextCommitListener>? = null

        interface TextCommitListener {
            fun onCommitText(text: CharSequence?, newCursorPosition: Int)
        }

        fun addCallbacks(callback: Set<TextCommitListener>) {
            (callbacks ?: mutableSetOf<TextCommitListener>().also {
                callbacks = it
            }).addAll(callback)
        }

        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
            // Listeners run before the commit is forwarded, so when they are called the editor's
            // text does not yet contain the new text.
            notifyCallbacks {
                onCommitText(text, newCursorPosition)
            }
            return super.commitText(text, newCursorPosition)
        }

        /**
         * Turns a single backward delete into DEL key events, so that key listeners also see it.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // handleDeleteKey returns null for every case except (1, 0). For example, (2, 0) and
            // (1, 1) fall through to the wrapped connection.
            return handleDeleteKey(beforeLength, afterLength)
                ?: super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun deleteSurroundingTextInCodePoints(
            beforeLength: Int, afterLength: Int
        ): Boolean {
            // The same single-backward-delete rule applies when lengths are counted in code
            // points.
            return handleDeleteKey(beforeLength, afterLength)
                ?: super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)
        }

        fun addCallback(callback: TextCommitListener) {
            (callbacks
                ?: mutableSetOf<TextCommitListener>().also { callbacks = it })
                .add(callback)
        }

        fun clearCallbacks() {
            callbacks?.clear()
            callbacks = null
        }

        private fun notifyCallbacks(action: TextCommitListener.() -> Unit) {
            callbacks?.let { CollectionUtils.forEachCallback(it) { callback -> action(callback) } }
        }

        private fun handleDeleteKey(beforeLength: Int, afterLength: Int): Boolean? {
            // The && short-circuits: UP is sent only if DOWN returned true, and the result is
            // false if either send fails.
            return if (beforeLength == 1 && afterLength == 0) sendKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL
                )
            ) && sendKeyEvent(
                KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            ) else null
        }

    }

}
