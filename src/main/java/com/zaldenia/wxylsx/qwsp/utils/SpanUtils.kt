/*
 * Builds SpannableStrings that style one stretch of a string with color, absolute size, bold, or a
 * pair of these. Each method locates the stretch by lengths, not by searching: it begins after
 * startStr.length characters and covers endStr.length characters, so callers pass content as
 * startStr + endStr + the rest. Sizes go through dp-to-px conversion, so the styled stretch is
 * sized in dp.
 */
package com.zaldenia.wxylsx.qwsp.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils

object SpanUtils {

    fun difColorAndSize(
        content: String, startStr: String, endStr: String, color: Int, size: Float
    ): SpannableString {
        // Example: content "Balance: 12 coins", startStr "Balance: " and endStr "12" style indices
        // 9 to 11, the "12"; a range past content's length makes setSpan throw.
        val start = startStr.length
        val end = start + endStr.length
        val spannable = SpannableString(content)
        // The color goes through ColorUtils.getColor, so it is a color resource id, as difColor's
        // @ColorRes marks, not an ARGB value.
        spannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color)), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(size)), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun difBoldAndSize(
        content: String, startStr: String, endStr: String, size: Float
    ): SpannableString {
        val start = startStr.length
        val end = start + endStr.length
        val spannable = SpannableString(content)
        spannable.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(size)), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the stretch does not
        // take the style.
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun difSize(content: String, startStr: String, endStr: String, size: Float): SpannableString {
        val start = startStr.length
        val end = start + endStr.length
        val spannable = SpannableString(content)
        spannable.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(size)), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun difBoldText(content: String, startStr: String, endStr: String): SpannableString {
        val start = startStr.length
        val end = start + endStr.length
        val spannable = SpannableString(content)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun difColor(
        content: String, startStr: String, endStr: String, @ColorRes color: Int
    ): SpannableString {
        val start = startStr.length
        val end = start + endStr.length
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color)), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
