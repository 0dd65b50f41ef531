/*
 * Sorts FilterList items by childFilterName with a Collator for Locale.CHINA. A name whose first
 * character falls in the CJK ideograph range is prefixed with the first letter of its pinyin, so
 * it collates among names that start with that Latin letter. Each compare also writes item.letter
 * as the uppercased first letter, or the pinyin initial for an ideograph, so a sort fills that
 * field on every item it compares.
 */
package com.quavedex.module_library.page.search.result.filter.sort

import com.quavedex.module_library.entity.model.bean.FilterList
import java.text.Collator
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class SortByNameComparator : Comparator<FilterList> {

    private val mSortDelegate: Collator = Collator.getInstance(Locale.CHINA)

    override fun compare(o1: FilterList, o2: FilterList): Int {
        val firstWord1 = getFirstWord(o1)
        val firstWord2 = getFirstWord(o2)

        return mSortDelegate.compare(firstWord1, firstWord2)
    }

    private fun getFirstWord(item: FilterList): String {
        // A null name throws here, and an empty name makes substring(0, 1) throw.
        var word = item.childFilterName!!
        var letter = word.substring(0, 1)
        val isChinese = letter.matches("[\\u4e00-\\u9fa5]+".toRegex())
        if (isChinese) {
            val alphabet = getAlphabet(letter)
            letter = alphabet
            // If the pinyin starts with "h", then "红酒" becomes "h&红酒", and the collator places it
            // with other h-words.
            word = "$alphabet&$word"
        }
        // Uppercasing turns "a" into "A" and leaves digits and other symbols unchanged.
        item.letter = letter.uppercase(Locale.getDefault())
        return word
    }

    private fun getAlphabet(str: String): String {
        val format = HanyuPinyinOutputFormat()
        //输出小写
        format.caseType = HanyuPinyinCaseType.LOWERCASE
        //无需音调
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE

        var pY: String? = null
        try {
            // For a character with several readings, only the first reading is used. If the format
            // is rejected, pY stays null, and the !! below throws.
            pY = PinyinHelper.toHanyuPinyinStringArray(str[0], format)[0]
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            e.printStackTrace()
        }
        return pY!!.substring(0, 1)
    }

}
