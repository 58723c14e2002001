/*
 * Stand-in for the ad SDK's loader (com.bytedance.sdk.openadsdk.TTAdNative) and its load
 * listeners. Not an ad network: every load answers on the main thread, after the call returns,
 * with placeholder ads (getAdCount() of them for banner/feed), or with an error when the slot
 * has no code id or there is no context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder loader that posts each answer on the main thread with ready-made ads. The SDK's
 * loader instead requests ads over the network, so it can fail for reasons such as no fill or
 * network errors. This one fails only when the slot has no code id or there is no context, and
 * then always with code -1.
 */
public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String refusal = PlaceholderAds.refusal(context, slot);
        if (refusal != null) {
            PlaceholderAds.post(listener, 0L, () -> listener.onError(PlaceholderAds.ERROR_CODE, refusal));
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new TTNativeExpressAd(context, slot));
        }
        PlaceholderAds.post(listener, 0L, () -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String refusal = PlaceholderAds.refusal(context, slot);
        if (refusal != null) {
            PlaceholderAds.post(listener, 0L, () -> listener.onError(PlaceholderAds.ERROR_CODE, refusal));
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new TTFeedAd(context, slot));
        }
        PlaceholderAds.post(listener, 0L, () -> listener.onFeedAdLoad(ads));
    }

    /** Answers onFullScreenVideoAdLoad, then both onFullScreenVideoCached. */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String refusal = PlaceholderAds.refusal(context, slot);
        if (refusal != null) {
            PlaceholderAds.post(listener, 0L, () -> listener.onError(PlaceholderAds.ERROR_CODE, refusal));
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        PlaceholderAds.post(listener, 0L, () -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** Answers onRewardVideoAdLoad, then both onRewardVideoCached. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String refusal = PlaceholderAds.refusal(context, slot);
        if (refusal != null) {
            PlaceholderAds.post(listener, 0L, () -> listener.onError(PlaceholderAds.ERROR_CODE, refusal));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        PlaceholderAds.post(listener, 0L, () -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /** Answers onSplashLoadSuccess, then onSplashRenderSuccess, well within timeoutMillis. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        String refusal = PlaceholderAds.refusal(context, slot);
        if (refusal != null) {
            PlaceholderAds.post(listener, 0L,
                    () -> listener.onSplashLoadFail(new CSJAdError(PlaceholderAds.ERROR_CODE, refusal)));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd();
        PlaceholderAds.post(listener, 0L, () -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
