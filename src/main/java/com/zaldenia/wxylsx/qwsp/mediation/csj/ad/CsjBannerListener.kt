/*
 * Callbacks for banner ads: only load errors must be handled, and show and close, which reports a
 * click count, default to doing nothing.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

interface CsjBannerListener {

    fun onBannerLoadError(code: Int, msg: String?)

    fun onBannerShow(bannerAd: TTNativeExpressAd?) {}

    fun onBannerClose(bannerAd: TTNativeExpressAd?, clickCount: Int) {}

}
