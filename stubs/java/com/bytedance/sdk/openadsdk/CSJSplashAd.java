/*
 * Stand-in for the ad SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd). Not an ad view:
 * the project shows a rendered splash ad by setting its SplashAdListener, so setting it on a
 * not yet shown ad starts the "show": onSplashAdShow, then after PlaceholderAds.PLAY_MILLIS
 * onSplashAdClose (count-down over), each posted on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class CSJSplashAd {
    private static final int CLOSE_COUNT_DOWN_OVER = 1;

    private final MediationAdManager mediationManager = new MediationAdManager(false, this::destroy);
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        if (listener == null || !mediationManager.isReady()) {
            return;
        }
        mediationManager.setReady(false);
        PlaceholderAds.post(this, 0L, () -> {
            if (this.listener != null) {
                this.listener.onSplashAdShow(this);
            }
        });
        PlaceholderAds.post(this, PlaceholderAds.PLAY_MILLIS, () -> {
            if (this.listener != null) {
                this.listener.onSplashAdClose(this, CLOSE_COUNT_DOWN_OVER);
            }
        });
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    private void destroy() {
        PlaceholderAds.cancel(this);
    }
}
