/*
 * Formats counts as short display strings, and null becomes "0".
 */
package com.quavedex.baseutils.ext

import java.text.DecimalFormat

fun Int?.about(): String {
    if (this==null){
        return "0"
    }
    // Zero and negative values display as "0"; 10000 and above show ten-thousands with one
    // truncated digit, so 12345 gives "1.2w".
    val amount = if (this > 0) this else -0
    val decimalFormat = DecimalFormat("0.0")
    return when {
        this >= 10000 -> {
            val tenthsDigit = (this % 10000 / 1000)
            "${this / 10000}.${tenthsDigit}w"
        }
        else -> {
            amount.toString()
        }
    }
}
fun Int?.aboutK(): String {
    if (this==null){
        return "0"
    }
    val decimalFormat = DecimalFormat("0.0")
    return when {
        // DecimalFormat rounds, so 1560 gives "1.6K"; negatives fall below 1000 and print
        // unchanged.
        this >= 1000 -> {
            "${
                decimalFormat.format(1.0f * this / 1000)
            }K"
        }
        this<1000 -> {  //一千以下
            this.toString()
        }
        else -> {
            this.toString()
        }
    }
}
