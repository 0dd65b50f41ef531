/*
 * Rejects typed input that would put a dot first, add a second dot, or exceed the allowed digits
 * after the dot; returning null keeps the input as typed.
 */
package com.quavedex.baseui.editview

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val len: Int = dest.length //原字符串长度
        val s = dest.toString()
        val idx = s.lastIndexOf(".")//小数点出现的位置
        //首位为点时，清空
        if (source == "." && dstart == 0 && dend == 0) {
            return ""
        }
        if (idx > 0) {
            //已有小数点时再输入点，清空
            if (source == ".") {
                return ""
            }
            //小数点之前，正常处理
            if (dend < idx) {
                return null
            }
            //小数位数超过限制时
            if (len - idx > decimalDigits) {
                return ""
            }
        }
        return null
    }
}
