// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the loading popup (a spinner and a
// title on a dark rounded box) that DialogUtils.showLoad shows. Its content is built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /** Look of the loading indicator. */
    public enum Style {
        ProgressBar
    }

    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    /** Sets the indicator look; the spinner (ProgressBar) is the only one. */
    public LoadingPopupView setStyle(Style style) {
        return this;
    }

    /** Sets the text under the spinner; an empty title hides the text. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(titleView);
        setTitle(title);
        return box;
    }
}
