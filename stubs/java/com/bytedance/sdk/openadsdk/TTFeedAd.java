/*
 * Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd). It is a template
 * (express) ad when the request gave an express width: render() then answers onRenderSuccess and
 * its getAdView() placeholder panel reports onAdShow (first time on a window) and onAdClick;
 * otherwise the host renders it itself (see TTNativeAd). The panel's "×" calls the dislike callback.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationAdManager mediationManager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationAdManager(slot.getExpressViewAcceptedWidth() > 0f, this::destroy);
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** Answers onRenderSuccess (posted) for a template ad, onRenderFail for a self-rendered one. */
    public void render() {
        MediationExpressRenderListener listener = renderListener;
        if (destroyed || listener == null) {
            return;
        }
        if (!mediationManager.isExpress()) {
            PlaceholderAds.post(this, 0L, () -> listener.onRenderFail(null, "非模板广告", PlaceholderAds.ERROR_CODE));
            return;
        }
        View adView = getAdView();
        PlaceholderAds.post(this, 0L, () -> listener.onRenderSuccess(adView,
                slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight(), true));
    }

    public View getAdView() {
        if (view == null) {
            view = PlaceholderAds.adView(context, slot.getImgAcceptedHeight(), v -> {
                if (!destroyed && renderListener != null) {
                    renderListener.onAdClick();
                }
            }, v -> {
                if (!destroyed) {
                    PlaceholderAds.dislike(this, dislikeCallback);
                }
            });
            PlaceholderAds.whenShown(this, view, () -> {
                if (!destroyed && renderListener != null) {
                    renderListener.onAdShow();
                }
            });
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
        mediationManager.setReady(false);
        PlaceholderAds.cancel(this);
    }
}
