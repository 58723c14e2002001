/*
 * Gives any implementing class default methods that load a banner or feed ad into a FrameLayout it
 * supplies, with no state of their own. Each method first empties the container, so a reload
 * replaces the earlier ad. It then passes the code ID from CsjManager and a listener to the
 * loader. Both listeners close the shared loading popup from DialogUtils whether the ad shows or
 * fails. So a spinner opened before the call ends on either outcome.
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjBannerListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFeedListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjManager
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.banner.CsjBannerAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.feed.CsjFeedAd

interface DialogAd {
    fun loadBannerAd(container: FrameLayout) {
        // Pushes the banner below the status bar by adding a top margin equal to its height.
        BarUtils.addMarginTopEqualStatusBarHeight(container)
        container.removeAllViews()
        CsjBannerAd.loadAd(
            CsjManager.bannerCodeId, container, object : CsjBannerListener {
                /**
                 * 错误回调
                 */
                override fun onBannerLoadError(code: Int, msg: String?) {
                    DialogUtils.dismissLoad()
                }

                /**
                 * 加载成功
                 */
                override fun onBannerShow(bannerAd: TTNativeExpressAd?) {
                    DialogUtils.dismissLoad()
                }
            })
    }

    fun loadFeedAd(container: FrameLayout) {
        container.removeAllViews()
        CsjFeedAd.loadAd(
            CsjManager.feedCodeId, container, object : CsjFeedListener {
                /**
                 * 错误回调
                 */
                override fun onFeedLoadError(code: Int, msg: String?) {
                    DialogUtils.dismissLoad()
                }

                /**
                 * 加载成功
                 */
                override fun onFeedShow(feedAd: TTFeedAd?) {
                    DialogUtils.dismissLoad()
                }
            })
    }
}
