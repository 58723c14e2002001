/*
 * Scales and fades each page linearly with its distance from the centre, capped at one page away.
 */
package com.zaldenia.wxylsx.qwsp.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 翻页缩放：当前页原大小，离开中间的页按距离缩小并变淡（相邻页为 MIN_SCALE / MIN_ALPHA）。
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Example: position -0.5 gives distance 0.5, scale 0.925 and alpha 0.75. Pages further off
        // stay at the minimums.
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1 - (1 - MIN_SCALE) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1 - (1 - MIN_ALPHA) * distance
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
