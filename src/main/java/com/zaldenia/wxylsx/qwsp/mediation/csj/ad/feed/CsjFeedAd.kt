/*
 * Loads one feed ad through the ad SDK and places it in a caller-supplied FrameLayout, reporting
 * load errors, shows and dislike closes to a CsjFeedListener. loadAd builds the slot, rebuilds the
 * three listener fields bound to that container and listener, then sends the request. On load, the
 * first ad goes into the shared feedAd field and showAd runs at once. Template ads are rendered
 * and attached in onRenderSuccess, while self-rendered ads are turned into a view by FeedAdUtils
 * and attached directly. Being a singleton, feedAd, clickCount and the listener fields are shared,
 * so each loadAd resets the count and rebinds them.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad.feed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFeedListener
import com.zaldenia.wxylsx.qwsp.utils.FeedAdUtils
import com.zaldenia.wxylsx.qwsp.utils.UIUtils
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

object CsjFeedAd {

    /**
     * Most recently loaded ad, read by showAd, isReady, destroy and the callbacks; it is set only
     * inside feedAdListener.
     */
    private var feedAd: TTFeedAd? = null
    /**
     * Counts clicks from both the template and self-render click callbacks since the last loadAd,
     * and is passed to onFeedClose when the user dislikes the ad.
     */
    private var clickCount = 0

    fun loadAd(codeId: String, container: FrameLayout, listener: CsjFeedListener) {
        clickCount = 0
        val mediationAdSlot: MediationAdSlot = MediationAdSlot.Builder()
            .setMuted(true) //主动控制广告静音播放
            .build()
        // The image size asks for the full screen width by 85dp converted to pixels, for example
        // 255 px on a density-3 screen.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告ID
            .setUserID(UserUtils.memberId()) //用户id
            .setImageAcceptedSize(GlobalConfig.screenWidth, ConvertUtils.dp2px(85f))
            .setExpressViewAcceptedSize(
                GlobalConfig.screenWidth.toFloat(),
                0f
            ) //期望模板广告view的size
            .setMediationAdSlot(mediationAdSlot)
            .setAdCount(1) //请求广告数量
            .build()
        //创建广告请求对象
        val adNative = TTAdSdk.getAdManager()
            .createAdNative(ActivityUtils.getTopActivity())
        // Must run before loadFeedAd, because the lateinit feedAdListener is passed to it and
        // reading it unassigned would throw.
        initListeners(container, listener)
        //请求广告，对请求回调的广告作渲染处理
        adNative?.loadFeedAd(adSlot, feedAdListener)
    }

    /**
     * Does nothing while feedAd is null; besides external calls, it is invoked from onFeedAdLoad
     * right after an ad arrives.
     */
    fun showAd(container: FrameLayout, listener: CsjFeedListener) {
        feedAd?.let {
            LogUtils.e("CsjAd", "CsjFeedAd showAd 是否模板渲染 " + it.mediationManager.isExpress())
            if (it.mediationManager.isExpress) {
                //模版渲染
                it.setExpressRenderListener(mediationExpressRenderListener)
                // No view is added here; the template view reaches the container only when
                // mediationExpressRenderListener gets onRenderSuccess.
                it.render()
            } else {
                //自渲染
                val view = FeedAdUtils
                    .getFeedAdFromFeedInfo(feedAd, ActivityUtils.getTopActivity(), null, adInteractionListener)
                view?.apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Runs before addView, which throws if the view still has a parent.
                    UIUtils.removeFromParent(this)
                    container.addView(this)
                }
            }
            // Registered for both rendering paths, so either kind of ad can be closed through
            // dislike.
            it.setDislikeCallback(ActivityUtils.getTopActivity(), object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                    Log.i("CsjAd", "CsjFeedAd onShow")
                }

                // Clears the container, reports the close with the accumulated clickCount, then
                // releases the ad.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    Log.i("CsjAd", "CsjFeedAd onSelected")
                    container.removeAllViews()
                    listener.onFeedClose(feedAd, clickCount)
                    destroy()
                }

                override fun onCancel() {
                    Log.i("CsjAd", "CsjFeedAd onCancel")
                }
            })
        }
    }

    /**
     * Assigned only in initListeners; since feedAd becomes non-null only after that, showAd never
     * reads them unassigned.
     */
    private lateinit var feedAdListener: TTAdNative.FeedAdListener
    private lateinit var adInteractionListener: TTNativeAd.AdInteractionListener
    private lateinit var mediationExpressRenderListener: MediationExpressRenderListener

    /**
     * Each listener captures this call's container and listener, so callbacks go to whichever pair
     * the latest loadAd supplied.
     */
    private fun initListeners(container: FrameLayout, listener: CsjFeedListener) {
        feedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                Log.i("CsjAd", "CsjFeedAd onError code = $code | msg = $message")
                listener.onFeedLoadError(code, message)
            }

            // Only the first ad is used, matching setAdCount(1); a null or empty list leaves
            // feedAd unchanged and tells the listener nothing.
            override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                Log.i("CsjAd", "CsjFeedAd onFeedAdLoad list.size = ${list?.size}")
                list?.let {
                    if (it.isNotEmpty()){
                        feedAd = it[0]
                        showAd(container, listener)
                    }
                }
            }
        }

        mediationExpressRenderListener = object : MediationExpressRenderListener {
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                Log.i("CsjAd", "CsjFeedAd onRenderSuccess")
                // Attaches feedAd's adView, not the view passed to this callback.
                if (feedAd?.adView != null) {
                    feedAd?.adView?.apply {
                        UIUtils.removeFromParent(this)
                        container.addView(this)
                    }
                }
            }

            // Only logged; the CsjFeedListener is not told about render failures.
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.i("CsjAd", "CsjFeedAd onRenderFail")
            }

            override fun onAdClick() {
                Log.i("CsjAd", "CsjFeedAd onAdClick")
                clickCount++
            }

            // Both this and the self-render onAdShow report onFeedShow, so each path notifies once
            // per show event.
            override fun onAdShow() {
                Log.i("CsjAd", "CsjFeedAd onAdShow")
                listener.onFeedShow(feedAd)
            }
        }

        adInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                Log.i("CsjAd", "CsjFeedAd onAdClicked")
                clickCount++
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                Log.i("CsjAd", "CsjFeedAd onAdCreativeClick")
            }

            override fun onAdShow(ad: TTNativeAd?) {
                Log.i("CsjAd", "CsjFeedAd onAdShow")
                listener.onFeedShow(feedAd)
            }

        }
    }

    /**
     * True only when an ad is held and its mediation manager reports ready.
     */
    fun isReady(): Boolean {
        return feedAd != null && feedAd?.mediationManager != null && feedAd?.mediationManager?.isReady == true
    }

    /**
     * Releases the SDK ad but leaves the feedAd reference in place.
     */
    fun destroy() {
        feedAd?.destroy()
    }
}
