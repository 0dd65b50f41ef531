/*
 * Gives the pinyin initial of a string's first character using pinyin4j, returns a non-Chinese
 * first character unchanged, and returns an empty string for null or blank input.
 */
package com.quavedex.bbutils

import net.sourceforge.pinyin4j.PinyinHelper

object BBChineseUtils {

    /**
     * 获取首字符的拼音首字母，非汉字原样返回
     */
    @JvmStatic
    fun getFirstLetter(fromChinese: String?): String? {
        // Only exact matches of these two whole strings return "c" before any lookup; longer
        // strings that start with the same characters still go through pinyin4j.
        if (fromChinese == "重庆") {
            return "c"
        } else if (fromChinese == "长沙") {
            return "c"
        }
        var pinyinArray: Array<String?>?
        if (fromChinese == null || fromChinese.trim { it <= ' ' }.isEmpty()) {
            return ""
        }
        val c = fromChinese[0]
        if (isChinese(c)) {
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c)
            // Takes the first letter of the first reading that pinyin4j lists, and a null array
            // gives an empty string.
            val firstLetter = pinyinArray?.let { it[0]!![0] }
            return if (firstLetter == null) ""
            else firstLetter.toString()
        } else {
            return c.toString()
        }
    }

    /**
     * Besides ideographs, CJK punctuation, general punctuation and half- or full-width forms count
     * as Chinese here, so those characters also go to the pinyin lookup.
     */
    private fun isChinese(c: Char): Boolean {
        val ub: Character.UnicodeBlock = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }
}
