/*
 * A loading indicator that turns the whole view 30 degrees every 83 ms by reposting a runnable on
 * its own message queue, for as long as it is attached to a window and shown. A set image is drawn
 * turned as it is; with no drawable a white 270-degree arc is stroked instead. Attach, detach and
 * visibility changes all go through updateTurning or stopTurning, and isTurning keeps a second
 * start from queueing another step.
 */
package com.zaldenia.wxylsx.qwsp.design;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Loading image that turns in steps of STEP_DEGREES while it is visible. Without an image source
 * it draws a three-quarter ring in its place.
 */
public class ProgressImageView extends AppCompatImageView {
    /**
     * 83 ms per 30-degree step gives 12 steps a turn, so one full turn takes about a second (12 ×
     * 83 = 996 ms).
     */
    private static final long STEP_MILLIS = 83L;
    private static final float STEP_DEGREES = 30f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private boolean isTurning = false;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle in 0..360: from 330 the next step gives 360 % 360 = 0
            // rather than a growing number.
            setRotation((getRotation() + STEP_DEGREES) % 360);
            // The step reposts itself, so the turning goes on until stopTurning removes it from
            // the queue.
            postDelayed(this, STEP_MILLIS);
        }
    };

    public ProgressImageView(@NonNull Context context) {
        this(context, null);
    }

    public ProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        // A 4 dp stroke: at density 2.0 that is 8 px.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view; with 8 px it runs from 4 to width − 4.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A 270-degree sweep from the 3 o'clock position leaves a quarter gap, which is what makes
        // the turning visible.
        canvas.drawArc(ringRect, 0, 270, false, ringPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super so no step runs once the view has left the window.
        stopTurning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateTurning();
    }

    private void updateTurning() {
        // isShown is false when this view or any ancestor is not visible, so hiding a parent stops
        // the steps too.
        if (isShown() && isAttachedToWindow()) {
            // Without this flag a repeated attach or visibility call would post a second step and
            // double the speed.
            if (!isTurning) {
                isTurning = true;
                postDelayed(step, STEP_MILLIS);
            }
        } else {
            stopTurning();
        }
    }

    private void stopTurning() {
        isTurning = false;
        removeCallbacks(step);
    }
}
