/*
 * Draws a background arc, a foreground arc filled by value / maxValue, an optional centred image
 * and the value text. Attaching to a window starts a loop on the main looper that advances value
 * with elapsed time. Detaching removes the loop, and reset restarts it from zero. elapsed and
 * isRunning are the shared state: startAnimation derives elapsed from the current value so a
 * resumed run continues where it stopped, and tick stops the loop and fires the listener once
 * elapsed reaches animTime.
 */
package com.zaldenia.wxylsx.qwsp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.zaldenia.wxylsx.qwsp.R

/**
 * 红包圆形进度：显示后在 animTime 毫秒内从 0 走到 maxValue，走满时通知 AnimationEndListener；
 * reset() 归零并重新开始。
 */
class RedPacketCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface AnimationEndListener {
        fun onAnimationEnd()
    }

    /**
     * Duration of a full run in milliseconds. A value of 0 or less makes the first tick jump
     * straight to maxValue.
     */
    private var animTime = 30000L
    private var maxValue = 100f
    private var value = 0f
    /**
     * Angles use Canvas degrees: 0 is three o'clock and positive turns clockwise, so 270 starts at
     * twelve o'clock.
     */
    private var startAngle = 270f
    private var sweepAngle = 360f
    /**
     * Stroke widths in pixels, converted from dp when the view is built.
     */
    private var arcWidth = dp(4f)
    private var bgArcWidth = dp(4f)
    private var arcColors = intArrayOf(Color.RED, Color.YELLOW)
    private var image: Drawable? = null
    private var imageWidth = 0
    private var imageHeight = 0
    private var unit: String? = null
    /**
     * Fraction of the radius below the centre at which the value text baseline sits.
     */
    private var textOffsetPercentInRadius = 0.5f

    /**
     * Round caps give the progress arc rounded ends. The background arc keeps the default butt
     * caps.
     */
    private val arcPaint = Paint().apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val bgArcPaint = Paint().apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val valuePaint = Paint().apply { textAlign = Paint.Align.CENTER; color = Color.BLACK }
    private val unitPaint = Paint().apply { textAlign = Paint.Align.CENTER; color = Color.BLACK }
    private val arcRect = RectF()

    /**
     * Bound to the main looper, so tick and its invalidate always run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = 0L
    private var isRunning = false
    private var animationEndListener: AnimationEndListener? = null

    // Steps on the main looper rather than per display frame: each step moves value by
    // TICK_MILLIS / animTime of maxValue, the last one calls the end listener.
    private val tick = object : Runnable {
        override fun run() {
            // Example: with animTime 30000 and TICK_MILLIS 50, a full run takes 600 ticks, each
            // adding maxValue / 600, about 0.167 of 100.
            elapsed += TICK_MILLIS
            // The clamp holds value at maxValue when elapsed overshoots animTime.
            value = if (animTime > 0) maxValue * (elapsed.toFloat() / animTime).coerceAtMost(1f) else maxValue
            invalidate()
            if (elapsed >= animTime) {
                isRunning = false
                animationEndListener?.onAnimationEnd()
            } else {
                // Reposts only while time remains, so the loop ends by itself after the last step.
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
    }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RedPacketCircleProgressBar)
            // animTime is read as an Int attribute and widened back to Long.
            animTime = typedArray.getInt(R.styleable.RedPacketCircleProgressBar_animTime, animTime.toInt()).toLong()
            val antiAlias = typedArray.getBoolean(R.styleable.RedPacketCircleProgressBar_antiAlias, true)
            // One attribute sets anti-aliasing on all four paints.
            listOf(arcPaint, bgArcPaint, valuePaint, unitPaint).forEach { paint -> paint.isAntiAlias = antiAlias }
            val colorsId = typedArray.getResourceId(R.styleable.RedPacketCircleProgressBar_arcColors, 0)
            // A resource id of 0 means the attribute is absent, so the default red-to-yellow
            // colours stay.
            if (colorsId != 0) arcColors = readColors(colorsId)
            arcWidth = typedArray.getDimension(R.styleable.RedPacketCircleProgressBar_arcWidth, arcWidth)
            bgArcPaint.color = typedArray.getColor(R.styleable.RedPacketCircleProgressBar_bgArcColor, bgArcPaint.color)
            bgArcWidth = typedArray.getDimension(R.styleable.RedPacketCircleProgressBar_bgArcWidth, bgArcWidth)
            imageHeight = typedArray.getDimensionPixelSize(R.styleable.RedPacketCircleProgressBar_imageHeight, 0)
            image = typedArray.getDrawable(R.styleable.RedPacketCircleProgressBar_imageSrc)
            imageWidth = typedArray.getDimensionPixelSize(R.styleable.RedPacketCircleProgressBar_imageWidth, 0)
            maxValue = typedArray.getFloat(R.styleable.RedPacketCircleProgressBar_maxValue, maxValue)
            startAngle = typedArray.getFloat(R.styleable.RedPacketCircleProgressBar_startAngle, startAngle)
            sweepAngle = typedArray.getFloat(R.styleable.RedPacketCircleProgressBar_sweepAngle, sweepAngle)
            textOffsetPercentInRadius = typedArray.getFloat(
                R.styleable.RedPacketCircleProgressBar_textOffsetPercentInRadius, textOffsetPercentInRadius)
            unit = typedArray.getString(R.styleable.RedPacketCircleProgressBar_unit)
            unitPaint.color = typedArray.getColor(R.styleable.RedPacketCircleProgressBar_unitColor, unitPaint.color)
            unitPaint.textSize = typedArray.getDimension(R.styleable.RedPacketCircleProgressBar_unitSize, 0f)
            // A value given in XML becomes the starting point, because startAnimation turns it
            // into elapsed time.
            value = typedArray.getFloat(R.styleable.RedPacketCircleProgressBar_value, value)
            valuePaint.color = typedArray.getColor(R.styleable.RedPacketCircleProgressBar_valueColor, valuePaint.color)
            valuePaint.textSize = typedArray.getDimension(R.styleable.RedPacketCircleProgressBar_valueSize, 0f)
            typedArray.recycle()
        }
        // Applied after the attributes, so XML widths or the dp defaults reach the paints.
        arcPaint.strokeWidth = arcWidth
        bgArcPaint.strokeWidth = bgArcWidth
    }

    /**
     * listener runs each time the progress reaches maxValue.
     */
    fun setAnimationEndListener(listener: AnimationEndListener) {
        animationEndListener = listener
    }

    /**
     * Back to 0, then fills again over animTime.
     */
    fun reset() {
        // Removing the pending tick first keeps two loops from posting at once.
        stopAnimation()
        value = 0f
        invalidate()
        startAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only an unfinished run. A view that completed and is then re-attached stays
        // full and does not fire the listener again.
        if (!isRunning && value < maxValue) startAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stopping before super keeps ticks off a detached view. elapsed is rebuilt from value on
        // the next attach.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    private fun startAnimation() {
        // Example: value 25 of maxValue 100 with animTime 30000 gives elapsed 7500, leaving 22500
        // ms to run.
        elapsed = if (maxValue > 0) (animTime * (value / maxValue)).toLong() else 0L
        isRunning = true
        handler.postDelayed(tick, TICK_MILLIS)
    }

    private fun stopAnimation() {
        handler.removeCallbacks(tick)
        isRunning = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets by half the thicker stroke so neither arc's stroke is clipped at the view edges.
        val inset = maxOf(arcWidth, bgArcWidth) / 2
        val size = minOf(w, h) - 2 * inset
        // Centres a square of side size: for w 200, h 300 and 8 px strokes, inset 4, size 192,
        // rect (4, 54, 196, 246).
        arcRect.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2)
        // A sweep gradient needs at least two colours. With exactly one, the plain paint colour is
        // used. With none, the shader is cleared and the paint keeps its current colour.
        arcPaint.shader = if (arcColors.size > 1) SweepGradient(w / 2f, h / 2f, arcColors, null) else null
        if (arcColors.size == 1) arcPaint.color = arcColors[0]
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint)
        // The clamp keeps a value above maxValue or below 0 inside the sweep.
        val progress = if (maxValue > 0) (value / maxValue).coerceIn(0f, 1f) else 0f
        canvas.save()
        // The gradient starts at 0 degrees; turning the canvas lets it start where the arc does.
        canvas.rotate(startAngle, arcRect.centerX(), arcRect.centerY())
        // Starting at 0 on the rotated canvas equals starting at startAngle on the unrotated one.
        canvas.drawArc(arcRect, 0f, sweepAngle * progress, false, arcPaint)
        canvas.restore()
        image?.let {
            // An explicit size wins. Otherwise the intrinsic size is used, where -1 for drawables
            // without one becomes 0.
            val w = if (imageWidth > 0) imageWidth else it.intrinsicWidth.coerceAtLeast(0)
            val h = if (imageHeight > 0) imageHeight else it.intrinsicHeight.coerceAtLeast(0)
            // Centred in the whole view, not in the arc rect.
            val left = (width - w) / 2
            val top = (height - h) / 2
            it.setBounds(left, top, left + w, top + h)
            it.draw(canvas)
        }
        // Text is drawn only when the layout gives it a size.
        if (valuePaint.textSize > 0) {
            // Example: a 192 px rect centred at y 150 with offset 0.5 puts the baseline at 150 +
            // 96 * 0.5 = 198.
            val baseline = arcRect.centerY() + arcRect.height() / 2 * textOffsetPercentInRadius
            // The value is truncated, so 99.9 shows as 99.
            canvas.drawText(value.toInt().toString(), arcRect.centerX(), baseline, valuePaint)
            if (!unit.isNullOrEmpty() && unitPaint.textSize > 0) {
                // The unit line sits one unit text size below the value baseline.
                canvas.drawText(unit!!, arcRect.centerX(), baseline + unitPaint.textSize, unitPaint)
            }
        }
    }

    private fun readColors(arrayId: Int): IntArray {
        val typedArray = resources.obtainTypedArray(arrayId)
        // Entries that are not colours fall back to red.
        val colors = IntArray(typedArray.length()) { index -> typedArray.getColor(index, Color.RED) }
        typedArray.recycle()
        return colors
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density

    companion object {
        /**
         * Step length in milliseconds. Smaller steps smooth the arc at the cost of more redraws.
         */
        private const val TICK_MILLIS = 50L
    }
}
