// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup base. The popup is a
// full-screen dimmed view shown in its own Dialog window over the activity that it was built with.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    /** Options set through XPopup.Builder. */
    public PopupInfo popupInfo = new PopupInfo();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private Dialog dialog;
    private boolean created;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    /** Builds the popup's content into this view (once, or again after a destroying dismiss). */
    protected abstract void initPopupContent();

    /** Called once the content is built, the first time the popup shows. */
    protected void onCreate() {
    }

    /** Shows the popup over its activity; does nothing if it is already showing or the activity is gone. */
    public BasePopupView show() {
        MAIN.removeCallbacks(dismissTask);
        if (dialog != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        boolean firstShow = !created;
        if (firstShow) {
            initPopupContent();
            created = true;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @SuppressWarnings("deprecation")
            @Override
            public void onBackPressed() {
                onBackKey();
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
        if (firstShow) {
            onCreate();
        }
        return this;
    }

    /** Closes the popup if it is showing. */
    public void dismiss() {
        MAIN.removeCallbacks(dismissTask);
        if (dialog == null) {
            return;
        }
        Dialog closing = dialog;
        dialog = null;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
            lifecycleOwner = null;
        }
        closing.dismiss();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    /** Closes the popup: at once on the main thread, else posted to it. */
    public void smartDismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismiss();
        } else {
            MAIN.post(dismissTask);
        }
    }

    /** Closes the popup after delay milliseconds (a later show() cancels this). */
    public void delayDismiss(long delay) {
        MAIN.removeCallbacks(dismissTask);
        MAIN.postDelayed(dismissTask, delay);
    }

    /** True while the popup is showing. */
    public boolean isShow() {
        return dialog != null;
    }

    private void onBackKey() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child consumed land here; a tap outside every child is a tap outside the content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                    return true;
                }
            }
            dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
