/*
 * Formats BigDecimal amounts as display strings, rounding half-up.
 */
package com.zaldenia.wxylsx.qwsp.utils

import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtils {

    /**
     * 格式化BigDecimal金额
     */
    fun formatBigDecimal(value: BigDecimal): String {
        val scaledValue = value.setScale(2, RoundingMode.HALF_UP)
        // Rounded to cents, then trailing zeros dropped: 12.005 → "12.01", 12.50 → "12.5", 100.00
        // → "100" through toBigInteger, because the stripped value is 1E+2.
        return if (scaledValue.stripTrailingZeros().scale() <= 0) {
            scaledValue.toBigInteger().toString()
        } else {
            scaledValue.stripTrailingZeros().toPlainString()
        }
    }

    fun formatToDecimalPlace(value: BigDecimal, places: Int = 1): String {
        // Trailing zeros are kept: 3 gives "3.0".
        return value.setScale(places, RoundingMode.HALF_UP).toPlainString()
    }
}
