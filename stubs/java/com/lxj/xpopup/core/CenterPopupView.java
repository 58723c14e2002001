// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the centred popup that the dialogs
// in dialog/ extend. It inflates getImplLayoutId() into popupImplView, centred, at most getMaxWidth() wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {
    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The layout inflated as the popup's content. */
    protected abstract int getImplLayoutId();

    /** Largest width of the content in pixels; 0 (the default) sets no limit below the screen width. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The content built from getImplLayoutId(), available from onCreate() on. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** Builds the content view; the default inflates getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    @Override
    protected void initPopupContent() {
        popupImplView = createImplView();
        ViewGroup.LayoutParams given = popupImplView.getLayoutParams();
        FrameLayout.LayoutParams params = given instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) given
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(popupImplView, params);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        int maxWidth = getMaxWidth();
        if (child == popupImplView && maxWidth > 0 && MeasureSpec.getSize(parentWidthMeasureSpec) > maxWidth) {
            parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(parentWidthMeasureSpec));
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }
}
