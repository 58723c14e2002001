/*
 * Loads one express banner ad into a caller's FrameLayout and reports to a CsjBannerListener.
 * loadAd resets the click count, builds a slot sized to the screen width by 85 dp, builds the
 * three SDK listeners through initListeners and requests the banner. When the load succeeds, the
 * first returned ad is stored and showAd attaches the listeners and puts the ad's view in the
 * container. All state lives in this singleton, so a new loadAd replaces the listeners of any
 * earlier call, and replaces the ad when the new load succeeds. Clicks are counted until the user
 * picks a dislike option, which clears the container, destroys the ad and reports close with the
 * count.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad.banner

import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjBannerListener
import com.zaldenia.wxylsx.qwsp.utils.UIUtils
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

object CsjBannerAd {

    private const val TAG = "CsjAd"

    /**
     * Set only when a load returns at least one ad, and read by showAd and by the show and close
     * callbacks.
     */
    private var bannerAd: TTNativeExpressAd? = null
    /**
     * Clicks on the current banner, set back to zero by each loadAd and passed to onBannerClose.
     */
    private var clickCount = 0
    /**
     * These three listener objects are rebuilt by every initListeners call and hold that call's
     * container and CsjBannerListener.
     */
    private var nativeExpressAdListener: TTAdNative.NativeExpressAdListener? = null
    private var expressAdInteractionListener: TTNativeExpressAd.ExpressAdInteractionListener? = null
    private var dislikeInteractionCallback: TTAdDislike.DislikeInteractionCallback? = null

    fun loadAd(
        codeId: String,
        bannerContainer: FrameLayout,
        listener: CsjBannerListener) {

        // Reset before the request so the close report counts only clicks made after this load.
        clickCount = 0

        // The requested image size is the full screen width in pixels by 85 dp converted to
        // pixels. The user ID comes from UserUtils.memberId().
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(UserUtils.memberId())
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(),
                UIUtils.dp2px(ActivityUtils.getTopActivity(), 85f))
            .build()
        // If adNative is null, nothing loads and no listener callback fires.
        val adNative = TTAdSdk.getAdManager().createAdNative(ActivityUtils.getTopActivity())

        // This must run before the load call, because nativeExpressAdListener is passed by value
        // and would otherwise be null or the previous load's object.
        initListeners(bannerContainer, listener)

        adNative?.loadBannerExpressAd(slot, nativeExpressAdListener)
    }

    /**
     * Attaches the current interaction and dislike listeners to the stored ad, then replaces the
     * container's contents with the ad's view. If the ad or its view is null, the container is
     * left unchanged.
     */
    fun showAd(
        bannerContainer: FrameLayout,
    ) {

        bannerAd?.setExpressInteractionListener(expressAdInteractionListener)
        bannerAd?.setDislikeCallback(ActivityUtils.getTopActivity(), dislikeInteractionCallback)

        val expressAdView = bannerAd?.expressAdView
        if (expressAdView != null) {
            // Clearing first means repeated loads into the same container do not stack banners.
            bannerContainer.removeAllViews()
            bannerContainer.addView(expressAdView)
        }

    }


    fun initListeners(
        bannerContainer: FrameLayout,
        listener: CsjBannerListener) {

        nativeExpressAdListener = object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads != null) {
                    Log.i(TAG, "CsjBannerAd banner load success: ${ads.size}")
                }

                // Only the first ad is used. A null or empty list does nothing beyond the log, and
                // no listener callback fires.
                if (ads != null && ads.isNotEmpty()) {
                    bannerAd = ads[0]
                    showAd(bannerContainer)
                }
            }

            override fun onError(code: Int, message: String?) {
                Log.i(
                    TAG, "CsjBannerAd banner load fail: $code, $message"
                )
                // The SDK's code and message are passed to the caller unchanged.
                listener.onBannerLoadError(code, message)
            }
        }

        expressAdInteractionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                Log.i(TAG, "CsjBannerAd banner clicked")
                // Clicks are only counted here and are not forwarded to the listener.
                clickCount += 1
            }

            override fun onAdShow(view: View?, type: Int) {
                Log.i(TAG, "CsjBannerAd banner show")
                listener.onBannerShow(bannerAd)
            }

            // Render results are ignored, so a failed render produces no listener callback.
            override fun onRenderFail(view: View?, msg: String?, code: Int) {}

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {}
        }

        dislikeInteractionCallback =
            object :
                TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                    Log.i(TAG, "CsjBannerAd banner dislike show")
                }

                // Any dislike choice closes the banner, and its position, value and enforce
                // arguments are ignored. The view is removed and the ad destroyed before the
                // listener is called, so onBannerClose receives the already destroyed ad
                // reference.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    Log.i(TAG, "CsjBannerAd banner dislike closed")
                    bannerContainer.removeAllViews()
                    destroy()
                    listener.onBannerClose(bannerAd, clickCount)
                }

                // Cancelling keeps the banner in place, and clicks keep counting.
                override fun onCancel() {
                    Log.i(TAG, "CsjBannerAd banner dislike cancel")
                }
            }
    }

    /**
     * Releases the stored ad through the SDK and does nothing before any successful load. It does
     * not remove the view from any container.
     */
    fun destroy() {
        bannerAd?.destroy()
    }

}
