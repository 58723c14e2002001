/*
 * Tracks one gesture across onTouchEvent calls. ACTION_DOWN records the finger's screen position
 * and the view's own x and y. ACTION_MOVE either leaves the press as a tap or, once past the slop,
 * places the view at its start plus the finger's travel. ACTION_UP clicks only if no drag began,
 * and the click goes through performClick to the lambda.
 */
package com.zaldenia.wxylsx.qwsp.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout

/**
 * 可拖动的布局：手指移动超过 touchSlop 时跟随拖动（不超出父布局），否则松手算一次点击。
 */
class DragRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Distance in pixels the finger must travel before a press counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var onTouchClickListener: (() -> Unit)? = null
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    /**
     * listener runs on a tap that did not move the view.
     */
    fun setOnTouchClickListener(listener: () -> Unit) {
        onTouchClickListener = listener
        // Marks the view clickable so accessibility and the click path treat it as a button.
        isClickable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = x
                downY = y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view itself moves under the finger.
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // A squared distance avoids a square root: with slop 8, a move of (5, 7) gives 74
                // > 64 and starts a drag. Once set, the flag stays until the next ACTION_DOWN.
                if (!isDragging && dx * dx + dy * dy > touchSlop * touchSlop) isDragging = true
                if (isDragging) {
                    val parentView = parent as? View
                    // A view larger than its parent gets 0 as the bound, so coerceIn never
                    // receives a max below its min.
                    val maxX = ((parentView?.width ?: 0) - width).toFloat().coerceAtLeast(0f)
                    val maxY = ((parentView?.height ?: 0) - height).toFloat().coerceAtLeast(0f)
                    x = (downX + dx).coerceIn(0f, maxX)
                    y = (downY + dy).coerceIn(0f, maxY)
                }
            }
            MotionEvent.ACTION_UP -> if (!isDragging) performClick()
        }
        // Returning true claims every event, including ACTION_DOWN, so the later moves and the up
        // reach this view.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        onTouchClickListener?.invoke()
        return true
    }
}
