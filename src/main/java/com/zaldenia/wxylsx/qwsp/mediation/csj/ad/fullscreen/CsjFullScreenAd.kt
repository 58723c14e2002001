/*
 * Loads a full-screen video ad behind a loading dialog and forwards its lifecycle events to one
 * stored CsjFullScreenListener. loadAd saves the listener and isNeedShow in the singleton, shows
 * the dialog and starts the request. When the video is cached and isNeedShow is true, showAd runs
 * at once; otherwise the caller calls showAd later. showAd attaches the interaction callbacks,
 * dismisses the dialog and plays. Bar clicks are counted and reported on close, after which the
 * ad's mediation manager is destroyed.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad.fullscreen

import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFullScreenListener
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

object CsjFullScreenAd {

    private var csjFullScreenAd: TTFullScreenVideoAd? = null
    /**
     * Read at callback time by both listener objects, so a newer loadAd also redirects events
     * still arriving from an earlier request.
     */
    private var listener: CsjFullScreenListener? = null
    private var clickCount = 0
    /**
     * When false, caching only notifies the listener, and the loading dialog from loadAd stays
     * until showAd or onError dismisses it.
     */
    private var isNeedShow = true

    /**
     * Generates an overload for Java callers that omit isNeedShow, which then defaults to true.
     */
    @JvmOverloads
    fun loadAd(codeId: String, flListener: CsjFullScreenListener, isNeedShow: Boolean = true) {
        DialogUtils.showLoad(ActivityUtils.getTopActivity())
        clickCount = 0
        CsjFullScreenAd.listener = flListener
        CsjFullScreenAd.isNeedShow = isNeedShow
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告ID
            .setUserID(UserUtils.memberId()) //用户id
            .setOrientation(1) //期望视频的播放方向
            .build()
        //创建广告请求对象
        val adNative = TTAdSdk.getAdManager()
            .createAdNative(ActivityUtils.getTopActivity())
        //请求广告，对请求回调的广告作渲染处理
        adNative.loadFullScreenVideoAd(adSlot, loadListener)
    }

    /**
     * Does nothing, and leaves the loading dialog up, when no ad has been stored yet.
     */
    fun showAd() {
        csjFullScreenAd?.let { ad ->
            ad.setFullScreenVideoAdInteractionListener(showListener)
            DialogUtils.dismissLoad()
            ad.showFullScreenVideoAd(ActivityUtils.getTopActivity())
        }
    }

    private val loadListener = object : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, message: String?) {
            Log.i("CsjAd", "CsjFullScreenVideoAd onError code=$code | msg=$message")
            listener?.onFullScreenLoadError(code, message)
            DialogUtils.dismissLoad()
        }

        // Stores the ad and reports success but does not play it; playback waits for the cached
        // callback.
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            Log.i("CsjAd", "CsjFullScreenVideoAd onFullScreenVideoAdLoad")
            csjFullScreenAd = ad
            listener?.onFullScreenLoadSuccess(csjFullScreenAd)
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            Log.i("CsjAd", "CsjFullScreenVideoAd onFullScreenVideoCached")
            csjFullScreenAd = ad
            listener?.onFullScreenVideoCached(csjFullScreenAd)
            if (isNeedShow) showAd()
        }

        // The no-argument cached overload is ignored; only the overload carrying the ad stores it
        // and may show it.
        override fun onFullScreenVideoCached() {}
    }

    private val showListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdShow() {
            Log.i("CsjAd", "CsjFullScreenVideoAd onAdShow")
            listener?.onFullScreenShow(csjFullScreenAd)
        }

        // Only bar clicks increase clickCount, which is reported later in onAdClose.
        override fun onAdVideoBarClick() {
            Log.i("CsjAd", "CsjFullScreenVideoAd onAdVideoBarClick")
            clickCount++
            listener?.onFullScreenClick(csjFullScreenAd)
        }

        // Reports the close with the click total before the ad is destroyed.
        override fun onAdClose() {
            Log.i("CsjAd", "CsjFullScreenVideoAd onAdClose clickCount = $clickCount")
            listener?.onFullScreenClose(csjFullScreenAd, clickCount)
            destroy()
        }

        override fun onVideoComplete() {
            Log.i("CsjAd", "CsjFullScreenVideoAd onVideoComplete")
            listener?.onFullScreenComplete(csjFullScreenAd)
        }

        override fun onSkippedVideo() {
            Log.i("CsjAd", "CsjFullScreenVideoAd onSkippedVideo")
            listener?.onFullScreenSkipped(csjFullScreenAd)
        }
    }

    /**
     * True only when an ad is stored and its mediation manager reports ready.
     */
    fun isReady(): Boolean {
        return csjFullScreenAd != null && csjFullScreenAd?.mediationManager != null && csjFullScreenAd?.mediationManager?.isReady == true
    }

    /**
     * Destroys only the mediation manager; csjFullScreenAd still holds the reference afterward.
     */
    fun destroy() {
        csjFullScreenAd?.mediationManager?.destroy()
    }
}
