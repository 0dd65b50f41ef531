/*
 * Puts comment text into a TextView and covers every occurrence of each mentioned user's name with
 * a UserAtSpan. buildAtText shows the content alone, while buildAtText2 appends it after an
 * existing SpannableString prefix. Both install LinkMovementMethodOverride as the touch listener
 * only when the mention list is non-empty.
 */
package com.quavedex.modulecommon.page.comment

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

object AtUtils {
    fun buildAtText(tvContent: TextView, content: String, remind_ids: List<AtEntity>?) {
        if (remind_ids.isNullOrEmpty()) {
            tvContent.text = content
        } else {
            tvContent.setOnTouchListener(LinkMovementMethodOverride())
            val ss = SpannableString(content)
            remind_ids.forEach {
                val userId = it.userId
                val userName = it.userName
                // An empty name gets -1, so the while loop never runs and no span is attached.
                var start = if (userName.isEmpty()) -1 else ss.indexOf(userName)
                while (start >= 0) {
                    val span = UserAtSpan(tvContent.context, userId)
                    ss.setSpan(span, start, start + userName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The next search starts one character after the last match, so overlapping
                    // repeats are found: name "aa" in "aaa" gets spans at 0 and 1.
                    start = ss.indexOf(userName, start + 1)
                }
            }
            tvContent.text = ss
        }
    }

    fun buildAtText2(
        tvContent: TextView,
        spannableString: SpannableString,
        content: String,
        remind_ids: List<AtEntity>?
    ) {
        var spannableStringBuilder = SpannableStringBuilder(spannableString)
        if (remind_ids.isNullOrEmpty()) {
            // With no mentions, the raw content is appended after the prefix without spans.
            spannableStringBuilder = spannableStringBuilder.append(content)
            tvContent.text = spannableStringBuilder
        } else {
            tvContent.setOnTouchListener(LinkMovementMethodOverride())
            val ss = SpannableString(content)
            remind_ids.forEach {
                val userId = it.userId
                val userName = it.userName
                var start = if (userName.isEmpty()) -1 else ss.indexOf(userName)
                while (start >= 0) {
                    val span = UserAtSpan(tvContent.context, userId)
                    ss.setSpan(span, start, start + userName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    start = ss.indexOf(userName, start + 1)
                }
            }
            // Appending copies the spans of ss and shifts their offsets past the prefix length.
            spannableStringBuilder.append(ss)
            tvContent.text = spannableStringBuilder
        }
    }
}
