/*
 * Stand-in for the ad SDK's template (express) banner ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd).
 * Its view is a plain placeholder panel (see PlaceholderAds.adView): onAdShow when the view first
 * reaches a window, onAdClicked on a tap, the dislike callback on a tap of its "×".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Placeholder banner with no render() method, so onRenderSuccess and onRenderFail are never
 * called. With the SDK, the host calls render() and waits for onRenderSuccess before adding the
 * view; here getExpressAdView() returns the panel at once.
 */
public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 0;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * The activity is ignored; the SDK uses it to show its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = PlaceholderAds.adView(context, slot.getImgAcceptedHeight(), v -> {
                if (!destroyed && interactionListener != null) {
                    interactionListener.onAdClicked(v, INTERACTION_TYPE);
                }
            }, v -> {
                if (!destroyed) {
                    PlaceholderAds.dislike(this, dislikeCallback);
                }
            });
            PlaceholderAds.whenShown(this, view, () -> {
                if (!destroyed && interactionListener != null) {
                    interactionListener.onAdShow(view, INTERACTION_TYPE);
                }
            });
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
        PlaceholderAds.cancel(this);
    }
}
