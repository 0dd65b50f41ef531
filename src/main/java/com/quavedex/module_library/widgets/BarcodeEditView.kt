/*
 * Wraps one numeric EditText that fills the view's width and exposes only its text, its
 * editor-action and after-change listeners, and a focus request, so callers never touch the inner
 * field.
 */
package com.quavedex.module_library.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.quavedex.module_library.R

/**
 * Input box of the manual barcode entry: one digit field, whose text, IME action and changes are
 * passed through.
 */
class BarcodeEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText = EditText(context).apply {
        // The fixed id lets the field be found by id and lets it save and restore its text when
        // the page is recreated.
        id = R.id.etBarcode
        inputType = InputType.TYPE_CLASS_NUMBER
        // Together with the single-line setting, the keyboard shows a Done key, and pressing it
        // reaches the listener set through setOnEditorListener.
        imeOptions = EditorInfo.IME_ACTION_DONE
        isSingleLine = true
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Gives an empty string, never null, when the field has no text.
     */
    val text: String
        get() = editText.text?.toString() ?: ""

    fun setOnEditorListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    fun addTextChangedListener(afterTextChanged: (Editable?) -> Unit) {
        editText.addTextChangedListener(afterTextChanged = afterTextChanged)
    }

    fun requestEditFocus() {
        editText.requestFocus()
    }
}
