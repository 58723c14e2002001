// Stand-in for TitleBar (com.hjq.bar), which no registry serves: a bar with a left part (back
// arrow, drawn in code, and a left title), a centred title and a right title, built in code.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final int DEFAULT_COLOR = 0xFF222222;
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL, 15, density);
        titleView = addPart(Gravity.CENTER, 18, density);
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL, 15, density);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        leftView.setCompoundDrawablePadding((int) (4 * density));
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
        setLeftIcon(backArrow(density));
        updateVisibility();
    }

    private TextView addPart(int gravity, float textSizeSp, float density) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(textSizeSp);
        view.setTextColor(DEFAULT_COLOR);
        view.setPadding((int) (14 * density), 0, (int) (14 * density), 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity);
        addView(view, params);
        return view;
    }

    private static Drawable backArrow(float density) {
        int size = Math.round(20 * density);
        Path path = new Path();
        path.moveTo(size * 0.65f, size * 0.15f);
        path.lineTo(size * 0.3f, size * 0.5f);
        path.lineTo(size * 0.65f, size * 0.85f);
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, size, size));
        arrow.getPaint().setStyle(Paint.Style.STROKE);
        arrow.getPaint().setStrokeWidth(2 * density);
        arrow.getPaint().setAntiAlias(true);
        arrow.getPaint().setColor(DEFAULT_COLOR);
        arrow.setIntrinsicWidth(size);
        arrow.setIntrinsicHeight(size);
        return arrow;
    }

    private void updateVisibility() {
        leftView.setVisibility(leftView.getCompoundDrawablesRelative()[0] == null
                && TextUtils.isEmpty(leftView.getText()) ? View.GONE : View.VISIBLE);
        rightView.setVisibility(TextUtils.isEmpty(rightView.getText()) ? View.GONE : View.VISIBLE);
    }

    /** The centred title. */
    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Sets the centred title. */
    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** Sets the title's text colour (ARGB). */
    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /** Sets the text beside the left icon. */
    public TitleBar setLeftTitle(CharSequence title) {
        leftView.setText(title);
        updateVisibility();
        return this;
    }

    /** Sets the left icon (a back arrow by default); null removes it. */
    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        updateVisibility();
        return this;
    }

    /** The right title. */
    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    /** Sets the right title (hidden while empty). */
    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        updateVisibility();
        return this;
    }

    /** Sets the right title's text colour (ARGB). */
    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** Receives the clicks on the left part and the right title. */
    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
