/*
 * Callbacks for full-screen video ads, covering load, cache, show, click, skip, completion and
 * close. Every member except close has an empty default body, so implementers override only the
 * events they need.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

interface CsjFullScreenListener {

    fun onFullScreenLoadError(code: Int, msg: String?) {}

    fun onFullScreenVideoCached(csjFullScreenAd: TTFullScreenVideoAd?) {}

    fun onFullScreenLoadSuccess(csjFullScreenAd: TTFullScreenVideoAd?) {}

    fun onFullScreenShow(adInfo: TTFullScreenVideoAd?) {}

    /**
     * Close is the one member an implementer must write, and it receives the number of clicks
     * counted while the ad was shown.
     */
    fun onFullScreenClose(adInfo: TTFullScreenVideoAd?, clickCount: Int)

    fun onFullScreenClick(adInfo: TTFullScreenVideoAd?) {}

    fun onFullScreenSkipped(adInfo: TTFullScreenVideoAd?) {}

    fun onFullScreenComplete(adInfo: TTFullScreenVideoAd?) {}

}
