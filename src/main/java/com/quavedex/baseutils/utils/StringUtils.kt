/*
 * Provides stateless string helpers: validating phone numbers with a prefix regex, rounding a
 * double to a whole number, shortening text with an ellipsis, checking for letters or blanks, and
 * building SpannableStrings that color a search term. Most highlight methods work the same way.
 * They wrap the source in a new SpannableString, search a shrinking remainder of the source for
 * the trimmed term, and map each hit back to its position in the full string with a running
 * offset. No state is shared between calls except the two color constants.
 */
package com.quavedex.baseutils.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import com.quavedex.baseutils.ext.isNullStr
import java.math.BigDecimal
import java.util.Locale

object StringUtils {
    /**
     * Color.rgb sets the alpha to fully opaque, so these are ready-to-use color ints.
     */
    val yellow=Color.rgb(255,201,31)
    val grey=Color.rgb(153,153,153)
    fun verifyPhoneNum(phoneNum: String): Boolean {
        // This accepts exactly 11 characters: a 3-character prefix from the listed groups followed
        // by 8 digits. For example, "13812345678" splits into "138" and "12345678".
        return !TextUtils.isEmpty(phoneNum)&&Regex("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[57])|(16[0-9])|(19[0-9]))\\d{8}\$")
            .matches(phoneNum)
    }


    //格式化double类型
    fun formatDouble(d: Double): Double {
        // The scale is set to 0 with HALF_UP, so 2.5 becomes 3.0 and -2.5 becomes -3.0.
        val bg = BigDecimal(d)
        return bg.setScale(0, BigDecimal.ROUND_HALF_UP).toDouble()
    }


    //超过6个字符时截取前index个字符并加上省略号
    fun maxLengthFont(s: String, index: Int = 6): String {
        var m = s
        // The length is compared with 6, not with index. For example, "abcdefgh" with index 4
        // gives "abcd...".
        if (s.length > 6 && index > 0) {
            m = s.substring(0, index)
            m = "$m..."
        }
        return m
    }

    //高亮全
    /**
     * target           查找的内容
     * color            变成的颜色
     * clickableSpan    可选的点击事件，设置在匹配到的内容上
     * */
    fun getHighLightStr(
        source: String,
        target: String,
        color: Int,
        clickableSpan: ClickableSpan?=null
    ): SpannableString {
        if (TextUtils.isEmpty(target.isNullStr()))return SpannableString(source)
        var str=target.trim()
        if (str.isEmpty()) return SpannableString(source)
        val spannableString = SpannableString(source)
        var i = 0
        var replaced=source
        // Matches do not overlap. With source "abcab" and target "ab", the spans are 0..2 and then
        // 3..5, and the loop stops when the remainder is "".
        while (replaced.indexOf(str)>=0) {
            val index = replaced.indexOf(str)
            // i counts the characters already cut from the front, which turns the index in the
            // remainder into an index in source.
            val begin = index+i
            spannableString.setSpan(
                ForegroundColorSpan(color),
                begin,
                begin + str.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            if(clickableSpan!=null){
                spannableString.setSpan(clickableSpan, begin, begin + str.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Cutting the remainder after each match ensures the next indexOf moves forward, so
            // the loop ends.
            replaced=replaced.substring(str.length+index)
            i += index + str.length
        }
        return spannableString
    }

    fun getOtherHighLightStr(source: String, target: String, color: Int,clickableSpan: ClickableSpan?=null): SpannableString {
        var spannableString = SpannableString(source)
        if (TextUtils.isEmpty(target.isNullStr()))return SpannableString(source)
        val spanEn = ForegroundColorSpan(color)
        // Only a match at the start of source is colored. In every other case the text is returned
        // with no spans.
        if(target.length<=source.length&&source.startsWith(target)) {
            spannableString.setSpan(
                spanEn,
                0,
                target.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }else{
            spannableString=SpannableString(source)
        }
        return spannableString
    }

    //英文稍加处理
    fun getEnHighLightStr(source: String, target: String, color: Int): SpannableString {
        if (TextUtils.isEmpty(target.isNullStr()))return SpannableString(source)
        val replacedTargetStr = target.trim()
        if (replacedTargetStr.isEmpty()) return SpannableString(source)
        val spannableString = SpannableString(source)
        var replaced=source
        var j=0
        // Both sides are upper-cased with the default locale, so the match ignores case. The span
        // positions are still applied to the original source.
        while (replaced.toUpperCase(Locale.getDefault()).indexOf(replacedTargetStr.toUpperCase(Locale.getDefault()))>=0) {
            val index = replaced.toUpperCase(Locale.getDefault()).indexOf(replacedTargetStr.toUpperCase(Locale.getDefault()))
            val begin = index+j
            spannableString.setSpan(
                ForegroundColorSpan(color),
                begin,
                begin + replacedTargetStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            replaced=replaced.substring(replacedTargetStr.length+index)
            // j plays the same role as i in getHighLightStr: it tracks the offset already
            // consumed.
            j += index + replacedTargetStr.length
        }
        return spannableString
    }

    //判段是否为英文
    fun isEnglish(source: String): Boolean {
        var ret = true
        var i = 0
        while (i < source.length) {
            val c = source[i]
            // A single character outside a–z or A–Z makes the result false. An empty string
            // returns true.
            ret = ret && (c in 'a'..'z' || c in 'A'..'Z')
            i++
        }
        return ret
    }

    fun isBlank(str: String?): Boolean {
        if(str == null){
            return true
        }
        val strLen = str.length;
        if(strLen == 0){
            return true
        }
        for (i in 0 until strLen) {
            val c = str.get(i);
            // The four common whitespace characters are accepted directly. Any other character
            // counts as blank only if Character.isWhitespace accepts it.
            when (c) {
                ' ', '\t', '\n', '\r' -> {
                }
                else -> {
                    if(!Character.isWhitespace(c)){
                        return false;
                    }
                }
            }
        }
        return true;
    }


}
