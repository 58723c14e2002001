// Stand-in for ShapeView (com.hjq.shape), which no registry serves: used by the layouts as a plain
// LinearLayout (its shape is the android:background the layout gives it).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
