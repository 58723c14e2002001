/*
 * Stand-in for the ad SDK's reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd).
 * Not a video: showing covers the activity with a plain panel labelled "广告" and calls, each
 * posted on the main thread, onAdShow, then after PlaceholderAds.PLAY_MILLIS onRewardVerify and
 * onRewardArrived (valid reward), onVideoComplete and onAdClose (the panel is removed). A tap on the
 * panel is onAdVideoBarClick. An ad shows once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class TTRewardVideoAd {
    private final MediationAdManager mediationManager = new MediationAdManager(false, this::destroy);
    private RewardAdInteractionListener listener;
    private View cover;
    private boolean destroyed;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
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
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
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
