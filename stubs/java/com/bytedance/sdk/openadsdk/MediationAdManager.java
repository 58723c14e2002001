/*
 * Stand-in for the ad SDK's per-ad mediation manager (the object an ad's getMediationManager()
 * returns): whether the placeholder ad can still be shown, whether it is a template (express) ad,
 * and destroy.
 */
package com.bytedance.sdk.openadsdk;

public final class MediationAdManager {
    private final boolean express;
    private final Runnable onDestroy;
    private boolean ready = true;

    MediationAdManager(boolean express, Runnable onDestroy) {
        this.express = express;
        this.onDestroy = onDestroy;
    }

    /** True from load until the ad is shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    public boolean isExpress() {
        return express;
    }

    public void destroy() {
        ready = false;
        onDestroy.run();
    }

    void setReady(boolean ready) {
        this.ready = ready;
    }
}
