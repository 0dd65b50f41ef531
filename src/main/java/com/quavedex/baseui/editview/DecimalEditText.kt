/*
 * An EditText that accepts decimals with a capped count of fraction digits and reports each change
 * to an optional listener. The digit count is read once from XML in init and handed to
 * DecimalDigitsInputFilter. After every edit the watcher passes the raw text and, if it ends with
 * a dot, that text with "0" appended.
 */
package com.quavedex.baseui.editview

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.quavedex.baseui.R

/**
 * 限制输入小数，小数位数通过decimalDigits参数控制
 */
class DecimalEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {


    /**
     * Defaults to 1 when the XML attribute is absent; it is read only in init, so later changes do
     * not reach the filter.
     */
    private var decimalDigits: Int = 1

    private var textChangedListener: TextChangedListener? = null

    init {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText)
        decimalDigits = ta.getInt(R.styleable.DecimalEditText_decimalDigits, 1)
        ta.recycle()

        // setFilters replaces the whole filter array, so any filters set earlier on this view are
        // dropped.
        setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(decimalDigits)))

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                //最末尾如果为点，则补0
                val dst = if (s.isNotEmpty() && s.last() == '.') {
                    s.toString() + "0"
                } else {
                    s
                }
                // Runs after every edit; nothing is reported until setTextChangedListener has been
                // called.
                textChangedListener?.textChanged(s.toString(), dst.toString())
            }

        })
    }

    fun setTextChangedListener(listener: TextChangedListener) {
        textChangedListener = listener
    }

    interface TextChangedListener {

        /**
         * origin:首次有效输入的值 dst:末尾点被补0后改变的值
         */
        fun textChanged(origin: String, dst: String)
    }
}
