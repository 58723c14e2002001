/*
 * Starts fire-and-forget property animations: a Long tween reported to a caller's listener, an
 * endless back-and-forth scale pulse, and a one-shot scale bounce on a view. No animator is
 * returned, so callers cannot cancel any of them, and nothing here ever stops the pulse.
 */
package com.zaldenia.wxylsx.qwsp.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.View

object AnimatorUtils {


    fun animatorOfObj(start: Int, end: Long, duration: Long, listener: ValueAnimator.AnimatorUpdateListener) {
        // LongEvaluator does the interpolation, and on each frame the listener reads the current
        // Long from animatedValue.
        val valueAnimator = ValueAnimator.ofObject(LongEvaluator(), start, end)
        valueAnimator.duration = duration
        valueAnimator.addUpdateListener(listener)
        valueAnimator.start()
    }

    class LongEvaluator : TypeEvaluator<Long> {
        override fun evaluate(fraction: Float, startValue: Long, endValue: Long): Long {
            // Linear and truncated toward zero: start 0, end 1000 and fraction 0.3333 give 333.
            return (startValue + (endValue - startValue) * fraction).toLong()
        }
    }

    /**
     * 开始循环往复的缩放动画
     */
    fun animatorOfScale(
        view: View,
        scaleXValue: FloatArray = floatArrayOf(1f, 1.2f, 1.3f),
        scaleYValue: FloatArray = floatArrayOf(1f, 1.2f, 1.3f),
        durationValue: Long = 1500
    ) {
        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", *scaleXValue)
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", *scaleYValue)
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder)
        animator.duration = durationValue
        animator.repeatCount = ValueAnimator.INFINITE
        // With REVERSE the default pulse runs 1 → 1.2 → 1.3, then back to 1, each leg taking
        // durationValue.
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
    }

    /**
     * view点击放大缩小动画
     */
    fun clickScaleAnim(
        v: View,
        scaleXValue: FloatArray = floatArrayOf(1f, 1.2f, 1f),
        scaleYValue: FloatArray = floatArrayOf(1f, 1.2f, 1f),
        durationValue: Long = 300
    ) {
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(v, "scaleX", *scaleXValue)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(v, "scaleY", *scaleYValue)
        scaleX.duration = durationValue
        scaleY.duration = durationValue
        val animSet = AnimatorSet()
        // Both axes run together with equal durations, so the default 1 → 1.2 → 1 swells the view
        // evenly over 300 ms.
        animSet.playTogether(scaleX, scaleY)
        animSet.start()
    }
}
