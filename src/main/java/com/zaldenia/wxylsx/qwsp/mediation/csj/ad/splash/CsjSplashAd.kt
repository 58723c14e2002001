/*
 * Loads a splash ad with a timeout and connects its display events to a caller listener, keeping
 * the current ad, the listener and a click count as shared singleton state. loadAd resets the
 * clicks, stores the listener and requests an ad sized to the screen, and loadSplashListener
 * forwards the load and render results. On render success the ad is stored and showAd attaches
 * showSplashListener, which forwards show, click and close events, with the click count added on
 * close. mediationAdSlot separately returns a builder preset with splash request info for four
 * networks.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad.splash

import android.content.Context
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjManager
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjSplashListener
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

/**
 * <b>穿山甲开屏广告</b>
 */
object CsjSplashAd {
    /**
     * Set on render success, both in the callback and in showAd; destroy reads it.
     */
    private var csjSplashAd: CSJSplashAd? = null
    private var clickCount = 0
    private var listener: CsjSplashListener? = null

    /**
     * The builder is returned unbuilt, so the caller adds any further settings and calls build().
     */
    fun mediationAdSlot(): MediationAdSlot.Builder {
        return MediationAdSlot.Builder()
            .setMediationSplashRequestInfo(object : MediationSplashRequestInfo(
                "pangle", "代码位Id", "appId", "appKey"
            ) {
            })
            .setMediationSplashRequestInfo(object : MediationSplashRequestInfo(
                "gdt", "代码位Id", "appId", "appKey"
            ) {
            })
            .setMediationSplashRequestInfo(object : MediationSplashRequestInfo(
                "baidu", "代码位Id", "appId", "appKey"
            ) {
            })
            .setMediationSplashRequestInfo(object : MediationSplashRequestInfo(
                "ks", "代码位Id", "appId", "appKey"
            ) {
            })
    }

    private val loadSplashListener = object : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashLoadSuccess")
            listener?.onSplashLoadSuccess(ad)
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            Log.i("CsjAd", "CsjSplashAd onSplashLoadFail code=${error?.code} | msg=${error?.msg}")
            // A load failure is only forwarded; no ad is stored.
            listener?.onSplashLoadFailed(error)
        }

        // Only render success stores the ad and attaches the show listener; render failure only
        // notifies the listener.
        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashRenderSuccess")
            csjSplashAd = ad
            listener?.onSplashRenderSuccess(ad)
            showAd(ad)
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            Log.i("CsjAd", "CsjSplashAd onSplashRenderFail code=${error?.code} | msg=${error?.msg}")
            listener?.onSplashRenderFailed(ad, error)
        }

    }

    private val showSplashListener = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashAdShow")
            listener?.onSplashShow(ad)
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashAdClick")
            // These clicks are counted only for the onSplashClosed report.
            clickCount++
            listener?.onSplashClicked(ad)
        }

        // The close type is passed through unchanged, together with the clicks counted since
        // the last loadAd.
        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            Log.i("CsjAd", "CsjSplashAd onSplashAdClose")
            listener?.onSplashClosed(ad, closeType, clickCount)
        }
    }

    /**
     * 开屏广告加载
     */
    fun loadAd(c: Context, listener: CsjSplashListener) {
        // Clicks are reset here, so a close reports only the clicks on the ad from this load.
        clickCount = 0
        this.listener = listener
        val adSlot = AdSlot.Builder()
            .setCodeId(CsjManager.splashCodeId)
            .setUserID(UserUtils.memberId())
            .setImageAcceptedSize(GlobalConfig.screenWidth, GlobalConfig.screenHeight)
            .build()
        // The 3000 passed to loadSplashAd is the load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(c).loadSplashAd(adSlot, loadSplashListener, 3000)
    }

    /**
     * 开屏广告展示
     */
    private fun showAd(ad: CSJSplashAd?) {
        csjSplashAd = ad
        // Registers showSplashListener so that later show, click and close events on this ad reach
        // the stored listener; a null ad is skipped.
        ad?.setSplashAdListener(showSplashListener)
    }

    /**
     * 回收广告
     */
    fun destroy() {
        // Releases the mediation manager of the last rendered ad; nothing happens if no ad has
        // rendered.
        csjSplashAd?.mediationManager?.destroy()
    }
}
