/*
 * Draws an image clipped to a rounded rectangle whose four corners can differ. Radii come either
 * from XML attributes read once at construction or from setters that convert dp to pixels and
 * request a redraw. Each onDraw rebuilds a path from the current radii and clips the canvas before
 * the image is drawn. A positive global radius overrides every per-corner value.
 */
package com.zaldenia.wxylsx.qwsp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldenia.wxylsx.qwsp.R

/**
 * 自定义圆角ImageView，支持单独设置四个角的圆角
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    
    // 圆角半径
    private var globalRadius: Float = 0f
    /**
     * Per-corner radii in pixels, used only while globalRadius is zero or negative.
     */
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    init {
        attrs?.let {
            // getDimension returns pixels already, and any attribute left out of the XML stays at
            // 0.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundedImageView)
            globalRadius = typedArray.getDimension(R.styleable.RoundedImageView_radius, 0f)
            topLeftRadius = typedArray.getDimension(R.styleable.RoundedImageView_topLeftRadius, 0f)
            topRightRadius = typedArray.getDimension(R.styleable.RoundedImageView_topRightRadius, 0f)
            bottomLeftRadius = typedArray.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, 0f)
            bottomRightRadius = typedArray.getDimension(R.styleable.RoundedImageView_bottomRightRadius, 0f)
            // The TypedArray is recycled only after all five reads, since it cannot be used
            // afterwards.
            typedArray.recycle()
        }
    }

    /**
     * 设置全部圆角
     */
    fun setRadius(radiusDp: Float) {
        // Converts dp to pixels, for example 8dp at density 2.0 gives 16px; invalidate schedules
        // onDraw so the new radius takes effect.
        this.globalRadius = radiusDp * resources.displayMetrics.density
        invalidate()
    }

    /**
     * 设置单独圆角
     * @param topLeftDp 左上角
     * @param topRightDp 右上角
     * @param bottomLeftDp 左下角
     * @param bottomRightDp 右下角
     */
    fun setCornerRadii(
        topLeftDp: Float,
        topRightDp: Float,
        bottomLeftDp: Float,
        bottomRightDp: Float
    ) {
        // These values have no visible effect while globalRadius is positive, because onDraw
        // prefers it.
        val density = resources.displayMetrics.density
        this.topLeftRadius = topLeftDp * density
        this.topRightRadius = topRightDp * density
        this.bottomLeftRadius = bottomLeftDp * density
        this.bottomRightRadius = bottomRightDp * density
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // 获取View的尺寸
        val width = width.toFloat()
        val height = height.toFloat()
        
        // The path field is reused on every draw, so reset clears the previous shape.
        path.reset()
        
        // 确定最终圆角值
        val tlRadius = if (globalRadius > 0) globalRadius else topLeftRadius
        // With globalRadius 10px, all four corners become 10px; with 0, a topRightRadius of 12px
        // gives trRadius 12px.
        val trRadius = if (globalRadius > 0) globalRadius else topRightRadius
        val brRadius = if (globalRadius > 0) globalRadius else bottomRightRadius
        val blRadius = if (globalRadius > 0) globalRadius else bottomLeftRadius

        // 路径从左上角开始，顺时针绘制，然后直接闭合回到起点
        val radii = floatArrayOf(
            tlRadius, tlRadius,    // 左上角
            trRadius, trRadius,    // 右上角
            brRadius, brRadius,    // 右下角
            blRadius, blRadius     // 左下角
        )

        // The radii array holds an x and y pair per corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        path.addRoundRect(
            RectF(0f, 0f, width, height),
            radii,
            Path.Direction.CW
        )
        
        // 应用路径裁剪
        canvas.clipPath(path)
        // Clipping first keeps the image drawn by the superclass inside the rounded path.
        super.onDraw(canvas)
    }
}
