/*
 * Stand-in for the ad SDK's dislike (close) callback holder (com.bytedance.sdk.openadsdk.TTAdDislike).
 * A placeholder banner/feed ad calls it when its "×" is tapped: onShow, then onSelected.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
