/*
 * Stand-in for the ad SDK's full-screen video ad (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd).
 * Not a video: showing covers the activity with a plain panel labelled "广告" and calls, each
 * posted on the main thread, onAdShow, then after PlaceholderAds.PLAY_MILLIS onVideoComplete and
 * onAdClose (the panel is removed). A tap on the panel is onAdVideoBarClick. An ad shows once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTFullScreenVideoAd {
    private final MediationAdManager mediationManager = new MediationAdManager(false, this::destroy);
    private FullScreenVideoAdInteractionListener listener;
    private View cover;
    private boolean destroyed;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (destroyed || !mediationManager.isReady() || activity == null) {
            return;
        }
        mediationManager.setReady(false);
        cover = PlaceholderAds.play(this, activity, () -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    /** Drops what is still to come of a showing ad. */
    private void destroy() {
        destroyed = true;
        PlaceholderAds.cancel(this);
        PlaceholderAds.remove(cover);
    }
}
