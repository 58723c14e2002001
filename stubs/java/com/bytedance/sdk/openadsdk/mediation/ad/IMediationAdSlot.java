/*
 * Stand-in for the ad SDK's mediation request settings type
 * (com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot).
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
}
