/*
 * Stand-in for the ad SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager): makes loaders
 * of placeholder ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    /** The ads' placeholder views are made with this context. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
