/*
 * Builds a SpannableString in which every case-insensitive occurrence of a word is given a
 * foreground colour span.
 */
package com.quavedex.module_library.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import java.util.regex.Pattern

object StringUtils {
    /**
     * 关键字高亮
     */
    fun highLight(
        originText: String,
        highLightWord: String,
        highLightColor: Int
    ): SpannableString {
        val highLightSpannable = SpannableString(originText)
        // Pattern.quote makes regex characters in the word match literally, so "a.b" matches only
        // that exact text and not "axb".
        val pattern = Pattern.compile(Pattern.quote(highLightWord), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(highLightSpannable)
        // find() resumes after the previous match, so matches never overlap: highlighting "aa" in
        // "aaa" colours only the first two characters.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            highLightSpannable.setSpan(
                ForegroundColorSpan(highLightColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return highLightSpannable
    }
}
