/*
 * Callbacks for feed ads: only load errors must be handled, and show and close, which carries a
 * click count, default to doing nothing.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad

import com.bytedance.sdk.openadsdk.TTFeedAd

interface CsjFeedListener {

    fun onFeedLoadError(code: Int, msg: String?)

    fun onFeedShow(feedAd: TTFeedAd?) {}

    fun onFeedClose(feedAd: TTFeedAd?, clickCount: Int) {}

}
