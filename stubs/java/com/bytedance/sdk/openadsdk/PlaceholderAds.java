/*
 * Part of the ad SDK stand-in (com.bytedance.sdk.openadsdk): what its placeholder ads share —
 * the main-thread handler all callbacks are posted on, the request check, and the plain views
 * (a solid panel labelled "广告"; a full-screen cover while a video ad "plays").
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlaceholderAds {
    /** How long a full-screen, reward or splash ad "plays" before it completes. */
    static final long PLAY_MILLIS = 1000L;
    static final String LABEL = "广告";
    static final int ERROR_CODE = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** Runs r on the main thread after delayMillis; cancel(token) drops it. */
    static void post(Object token, long delayMillis, Runnable r) {
        MAIN.postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
    }

    static void cancel(Object token) {
        MAIN.removeCallbacksAndMessages(token);
    }

    /** Why the request cannot be served, or null. */
    static String refusal(Context context, AdSlot slot) {
        if (slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
            return "广告位ID为空";
        }
        if (context == null) {
            return "context为空";
        }
        return null;
    }

    /**
     * A banner/feed ad's view: an amber panel labelled "广告" (tap: click) with a "×" in the corner
     * (tap: close). minHeight is the requested height in pixels (0: none).
     */
    static FrameLayout adView(Context context, int minHeight, View.OnClickListener onClick,
                              View.OnClickListener onClose) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(0xFFFFC107);
        panel.setMinimumHeight(minHeight);
        panel.setOnClickListener(onClick);
        TextView label = new TextView(context);
        label.setText(LABEL);
        label.setTextColor(0xFF212121);
        label.setTextSize(16f);
        panel.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(16f);
        close.setBackgroundColor(0xFF616161);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(onClose);
        int side = (int) (24 * context.getResources().getDisplayMetrics().density);
        panel.addView(close, new FrameLayout.LayoutParams(side, side, Gravity.TOP | Gravity.END));
        return panel;
    }

    /** The "×" of an ad panel: the user dislikes the ad ("不感兴趣"). */
    static void dislike(Object token, TTAdDislike.DislikeInteractionCallback callback) {
        if (callback != null) {
            callback.onShow();
            post(token, 0L, () -> callback.onSelected(0, "不感兴趣", false));
        }
    }

    /** Posts r once, as soon as view is attached to a window (at once if it already is). */
    static void whenShown(Object token, View view, Runnable r) {
        if (view.isAttachedToWindow()) {
            post(token, 0L, r);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(token, 0L, r);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Covers the activity's content with a dark panel labelled "广告" until removed. */
    static View cover(Activity activity, View.OnClickListener onClick) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        TextView cover = new TextView(activity);
        cover.setText(LABEL);
        cover.setTextColor(Color.WHITE);
        cover.setTextSize(24f);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(0xFF212121);
        cover.setOnClickListener(onClick);
        content.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return cover;
    }

    /**
     * Plays a full-screen ad under token: covers the activity (a tap: onClick), posts onShow, and after
     * PLAY_MILLIS onComplete, then removes the cover and runs onClose. Returns the cover.
     */
    static View play(Object token, Activity activity, Runnable onClick, Runnable onShow, Runnable onComplete,
                     Runnable onClose) {
        View cover = cover(activity, v -> onClick.run());
        post(token, 0L, onShow);
        post(token, PLAY_MILLIS, () -> {
            onComplete.run();
            remove(cover);
            onClose.run();
        });
        return cover;
    }

    static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
