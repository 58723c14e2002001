/*
 * Loads and plays one rewarded video through the ad SDK, keeping the current ad, the caller's
 * listener, a click counter and an auto-show flag as shared singleton state. loadAd resets the
 * counter, stores the listener and flag, shows a loading dialog and requests the ad with
 * loadListener. When the video is cached, loadListener stores it and, if the flag is set, calls
 * showAd, which attaches showListener and plays the video on the top activity. showListener
 * forwards each playback event to the listener and releases the ad on close. Because the state is
 * shared, a second loadAd before a close replaces the listener and resets the clicks for the first
 * ad.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad.reward

import android.os.Bundle
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zaldenia.wxylsx.qwsp.bean.RewardAdParams
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjRewardListener
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

/**
 * <b>穿山甲激励视频广告</b>
 */
object CsjRewardAd {
    /**
     * Both load callbacks set this, so the cached ad replaces the loaded one; showAd, isReady,
     * destroy and every showListener event read it.
     */
    private var rewardAd: TTRewardVideoAd? = null
    private var listener: CsjRewardListener? = null
    /**
     * Counts bar clicks since the last loadAd and is reported on close, e.g. two clicks give
     * onRewardClose(ad, 2).
     */
    private var clickCount = 0
    /**
     * When false, onRewardVideoCached only notifies, and the caller must call showAd itself, for
     * example after isReady returns true.
     */
    private var isNeedShow = true

    private val loadListener = object : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            Log.i("CsjAd", "CsjRewardAd onError code=$code | msg=$message")
            listener?.onRewardLoadError(code, message)
            // Of the load callbacks, only onError dismisses the loading dialog; on success the
            // dialog stays up until showAd dismisses it.
            DialogUtils.dismissLoad()
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            Log.i("CsjAd", "CsjRewardAd onRewardVideoAdLoad")
            rewardAd = ad
            listener?.onRewardLoadSuccess(ad)
        }

        // The no-argument overload does nothing; caching is handled by the overload that receives
        // the ad.
        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            Log.i("CsjAd", "CsjRewardAd onRewardVideoCached")
            rewardAd = ad
            listener?.onRewardVideoCached(ad)
            if (isNeedShow) {
                // Auto-show waits for caching rather than load success, so playback starts from a
                // cached video.
                showAd()
            }
        }

    }

    private val showListener = object : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            Log.i("CsjAd", "CsjRewardAd onAdShow")
            listener?.onRewardShow(rewardAd)
        }

        override fun onAdVideoBarClick() {
            Log.i("CsjAd", "CsjRewardAd onAdVideoBarClick")
            clickCount++
            listener?.onRewardClick(rewardAd)
        }

        override fun onAdClose() {
            Log.i("CsjAd", "CsjRewardAd onAdClose clickCount = $clickCount")
            listener?.onRewardClose(rewardAd, clickCount)
            // destroy runs after onRewardClose, so the listener still gets the ad before its
            // mediation manager is released.
            destroy()
        }

        override fun onVideoComplete() {
            Log.i("CsjAd", "CsjRewardAd onVideoComplete")
            listener?.onRewardComplete(rewardAd)
        }

        override fun onVideoError() {
            Log.i("CsjAd", "CsjRewardAd onVideoError")
            listener?.onRewardVideoError(rewardAd)
        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
        }

        // onRewardVerify above is empty, so the reward result reaches the listener only through
        // this callback.
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?
        ) {
            Log.i("CsjAd", "CsjRewardAd onRewardArrived, extra: ${extraInfo?.toString()}")
            listener?.onRewardArrived(
                rewardAd,
                isRewardValid,
                rewardType,
                extraInfo
            )
        }

        override fun onSkippedVideo() {
            Log.i("CsjAd", "CsjRewardAd onSkippedVideo")
            listener?.onRewardSkipped(rewardAd)
        }
    }

    /**
     * 加载广告
     */
    fun loadAd(
        codeId: String,
        listener: CsjRewardListener,
        traceId: String? = null,
        isNeedShow: Boolean = true
    ) {
        DialogUtils.showLoad(ActivityUtils.getTopActivity())
        clickCount = 0
        CsjRewardAd.listener = listener
        CsjRewardAd.isNeedShow = isNeedShow
        // One JSON string carrying traceId is attached under every network key below, so each
        // mediated network gets the same trace id, even when traceId is null.
        val extra = GsonUtils.toJson(RewardAdParams(traceId))
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(UserUtils.memberId())
            // 1 = vertical
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("ks", extra)
                    .setExtraObject("baidu", extra)
                    .setExtraObject("gdt", extra)
                    .setExtraObject("pangle", extra)
                    .setExtraObject("gromoreExtra", extra)
                    .build()
            )
            .build()
        // The safe call skips the request when createAdNative returns null.
        TTAdSdk.getAdManager().createAdNative(ActivityUtils.getTopActivity())
            ?.loadRewardVideoAd(adSlot, loadListener)
    }

    /**
     * 展示广告
     */
    fun showAd() {
        // Does nothing if no ad has been stored yet.
        rewardAd?.let {
            it.setRewardAdInteractionListener(showListener)
            DialogUtils.dismissLoad()
            it.showRewardVideoAd(ActivityUtils.getTopActivity())
        }
    }

    /**
     * 广告是否能展示
     */
    fun isReady(): Boolean {
        // Returns false when there is no ad or no mediation manager.
        return rewardAd?.mediationManager?.isReady == true
    }

    /**
     * 回收广告
     */
    fun destroy() {
        rewardAd?.mediationManager?.destroy()
    }

}
