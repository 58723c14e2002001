// Stand-in for ShapeView (com.hjq.shape), which no registry serves: sets a shape view's fill and
// stroke colours on its background GradientDrawable. It starts from the view's own background when
// that is a GradientDrawable (keeping its corners and stroke width), else from a new one.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor;
    private int[] solidGradientColors;
    private Integer strokeColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /** Fills the shape with one colour (ARGB). */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    /** Fills the shape with a gradient from startColor to endColor (ARGB), top to bottom. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        solidGradientColors = new int[]{startColor, endColor};
        solidColor = null;
        return this;
    }

    /** Draws the shape's border in this colour (ARGB), 1dp wide. */
    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Applies the colours set so far to the view's background. */
    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) background).getColor());
            }
        }
        if (solidGradientColors != null) {
            drawable.setColors(solidGradientColors);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeColor != null) {
            drawable.setStroke(Math.max(1, Math.round(view.getResources().getDisplayMetrics().density)), strokeColor);
        }
        if (drawable != background) {
            view.setBackground(drawable);
        } else {
            view.invalidate();
        }
    }
}
