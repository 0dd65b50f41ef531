/*
 * Inserts line breaks so a watermark paster's text never runs past ten characters on one line.
 */
package com.quavedex.baiping.media.utils

/**
 * @description: 水印贴图文字换行
 */
class PasterUtils {
    companion object {
        fun lineFeedText(text: String): String {
            var textBuilder = StringBuilder(text)
            val text_cs = text.toCharArray()
            // 索引找到的可分割点
            var cs_cursor = 0
            // 此文字符可分割点
            var c_count = 0
            // The loop runs to text_cs.size inclusive, so a full trailing line still breaks:
            // "abcdefghijk" becomes "abcdefghij\nk".
            for (i in 0..text_cs.size) {
                // 一行超过长度，换行
                if (c_count >= 11) {
                    // cs_cursor counts the breaks already inserted and shifts the index to match
                    // the builder, while an existing '\n' resets the count.
                    textBuilder.insert(i + cs_cursor - 1, '\n')
                    cs_cursor++
                    c_count = 1
                }
                if (i == text_cs.size) {
                    break
                }
                if (text_cs[i] != '\n') {
                    c_count++
                } else {
                    c_count = 0
                }
            }
            return textBuilder.toString()
        }
    }
}
