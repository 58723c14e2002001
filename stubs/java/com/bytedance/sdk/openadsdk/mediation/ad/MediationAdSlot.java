/*
 * Stand-in for the ad SDK's mediation request settings (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
 * and its Builder). The placeholder ads do not depend on them.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediationAdSlot implements IMediationAdSlot {
    private final boolean muted;
    private final Map<String, Object> extraObjects;
    private final List<MediationSplashRequestInfo> splashRequestInfos;

    private MediationAdSlot(Builder builder) {
        muted = builder.muted;
        extraObjects = new HashMap<>(builder.extraObjects);
        splashRequestInfos = new ArrayList<>(builder.splashRequestInfos);
    }

    public static class Builder {
        private boolean muted;
        private final Map<String, Object> extraObjects = new HashMap<>();
        private final List<MediationSplashRequestInfo> splashRequestInfos = new ArrayList<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            splashRequestInfos.add(info);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
