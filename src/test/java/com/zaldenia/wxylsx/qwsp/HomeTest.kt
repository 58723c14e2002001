/*
 * Robolectric tests of the home screen that start HomeActivity after TestSupport.signIn. They
 * check that each bottom tab shows one fragment in the home container and switches its icon and
 * label colour. They also check that the customer-service button opens the group QR dialog even
 * with the daily-limit preferences set, and that the heartbeat keeps the signed-in member online.
 * The tabs table is what both the click loop and assertShows read for view ids, mipmaps and
 * fragment classes.
 */
package com.zaldenia.wxylsx.qwsp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import backend.Backend
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.fragment.earnmore.EMFragment
import com.zaldenia.wxylsx.qwsp.fragment.invitation.InvitationFragment
import com.zaldenia.wxylsx.qwsp.fragment.my.MyFragment
import com.zaldenia.wxylsx.qwsp.fragment.redpacket.RedPacketFragment
import com.zaldenia.wxylsx.qwsp.fragment.shorvideo.ShortVideoFragment
import com.zaldenia.wxylsx.qwsp.fragment.tube.MyKsTubeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * One bottom tab: its clickable bar, icon and label view ids, the two mipmap ids its icon
     * switches between, and the fragment class it is expected to show.
     */
    private class Tab(val bar: Int, val icon: Int, val label: Int, val selected: Int, val unselected: Int, val screen: Class<*>)

    /**
     * List order is the index the tests use; tabs[0] is the tab expected at launch.
     */
    private val tabs = listOf(
        Tab(R.id.playletLl, R.id.playletIv, R.id.playletTv, R.mipmap.home_icon1_select, R.mipmap.home_icon1_unselect, MyKsTubeFragment::class.java),
        Tab(R.id.shortVideoLl, R.id.shortVideoIv, R.id.shortVideoTv, R.mipmap.home_icon2_select, R.mipmap.home_icon2_unselect, ShortVideoFragment::class.java),
        Tab(R.id.redPacketLl, R.id.redPacketIv, R.id.redPacketTv, R.mipmap.home_icon3_select, R.mipmap.home_icon3_unselect, RedPacketFragment::class.java),
        Tab(R.id.invitationLl, R.id.invitationIv, R.id.invitationTv, R.mipmap.home_icon4_select, R.mipmap.home_icon4_unselect, InvitationFragment::class.java),
        Tab(R.id.earnmoreLl, R.id.earnmoreIv, R.id.earnmoreTv, R.mipmap.home_icon5_select, R.mipmap.home_icon5_unselect, EMFragment::class.java),
        Tab(R.id.myLl, R.id.myIv, R.id.myTv, R.mipmap.home_icon6_select, R.mipmap.home_icon6_unselect, MyFragment::class.java),
    )

    private fun startHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Passes only if exactly one visible fragment sits in home_fl and it is of tab's class, and
     * every tab's icon and label colour match whether it is tab; a second visible fragment in the
     * container fails the list comparison.
     */
    private fun assertShows(home: HomeActivity, tab: Tab) {
        val shown = home.supportFragmentManager.fragments.filter { it.id == R.id.home_fl && it.isVisible }
        assertEquals(listOf(tab.screen), shown.map { it.javaClass })
        for (t in tabs) {
            val on = t === tab
            // createdFromResId is the resource id the drawable was built from, so this compares
            // mipmap ids rather than bitmaps.
            assertEquals(if (on) t.selected else t.unselected, shadowOf(home.findViewById<ImageView>(t.icon).drawable).createdFromResId)
            val colour = ContextCompat.getColor(home, if (on) R.color.tab_select else R.color.tab_unselect)
            assertEquals(colour, home.findViewById<TextView>(t.label).currentTextColor)
        }
    }

    @Test
    fun eachTabShowsItsFragmentAndSelectedIcon() {
        TestSupport.signIn()
        val home = startHome()
        assertShows(home, tabs[0])
        // Visits tabs 1 to 5 and then tab 0 again, so the first tab is checked both at launch and
        // after being reselected from another tab.
        for (tab in tabs.drop(1) + tabs[0]) {
            home.findViewById<View>(tab.bar).performClick()
            // Lets the main looper run for 100 ms so the fragment switch and view updates happen
            // before the check.
            TestSupport.idleFor(100)
            assertShows(home, tab)
        }
    }

    @Test
    fun serviceButtonOpensTheGroupQrDialogWhateverTheDailyLimit() {
        TestSupport.signIn()
        // The limits of the other service dialogs: shown 3 times and "今日不再提示" chosen.
        SPUtils.getInstance().put("last_click_count", 3)
        SPUtils.getInstance().put("last_click_time", System.currentTimeMillis())
        SPUtils.getInstance().put("is_today_tip", true)
        val kf = startHome().findViewById<View>(R.id.kfDRL)
        // Runs twice to show the dialog comes back after being closed, which the preset count,
        // time and flag do not prevent.
        repeat(2) {
            val now = SystemClock.uptimeMillis()
            // Delivers a raw DOWN and then an UP 50 ms later at (5, 5), both with the same
            // downTime, instead of performClick, so the view's own touch handling decides what
            // counts as a tap.
            kf.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            kf.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
            val dialog = TestSupport.popup()!!
            val texts = TestSupport.texts(dialog.window!!.decorView)
            assertTrue("加入玩家群" in texts)
            assertFalse("一键添加客服" in texts)
            dialog.findViewById<View>(R.id.quickJoin).performClick()
            // Tapping quickJoin must leave no popup showing before the next round.
            assertNull(TestSupport.popup())
        }
    }

    @Test
    fun heartbeatKeepsTheMemberOnline() {
        val member = TestSupport.signIn()
        startHome()
        TestSupport.waitUntil { synchronized(Backend.state) { member.lastHeartbeat > 0 } }
        assertTrue(member.online)

        // Clearing lastHeartbeat under the backend lock makes the member look stale: after 249 s
        // of idle clock it reads offline, and within one more second plus waitUntil a new
        // heartbeat must bring it back online.
        synchronized(Backend.state) { member.lastHeartbeat = 0 }
        TestSupport.idleFor(249_000)
        assertFalse(member.online)
        TestSupport.idleFor(1_000)
        TestSupport.waitUntil { synchronized(Backend.state) { member.online } }
    }
}
