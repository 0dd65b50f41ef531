/*
 * Converts an amount in fen to a yuan string. BigDecimal divides by 100, the result is formatted
 * with two decimals, and whole amounts drop the decimals.
 */
package com.quavedex.bbutils

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 金额工具
 */
object BBMoneyUtils {

    /**
     * 金额(分) 换成 (元)
     */
    fun changeF2Y(price: Int): String {
        val decimalFormat = DecimalFormat("0.00")
        val priceInYuan = BigDecimal.valueOf(price.toLong()).divide(BigDecimal(100)).toDouble()

        var switchString = decimalFormat.format(priceInYuan)
        // Whole amounts print without decimals. For example, 2000 formats as "20.00", which ends
        // with ".00", so "20" is returned, while 1999 stays "19.99".
        switchString = if (switchString.endsWith(".00")) {
            priceInYuan.toInt().toString()
        } else {
            decimalFormat.format(priceInYuan)
        }

        return switchString
    }
}
