/*
 * Stand-in for the ad SDK's self-rendered ad (com.bytedance.sdk.openadsdk.TTNativeAd): the host
 * builds the view and registers it; the placeholder ad then reports onAdShow when the view first
 * reaches a window and onAdClicked / onAdCreativeClick on taps.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {
    boolean destroyed;

    TTNativeAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    /** The placeholder ad's title. */
    public String getTitle() {
        return PlaceholderAds.LABEL;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (!destroyed) {
                    listener.onAdClicked(v, this);
                }
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> {
                if (!destroyed) {
                    listener.onAdCreativeClick(v, this);
                }
            });
        }
        PlaceholderAds.whenShown(this, container, () -> {
            if (!destroyed) {
                listener.onAdShow(this);
            }
        });
    }
}
