// Stand-in for Toaster (com.hjq.toast), which no registry serves: white text on a dark rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.IToastStyle;

public class BlackToastStyle implements IToastStyle {
    @Override
    public View createView(Context context, CharSequence text) {
        return box(context, text, 0xCC000000, 0xFFFFFFFF);
    }

    static TextView box(Context context, CharSequence text, int backgroundColor, int textColor) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        return view;
    }
}
