/*
 * Stand-in for the content SDK's entry point (com.kwad.sdk.api.KsAdSDK), which no registry serves.
 * It serves plain placeholder pages (see KsLoadManager); init only records the app id it was
 * started with, since the placeholder pages need no account or network.
 */
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static String sAppId;

    private KsAdSDK() {
    }

    /** Returns false when no app id is given. */
    public static boolean init(Context context, String appId) {
        if (context == null || appId == null || appId.isEmpty()) {
            return false;
        }
        sAppId = appId;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
