/*
 * Robolectric tests that drive each ad helper through its listener. They record the callbacks as
 * strings in events and check both their order and what is on screen: the loading dialog, the
 * full-screen cover and the views in container. Each test runs on a fresh Activity whose content
 * is container, with the shared loading dialog dismissed first. TestSupport.idleFor advances the
 * looper so posted work runs. The short waits let loads finish, and the 1000 ms waits let playback
 * or display end.
 */
package com.zaldenia.wxylsx.qwsp

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjBannerListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFeedListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFullScreenListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjRewardListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjSplashListener
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.banner.CsjBannerAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.feed.CsjFeedAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.fullscreen.CsjFullScreenAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.reward.CsjRewardAd
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.splash.CsjSplashAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 18: the ad helpers load and show through the ad SDK and report to their listeners. */
@RunWith(RobolectricTestRunner::class)
class AdTest {
    private lateinit var host: Activity
    private lateinit var container: FrameLayout
    /**
     * JUnit builds a new instance per test, so the list starts empty each time. Because exact
     * sequences are asserted, a duplicate or out-of-order callback fails.
     */
    private val events = mutableListOf<String>()

    @Before
    fun openHost() {
        // setup() takes the activity through create, start and resume, so views can be attached
        // and dialogs shown.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(host)
        host.setContentView(container)
        // Dismissing here means loadingShows() only sees a dialog opened by the current test.
        DialogUtils.dismissLoad() // the loading popup is shared: one left showing by an earlier test would be reused
    }

    /** The full-screen cover a playing video ad puts over the screen, if any. */
    private fun cover() = host.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        .takeIf { it is TextView }

    /**
     * Any dialog still showing counts as the loading popup.
     */
    private fun loadingShows() = ShadowDialog.getShownDialogs().any { it.isShowing }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. Returns null when
     * none matches.
     */
    private fun viewWithText(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * The error entry includes msg, so the empty-slot case is checked by its message.
     */
    private val rewardListener = object : CsjRewardListener {
        override fun onRewardLoadError(code: Int, msg: String?) { events += "error $msg" }
        override fun onRewardLoadSuccess(adInfo: TTRewardVideoAd?) { events += "loaded" }
        override fun onRewardVideoCached(adInfo: TTRewardVideoAd?) { events += "cached" }
        override fun onRewardShow(adInfo: TTRewardVideoAd?) { events += "show" }
        override fun onRewardArrived(adInfo: TTRewardVideoAd?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            events += "reward $isRewardValid"
        }
        override fun onRewardClose(adInfo: TTRewardVideoAd?, clickCount: Int) { events += "close $clickCount" }
    }

    @Test
    fun aRewardAdPlaysOnceCachedAndReportsTheRewardAndItsClicks() {
        // The ad is shown without a separate showAd call. The short idle lets the load, cache and
        // show all run.
        CsjRewardAd.loadAd("reward-slot", rewardListener)
        TestSupport.idleFor(10)
        assertEquals(listOf("loaded", "cached", "show"), events)
        assertFalse(loadingShows())
        // Tapping the cover counts as one click. The following idle lets playback end, which
        // reports the reward and then a close carrying that click count.
        cover()!!.performClick()
        TestSupport.idleFor(1_000)
        assertEquals(listOf("loaded", "cached", "show", "reward true", "close 1"), events)
        // After the close, the last child of the content view is no longer a TextView.
        assertEquals(null, cover())

        events.clear()
        // An empty slot id fails right away with the listed message and leaves no loading dialog
        // behind.
        CsjRewardAd.loadAd("", rewardListener)
        TestSupport.idleFor(10)
        assertEquals(listOf("error 广告位ID为空"), events)
        assertFalse(loadingShows())
    }

    @Test
    fun aFullScreenAdLoadedNotToShowWaitsForShowAd() {
        // Only three callbacks are overridden, so the other members of CsjFullScreenListener must
        // have default bodies.
        val listener = object : CsjFullScreenListener {
            override fun onFullScreenVideoCached(csjFullScreenAd: TTFullScreenVideoAd?) { events += "cached" }
            override fun onFullScreenShow(adInfo: TTFullScreenVideoAd?) { events += "show" }
            override fun onFullScreenClose(adInfo: TTFullScreenVideoAd?, clickCount: Int) { events += "close $clickCount" }
        }
        // false loads without showing, so after the wait only cached is reported.
        CsjFullScreenAd.loadAd("fullscreen-slot", listener, false)
        TestSupport.idleFor(1_100)
        assertEquals(listOf("cached"), events)
        // While it waits, the ad is ready, the loading dialog stays up and no cover exists yet.
        assertTrue(CsjFullScreenAd.isReady() && loadingShows() && cover() == null)

        // showAd plays the cached ad and swaps the loading dialog for the cover.
        CsjFullScreenAd.showAd()
        TestSupport.idleFor(10)
        assertEquals(listOf("cached", "show"), events)
        assertTrue(!loadingShows() && cover() != null)
        TestSupport.idleFor(1_000)
        // Nothing was tapped this time, so the close reports 0 clicks.
        assertEquals(listOf("cached", "show", "close 0"), events)
        assertEquals(null, cover())
    }

    /** A tap on the shown ad, then its "×": the close reports the one click and clears the container. */
    private fun clickThenClose() {
        // The first child of container is the ad view. Its click is counted before the close.
        container.getChildAt(0).performClick()
        viewWithText(container, "×")!!.performClick()
        TestSupport.idleFor(10)
        assertEquals(listOf("show", "close 1"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun aBannerShowsInItsContainerAndItsCloseClearsItWithTheClicks() {
        // The banner is placed directly into container.
        CsjBannerAd.loadAd("banner-slot", container, object : CsjBannerListener {
            override fun onBannerLoadError(code: Int, msg: String?) { events += "error" }
            override fun onBannerShow(bannerAd: TTNativeExpressAd?) { events += "show" }
            override fun onBannerClose(bannerAd: TTNativeExpressAd?, clickCount: Int) { events += "close $clickCount" }
        })
        TestSupport.idleFor(10)
        assertEquals(listOf("show"), events)
        clickThenClose()
    }

    private val feedListener = object : CsjFeedListener {
        override fun onFeedLoadError(code: Int, msg: String?) { events += "error" }
        override fun onFeedShow(feedAd: TTFeedAd?) { events += "show" }
        override fun onFeedClose(feedAd: TTFeedAd?, clickCount: Int) { events += "close $clickCount" }
    }

    @Test
    fun aFeedAdShowsAsATemplateOrSelfRenderedAndItsCloseClearsIt() {
        // GlobalConfig is process-wide, so the second half sets the width back explicitly.
        GlobalConfig.screenWidth = 720 // a width asked for makes it a template ad
        CsjFeedAd.loadAd("feed-slot", container, feedListener)
        TestSupport.idleFor(10)
        assertEquals(listOf("show"), events)
        clickThenClose()

        events.clear()
        // With width 0 the self-rendered path is taken. The container is empty again after the
        // previous close.
        GlobalConfig.screenWidth = 0
        CsjFeedAd.loadAd("feed-slot", container, feedListener)
        TestSupport.idleFor(10)
        assertEquals(listOf("show"), events)
        // Expects the same two texts that FeedAdUtils.getFeedAdFromFeedInfo lays out: the ad
        // title, then the 查看详情 button.
        assertEquals(listOf("广告", "查看详情"), TestSupport.texts(container))
    }

    @Test
    fun aSplashAdShowsOnceRenderedAndReportsItsClose() {
        // The splash is handed the host activity rather than the container.
        CsjSplashAd.loadAd(host, object : CsjSplashListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) { events += "loaded" }
            override fun onSplashLoadFailed(error: CSJAdError?) { events += "failed" }
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) { events += "rendered" }
            override fun onSplashRenderFailed(ad: CSJSplashAd?, error: CSJAdError?) { events += "render failed" }
            override fun onSplashShow(ad: CSJSplashAd?) { events += "show" }
            override fun onSplashClosed(ad: CSJSplashAd?, type: Int, clickCount: Int) { events += "closed $type $clickCount" }
        })
        TestSupport.idleFor(10)
        // Show follows only after both load and render succeed.
        assertEquals(listOf("loaded", "rendered", "show"), events)
        TestSupport.idleFor(1_000)
        // After a further second the splash closes without a tap, and the listener receives type 1
        // with 0 clicks.
        assertEquals(listOf("loaded", "rendered", "show", "closed 1 0"), events)
    }
}
