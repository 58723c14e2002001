/*
 * Callbacks for splash ads. Implementers must handle load failure, render success, render failure,
 * show and close; load success and click have empty defaults. Close receives an integer type and a
 * click count.
 */
package com.zaldenia.wxylsx.qwsp.mediation.csj.ad

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd

interface CsjSplashListener {

    fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

    fun onSplashLoadFailed(error: CSJAdError?)

    fun onSplashRenderSuccess(ad: CSJSplashAd?)

    fun onSplashRenderFailed(ad: CSJSplashAd?, error: CSJAdError?)

    fun onSplashShow(ad: CSJSplashAd?)

    fun onSplashClicked(ad: CSJSplashAd?) {}

    fun onSplashClosed(ad: CSJSplashAd?, type: Int, clickCount: Int)

}
