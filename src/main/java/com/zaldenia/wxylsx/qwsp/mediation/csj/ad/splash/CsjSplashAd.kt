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
    private var csjSplashAd: CSJSplashAd? = null
    private var clickCount = 0
    private var listener: CsjSplashListener? = null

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
        override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashLoadSuccess")
            listener?.onSplashLoadSuccess(p0)
        }

        override fun onSplashLoadFail(p0: CSJAdError?) {
            Log.i("CsjAd", "CsjSplashAd onSplashLoadFail code=${p0?.code} | msg=${p0?.msg}")
            listener?.onSplashLoadFailed(p0)
        }

        // Only a rendered ad is stored and wired to the interaction listener. A render failure
        // leaves csjSplashAd unchanged.
        override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashRenderSuccess")
            csjSplashAd = p0
            listener?.onSplashRenderSuccess(p0)
            showAd(p0)
        }

        override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
            Log.i("CsjAd", "CsjSplashAd onSplashRenderFail code=${p1?.code} | msg=${p1?.msg}")
            listener?.onSplashRenderFailed(p0, p1)
        }

    }

    private val showSplashListener = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(p0: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashAdShow")
            listener?.onSplashShow(p0)
        }

        override fun onSplashAdClick(p0: CSJSplashAd?) {
            Log.i("CsjAd", "CsjSplashAd onSplashAdClick")
            clickCount++
            listener?.onSplashClicked(p0)
        }

        // The close type p1 is passed through unchanged, together with the clicks counted since
        // the last loadAd.
        override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
            Log.i("CsjAd", "CsjSplashAd onSplashAdClose")
            listener?.onSplashClosed(p0, p1, clickCount)
        }
    }

    /**
     * 开屏广告加载
     */
    fun loadAd(c: Context, listener: CsjSplashListener) {
        // Reset per load so onSplashClosed reports only clicks on this ad. A second load replaces
        // the previous listener.
        clickCount = 0
        this.listener = listener
        val adSlot = AdSlot.Builder()
            .setCodeId(CsjManager.splashCodeId)
            .setUserID(UserUtils.memberId())
            .setImageAcceptedSize(GlobalConfig.screenWidth, GlobalConfig.screenHeight)
            .build()
        // The last argument is the load timeout in milliseconds. A load slower than 3000 ms ends
        // in onSplashLoadFail.
        TTAdSdk.getAdManager().createAdNative(c).loadSplashAd(adSlot, loadSplashListener, 3000)
    }

    /**
     * 开屏广告展示
     */
    private fun showAd(c: CSJSplashAd?) {
        // Attaching showSplashListener is what forwards show, click and close events, with the
        // running click count, to the caller.
        csjSplashAd = c
        c?.setSplashAdListener(showSplashListener)
    }

    /**
     * 回收广告
     */
    fun destroy() {
        // Does nothing when no ad has rendered yet.
        csjSplashAd?.mediationManager?.destroy()
    }
}
