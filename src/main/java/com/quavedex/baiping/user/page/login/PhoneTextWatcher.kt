/*
 * Formats a phone number while it is typed into a 3-4-4 layout: when the text reaches exactly 4 or
 * 9 characters and the last one is not a space, afterTextChanged inserts a space before it and
 * rewrites the field.
 */
package com.quavedex.baiping.user.page.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneTextWatcher(val et: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val sb = StringBuffer(s!!)
        when {
            // Typing "1381" becomes "138 1"; rewriting the field runs this method again at length
            // 5, which matches no branch, so it stops.
            s.length == 4 -> {
                val charArray = s.toString().toCharArray()
                if (charArray[3] != ' ') {
                    sb.insert(3, ' ')
                    setContent(sb)
                }
            }
            s.length == 9 -> {
                val charArray = s.toString().toCharArray()
                if (charArray[8] != ' ') {
                    sb.insert(8, ' ')
                    setContent(sb)
                }
            }
            else -> {
            }
        }
    }

    private fun setContent(sb: StringBuffer) {
        et.setText(sb.toString())
        et.setSelection(sb.length)
    }
}
