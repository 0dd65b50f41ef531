/*
 * Enables a button only while every registered EditText has non-blank text, and pairs one callback
 * with one TextChangeListener through singleton state. textChangeListener and setChangeListener
 * may be called in either order: whichever comes first leaves a pending entry, and the second call
 * consumes it.
 */
package com.quavedex.baseutils.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * 多个输入框是否都已填写的监听：任一输入框变化时，回调"全部非空"与否，并据此设置按钮是否可用
 */
object EdiTextUtils {

    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Held weakly so that a created listener still waiting for its callback, and the button it
     * holds, are not kept alive by this object.
     */
    private var latest: WeakReference<TextChangeListener>? = null

    @JvmStatic
    fun textChangeListener(button: TextView): TextChangeListener {
        val created = TextChangeListener(button)
        val pending = listener
        if (pending != null) {
            created.callback = pending
            listener = null
            latest = null
        } else {
            latest = WeakReference(created)
        }
        return created
    }

    @JvmStatic
    fun setChangeListener(listener: (allFilled: Boolean) -> Unit) {
        val target = latest?.get()
        latest = null
        // If the waiting listener has been collected, the callback waits for the next
        // textChangeListener call instead.
        if (target != null) target.callback = listener else this.listener = listener
    }

    class TextChangeListener(private val button: TextView) {
        private val editTexts = ArrayList<EditText>()
        internal var callback: ((Boolean) -> Unit)? = null

        fun addAllEditText(vararg views: EditText) {
            editTexts.addAll(views)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Checks the EditTexts from every addAllEditText call, and whitespace-only
                    // text counts as empty. The button keeps its state until the first edit.
                    val allFilled = editTexts.all { it.text.toString().trim().isNotEmpty() }
                    button.isEnabled = allFilled
                    callback?.invoke(allFilled)
                }
            }
            views.forEach { it.addTextChangedListener(watcher) }
        }
    }
}
