/*
 * Robolectric tests of the playlet channels: the channel list inside the first home tab, a
 * channel's detail page with free and locked episodes, the rotating banner, feed and full-screen
 * ads, and the red-packet progress ending in a points dialog. Detail pages are opened the way the
 * list opens them: KsTubeDetailActivity.launch runs on a plain activity, and the intent it starts
 * is used to build the page. Ads are off in every test except where one turns them on, and time
 * moves only through TestSupport.idleFor, so the waits below are idle-clock durations.
 */
package com.zaldenia.wxylsx.qwsp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.activity.tube.KsTubeDetailActivity
import com.zaldenia.wxylsx.qwsp.adapter.tube.MyKsTubeRvAdapter
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.fragment.tube.MyKsTubeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 4: the playlet channels, a channel's episodes with their locks and ads, the red-packet progress. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1100dp")
class PlayletTest {
    @Before
    fun setUp() {
        // isOpenAd is a global flag, so it is reset before each test rather than relying on the
        // previous test's value.
        GlobalConfig.isOpenAd = false
    }

    private fun channelList(): RecyclerView {
        TestSupport.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.idleFor(500)
        // The fragment is looked up with its class name as its tag.
        val tubes = home.supportFragmentManager.findFragmentByTag(MyKsTubeFragment::class.java.name)!!
        // The channel list is taken as the first child of the cc container.
        return tubes.requireView().findViewById<ViewGroup>(R.id.cc).getChildAt(0) as RecyclerView
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that are laid out; a row off screen gives
     * null and the cast throws.
     */
    private fun row(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position) as MyKsTubeRvAdapter.TubeVideo

    private fun preview(list: RecyclerView, position: Int) = TestSupport.texts(row(list, position).binding.video)

    /** Opens a channel the way the list does. */
    private fun open(channel: KSTubeChannelData): ActivityController<KsTubeDetailActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        KsTubeDetailActivity.launch(from, channel, MyKsTubeFragment.getKSTubeParam(true))
        return Robolectric.buildActivity(KsTubeDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    private fun episode(page: Activity) = TestSupport.texts(page.findViewById<View>(R.id.container))

    @Test
    fun channelsAreListedEachPreviewInItsOwnRowAndATapOpensTheChannel() {
        val list = channelList()
        assertEquals(listOf("短剧频道1\n第1集"), preview(list, 0))
        assertEquals(listOf("短剧频道2\n第1集"), preview(list, 1))

        row(list, 1).itemView.performClick()
        val started = shadowOf(list.context as Activity).nextStartedActivity
        assertEquals(KsTubeDetailActivity::class.java.name, started.component!!.className)
        // Row 1 carries the second channel, tubeId 1002, in the intent's tubeChannelData extra.
        assertEquals(1002L, (started.getSerializableExtra("tubeChannelData") as KSTubeChannelData).tubeId)
    }

    @Test
    fun aRowBoundToAnotherChannelShowsThatChannelsPage() {
        val list = channelList()
        val adapter = list.adapter as MyKsTubeRvAdapter
        // Resubmitting the items reversed rebinds the rows, so row 0 must now show the last
        // channel and not keep the first one's page.
        adapter.submitList(adapter.items.reversed())
        TestSupport.idleFor(200)
        assertEquals(listOf("短剧频道4\n第1集"), preview(list, 0))
        assertEquals(listOf("短剧频道3\n第1集"), preview(list, 1))
    }

    @Test
    fun aLockedEpisodeIsUnlockedThroughTheRewardAndPlaysOn() {
        val page = open(KSTubeChannelData(9001L, "测试短剧", 6)).get()
        assertEquals(listOf("测试短剧\n第1集"), episode(page))
        // three free episodes of 3 s each, then episode 4 is locked
        TestSupport.idleFor(9_100)
        // 9 s reaches the lock and the extra 100 ms lets it act; with ads off the reward still
        // unlocks, as the toast and episode 4 show.
        assertEquals("恭喜解锁2集剧集", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("测试短剧\n第4集"), episode(page))
    }

    /** Which of the rotating ads showed within 11 minutes (the full-screen cooldown is 3 to 10). */
    private fun adsShown(controller: ActivityController<KsTubeDetailActivity>): Set<String> {
        val page = controller.get()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        val seen = mutableSetOf<String>()
        // 11 × 60 × 2 = 1320 steps of 500 ms, 660 s in all; after each step the page's ad
        // containers are checked for children.
        repeat(11 * 60 * 2) {
            TestSupport.idleFor(500)
            if (page.findViewById<ViewGroup>(R.id.banner_container).childCount > 0) seen += "banner"
            if (page.findViewById<ViewGroup>(R.id.feed_container).childCount > 0) seen += "feed"
            // A full-screen ad counts when anything beyond the page's own layout has been added to
            // android.R.id.content.
            if (content.childCount > 1) seen += "fullscreen"
        }
        // Ends the page's lifecycle before the next page is opened.
        controller.pause().stop().destroy()
        return seen
    }

    @Test
    fun theRotatingAdsLoadAfterTheirCooldownsOnlyWithAdsOn() {
        GlobalConfig.isOpenAd = true
        assertEquals(setOf("banner", "feed", "fullscreen"), adsShown(open(KSTubeChannelData(9002L, "广告开", 4))))
        GlobalConfig.isOpenAd = false
        // With ads off the same 11 minutes must show no banner, feed or full-screen ad.
        assertEquals(emptySet<String>(), adsShown(open(KSTubeChannelData(9003L, "广告关", 4))))
    }

    @Test
    fun theRedPacketProgressEndsInThePointDialogWithItsAds() {
        open(KSTubeChannelData(9004L, "红包进度", 4))
        // 30.1 s of idle clock brings the red-packet progress to its end.
        TestSupport.idleFor(30_100)
        // Takes the newest dialog still showing, skipping any shown earlier and already closed.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertTrue(TestSupport.texts(dialog.window!!.decorView).containsAll(listOf("金币红包", "111000 ")))
        assertTrue("广告" in TestSupport.texts(dialog.findViewById<View>(R.id.bannerAd_container)))
        assertTrue("广告" in TestSupport.texts(dialog.findViewById<View>(R.id.feedAd_container)))

        dialog.findViewById<View>(R.id.confirm).performClick()
        // Confirm closes the dialog at once; the toast that follows is checked next.
        assertFalse(dialog.isShowing)
        assertEquals("请稍后点击，广告加载中", ShadowToast.getTextOfLatestToast())
    }
}
