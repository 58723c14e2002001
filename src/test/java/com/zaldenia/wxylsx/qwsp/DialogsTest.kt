/*
 * Drives the DialogUtils helpers against a live download screen. Each test shows a dialog, reads
 * its texts through TestSupport.popup(), taps a control, and checks both that the popup closed and
 * how many times the shared callback ran. TestSupport.fresh() runs and a new host activity is
 * built before every test. Some checks press back on purpose to show that a dialog stays open.
 * Timed behaviour is driven by idling the main looper for set spans.
 */
package com.zaldenia.wxylsx.qwsp

import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.activity.AppDownloadActivity
import com.zaldenia.wxylsx.qwsp.dialog.DialogCallback
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private lateinit var host: Activity
    /**
     * JUnit builds a new instance for each test, so this count starts at 0 every time and only
     * counts confirms within one test.
     */
    private var confirmed = 0
    private val callback = DialogCallback { confirmed++ }

    @Before
    fun setUp() {
        TestSupport.fresh()
        host = Robolectric.buildActivity(AppDownloadActivity::class.java).setup().get()
    }

    /**
     * Fails on !! when no popup is showing, so call it only after a dialog has been shown.
     */
    private fun shown() = TestSupport.texts(TestSupport.popup()!!.window!!.decorView)

    /**
     * After the click, 100 ms of looper time lets the click handler and the dismissal run before
     * the next assertion reads the popup.
     */
    private fun tap(id: Int) {
        TestSupport.popup()!!.findViewById<View>(id).performClick()
        TestSupport.idleFor(100)
    }

    @Test
    fun tipAndQuestionShowTheirTextsAndConfirm() {
        DialogUtils.showTip(host, arrayOf("提示", "内容", "说明", "知道了"), callback)
        assertEquals(listOf("提示", "内容", "说明", "知道了"), shown())
        // Other dialogs here also use R.id.confirm, so checking sourceLayoutResId shows that the
        // button really comes from the tip layout.
        assertEquals(R.layout.dialog_tip, TestSupport.popup()!!.findViewById<View>(R.id.confirm).sourceLayoutResId)
        tap(R.id.confirm)
        assertNull(TestSupport.popup())
        assertEquals(1, confirmed)

        DialogUtils.showQuestion(host, arrayOf("问题", "内容", ""), callback)
        // shown() still finds the popup after back, so back does not close the question dialog.
        // Its empty third entry is shown as 确定.
        TestSupport.popup()!!.onBackPressed()
        assertEquals(listOf("问题", "内容", "确定"), shown())
        tap(R.id.confirm)
        assertNull(TestSupport.popup())
        assertEquals(2, confirmed)
    }

    @Test
    fun missionAndBanShowTheirTextsAndConfirm() {
        DialogUtils.showMission(host, "300", "金币已到账", callback)
        assertTrue(shown().containsAll(listOf("300", "金币已到账")))
        tap(R.id.confirm)
        assertNull(TestSupport.popup())

        // banAd reads shortId from SPUtils and prints it after the user ID label, so it is stored
        // before the dialog is shown.
        SPUtils.getInstance().put("shortId", "100123")
        DialogUtils.banAd(host, "检测到异常操作", "3天", callback)
        TestSupport.popup()!!.onBackPressed()
        assertTrue(shown().containsAll(listOf("检测到异常操作", "3天", "用户ID：100123")))
        tap(R.id.confirm)
        assertNull(TestSupport.popup())
        // The count is 2 because both the mission confirm and the ban confirm ran the callback
        // once each.
        assertEquals(2, confirmed)
    }

    @Test
    fun mustPermissionShowsOnlyWhileLocationIsMissingAndOpensSettings() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With fine location granted, mustPer has nothing to ask for and shows no popup.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        DialogUtils.mustPer(host, callback)
        assertNull(TestSupport.popup())

        // asked first on a screen that has closed since: the popup shows on the screen that asks now
        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val first = Robolectric.buildActivity(AppDownloadActivity::class.java).setup()
        DialogUtils.mustPer(first.get(), callback)
        // The first screen is destroyed before the second call, so the later popup can only appear
        // if it is tied to the screen that asks now.
        first.pause().stop().destroy()
        DialogUtils.mustPer(host, callback)
        val popup = TestSupport.popup()!!
        // Only the location icon is visible, which matches location being the one missing
        // permission.
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.locationIv).visibility)
        assertEquals(View.GONE, popup.findViewById<View>(R.id.appIv).visibility)
        tap(R.id.confirm)
        // Confirm starts the app-details settings screen from the host, closes the popup and runs
        // the callback exactly once.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).nextStartedActivity.action)
        assertNull(TestSupport.popup())
        assertEquals(1, confirmed)
    }

    @Test
    fun serviceQrOfType0ShowsThreeTimesADayUntilNoMoreToday() {
        // Type 0 can show three times on the same day, and each quickAdd tap closes it.
        repeat(3) {
            DialogUtils.showKfQrCode(host, 0)
            assertEquals("收益太低啦", TestSupport.popup()!!.findViewById<TextView>(R.id.tvTitle).text.toString())
            tap(R.id.quickAdd)
        }
        // The fourth type 0 call in the same day shows nothing, yet type 1 still shows its own
        // dialog, so it is not held back by that limit.
        DialogUtils.showKfQrCode(host, 0)
        assertNull(TestSupport.popup())
        DialogUtils.showKfQrCode(host, 1)
        assertTrue(shown().contains("加入玩家群"))
        TestSupport.popup()!!.dismiss()

        // Moving last_click_time back 25 hours is sure to land on an earlier day, so type 0 shows
        // again. A tap on todayNoTip then closes it and blocks any further show.
        SPUtils.getInstance().put("last_click_time", System.currentTimeMillis() - 25 * 3600_000L)
        DialogUtils.showKfQrCode(host, 0)
        tap(R.id.todayNoTip)
        assertNull(TestSupport.popup())
        DialogUtils.showKfQrCode(host, 0)
        assertNull(TestSupport.popup())
    }

    @Test
    fun loadingIsReusedDismissedLaterAndBackClosesTheScreen() {
        // A second showLoad call reuses the same dialog and only swaps its text.
        DialogUtils.showLoad(host, "提交中")
        val loading = TestSupport.popup()
        assertEquals(listOf("提交中"), shown())
        DialogUtils.showLoad(host, "再等等")
        assertSame(loading, TestSupport.popup())
        assertEquals(listOf("再等等"), shown())

        // dismissLoad(1000) closes the dialog late: it is still up after 900 ms and gone after
        // 1100 ms.
        DialogUtils.dismissLoad(1000)
        TestSupport.idleFor(900)
        assertNotNull(TestSupport.popup())
        TestSupport.idleFor(200)
        assertNull(TestSupport.popup())

        // With no text, showLoad shows 加载中.... Back closes it and also finishes the host screen.
        DialogUtils.showLoad(host)
        assertEquals(listOf("加载中..."), shown())
        TestSupport.popup()!!.onBackPressed()
        assertNull(TestSupport.popup())
        assertTrue(host.isFinishing)
    }
}
