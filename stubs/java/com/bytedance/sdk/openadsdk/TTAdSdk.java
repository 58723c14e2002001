/*
 * Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk), which no registry
 * serves. Not an ad network: its loaders answer with plain placeholder ads (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
