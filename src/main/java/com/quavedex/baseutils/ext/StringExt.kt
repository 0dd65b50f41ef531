/*
 * String helpers that turn null or placeholder text into fallbacks, test for plain decimal
 * numbers, cut text with an ellipsis, show counts in units of 10000 marked w, and give fixed
 * Chinese text for empty values.
 */
package com.quavedex.baseutils.ext

import android.text.TextUtils
import com.quavedex.baseutils.utils.StringUtils
import java.util.regex.Pattern

/**
 * StringExtKt
 * @Description: 字符串扩展方法封装
 */

/**空为空返回默认值*/
fun String?.isNullStr(): String = if (this.isNullOrBlank() || this == "null" || this == "NULL") "" else this

/**判断字符串是否是一个数字*/
fun String?.isNumber(callback: () -> Unit = {}): Boolean {
    if (this == null || TextUtils.isEmpty(this.trim())) return false
    // Accepts only unsigned digits with at most one inner dot: 12 and 3.5 match, while .5, 5. and
    // -1 do not; surrounding spaces also fail.
    val isNumber = Pattern.compile("^[0-9]+\$|^[0-9]+\\.?[0-9]+$").matcher(this).matches()
    if (isNumber) callback()
    return isNumber
}

/**
 * A call with no arguments resolves to this overload, not the callback one.
 */
fun String?.isNumber(): Boolean {
    if (this == null || TextUtils.isEmpty(this.trim())) return false
    return Pattern.compile("^[0-9]+\$|^[0-9]+\\.?[0-9]+$").matcher(this).matches()
}

fun String?.bpName(): String? {
    if (this.isNullOrBlank()) return ""
    if (this.length > 6) {
        return substring(0, 6) + "..."
    }
    return this
}

/**高亮目标字符串*/
fun String?.isHighLightStr(target:String,color:Int) = StringUtils.getHighLightStr(this.isNullStr(),target,color)

/**英文字母高亮*/
fun String?.isEnHighLightStr(target:String,color:Int) = StringUtils.getEnHighLightStr(this.isNullStr(),target,color)

fun String?.about(): String {
    if (this.isNumber()) {
        // Decimals are dropped before scaling: 123456 gives 12 and 3456 / 1000 = 3, so 12.3w; 99.9
        // gives 99; non-numbers give 0.
        return if (this!!.toDouble().toLong() >= 10000) {
            "${this.toDouble().toLong() / 10000}.${this.toDouble().toLong() % 10000 / 1000}w"
        } else {
            "${this.toDouble().toLong()}"
        }
    }
    return "0"
}

/**
 * Any other non-integer text throws NumberFormatException from toInt.
 */
fun String?.getInt():Int = if(this == null || this == "null" || this == "暂无") 0 else this.toInt()

fun String?.getFloat():Float = if(this == null || this == "null" || this == "暂无") 0f else this.toFloat()

fun String?.maxShowMore(showMax:Int):String = if (this != null) {
    if (this.length > showMax) {
        substring(0, showMax) + "..."
    } else
        this
}else{
    ""
}

/**
 * TextUtils.isEmpty only catches null and zero length, so whitespace-only text comes back
 * unchanged here and in the three similar helpers below.
 */
fun String?.getNoInfomation():String{
    return if (TextUtils.isEmpty(this)){
        return "暂无信息"
    } else {
        this!!
    }
}

val String?.noIntroduction: String get() {
    return if (TextUtils.isEmpty(this)){
        return "暂无介绍"
    } else {
        this!!
    }
}

fun String?.getNoContent():String{
    return if (TextUtils.isEmpty(this)){
        return "暂无内容"
    } else {
        this!!
    }
}

fun String?.getSharePic():String{
    return if (TextUtils.isEmpty(this)){
        return "分享图片"
    } else {
        this!!
    }
}

/**截取空格前的日期部分，没有空格时返回原字符串*/
fun String?.getDataTime():String{
    return if (!TextUtils.isEmpty(this)){
        // Keeps the text before the first space: abc def gives abc.
        val index = this!!.indexOf(" ")
        if (index < 0) this else this.substring(0,index)
    } else {
        ""
    }
}

val String?.noAnswer: String? get() {
    // Blank text gets the fallback, and other text has each <br/> turned into a newline.
    return if (this.isNullOrBlank()){
        return "分享图片"
    } else {
        this.replace("<br/>", "\n")
    }
}

fun String?.getQuestionContent(): String? {
    return if (this.isNullOrBlank()){
        return "分享图片"
    } else {
        this
    }
}
