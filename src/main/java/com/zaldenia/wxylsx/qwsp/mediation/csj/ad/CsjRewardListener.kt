/*
 * Callbacks for rewarded video ads, covering load, caching, playback errors, show, reward, click,
 * skip, completion and close. Only load errors and close must be implemented; every other member
 * has an empty default body.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad

import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

interface CsjRewardListener {

    fun onRewardLoadError(code: Int, msg: String?)

    fun onRewardLoadSuccess(adInfo: TTRewardVideoAd?) {}

    fun onRewardVideoError(adInfo: TTRewardVideoAd?) {}

    fun onRewardVideoCached(adInfo: TTRewardVideoAd?) {}

    fun onRewardShow(adInfo: TTRewardVideoAd?) {}

    /**
     * Reports a reward event with its validity flag, an integer reward type and an optional Bundle
     * of extra data from the SDK.
     */
    fun onRewardArrived(adInfo: TTRewardVideoAd?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}

    fun onRewardClose(adInfo: TTRewardVideoAd?, clickCount: Int)

    fun onRewardClick(adInfo: TTRewardVideoAd?) {}

    fun onRewardSkipped(adInfo: TTRewardVideoAd?) {}

    fun onRewardComplete(adInfo: TTRewardVideoAd?) {}

}
