/*
 * Robolectric tests of points withdrawal. They cover the withdrawal screen's strategy list, its
 * on-screen checks and single request per tap, and a backend refusal when points drop after
 * loading. They also cover the marquee of recent withdrawals and the record screen grouped by
 * month. Each test starts from TestSupport.fresh; member sets the signed-in member's points under
 * the backend lock, and withdrawals reads back the gradIds the backend recorded for that member.
 * As used here, list position 1 records gradId 2.
 */
package com.zaldenia.wxylsx.qwsp

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Member
import com.zaldenia.wxylsx.qwsp.activity.my.PointMoneyActivity
import com.zaldenia.wxylsx.qwsp.activity.my.PointMoneyRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class PointMoneyTest {
    @Before
    fun fresh() = TestSupport.fresh()

    private fun member(points: Long): Member = TestSupport.signIn().also { synchronized(Backend.state) { it.points = points } }

    /** The withdrawal screen, once its strategies and the member's points have come. */
    private fun pointMoney(): PointMoneyActivity {
        val screen = Robolectric.buildActivity(PointMoneyActivity::class.java).setup().get()
        // Ready when six strategy rows are laid out and the points figure is no longer "0"; for a
        // member with 0 points this wait would never end, so the marquee test builds the screen
        // itself.
        TestSupport.waitUntil { screen.findViewById<RecyclerView>(R.id.rv).childCount == 6 && screen.text(R.id.pointNum) != "0" }
        return screen
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun PointMoneyActivity.choose(position: Int) =
        findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun PointMoneyActivity.withdraw() {
        // The toast shadow is cleared first so a toast from an earlier tap cannot satisfy the next
        // check.
        ShadowToast.reset()
        findViewById<View>(R.id.moneyClickIv).performClick()
        TestSupport.idleFor(100)
    }

    /**
     * Matches by identity, so only withdrawals of this Member object count.
     */
    private fun withdrawals(m: Member) = synchronized(Backend.state) { Backend.state.pointWithdrawals.filter { it.member === m }.map { it.gradId } }

    @Test
    fun withdrawalNeedsAChoiceAndEnoughPointsAndSendsOneRequestPerTap() {
        val m = member(20000)
        val screen = pointMoney()
        // 20000 points at 10000 points per 元 shows as ≈2.0元.
        assertEquals("≈2.0元", screen.text(R.id.moneyTv))
        assertTrue(TestSupport.texts(screen.findViewById<View>(R.id.rv)).containsAll(listOf("0.3元", "今日x3次", "50元")))

        screen.withdraw()
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast())
        screen.choose(2) // 5元: 50000 points
        screen.withdraw()
        // 50000 points needed against 20000 held is refused on the screen, before any request.
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast())

        screen.choose(1) // 1元: 10000 points
        screen.withdraw()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "提现成功" }
        // 20000 − 10000 leaves 10000, and the single recorded gradId 2 shows one request for the
        // one tap.
        TestSupport.waitUntil { screen.text(R.id.pointNum) == "10000" }
        assertEquals(listOf(2), withdrawals(m))
        assertTrue(TestSupport.texts(screen.findViewById<View>(R.id.rv)).contains("今日x1次"))
    }

    @Test
    fun backendRefusesWhenThePointsFellSinceTheScreenLoaded() {
        val m = member(20000)
        val screen = pointMoney()
        // The screen still shows 20000, so its own check passes and the request goes out; the
        // backend, now holding 5000, refuses it.
        synchronized(Backend.state) { m.points = 5000 }
        screen.choose(1)
        screen.withdraw()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "金币余额不足" }
        assertEquals(emptyList<Int>(), withdrawals(m))
    }

    @Test
    fun marqueeShowsTheLatestWithdrawalsAndTheTitleOpensTheRecord() {
        val other = member(10000)
        // other withdraws 1元 (gradId 2), then a second member signs in, so the marquee must show
        // another member's withdrawal.
        synchronized(Backend.state) { Backend.state.withdrawPoints(other, 2) }
        member(0)
        val screen = Robolectric.buildActivity(PointMoneyActivity::class.java).setup().get()
        val flipper = screen.findViewById<ViewFlipper>(R.id.viewFlipper)
        TestSupport.waitUntil { flipper.childCount > 0 }
        assertEquals("${other.nickname}成功提现1元", (flipper.getChildAt(0) as TextView).text.toString())

        val found = ArrayList<View>()
        screen.window.decorView.findViewsWithText(found, "提现记录", View.FIND_VIEWS_WITH_TEXT)
        // single fails unless exactly one view on the screen shows that text.
        found.single().performClick()
        assertEquals(PointMoneyRecordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun recordScreenGroupsWithdrawalsByMonth() {
        val m = member(100000)
        val zone = ZoneId.systemDefault()
        val lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1)
        synchronized(Backend.state) {
            Backend.state.withdrawPoints(m, 3) // 5元, to be checked
            // The 5元 withdrawal is moved to noon on the first day of last month, so converting it
            // in the local zone keeps it inside that month.
            Backend.state.pointWithdrawals.last().createTime = lastMonth.atStartOfDay(zone).plusHours(12).toInstant().toEpochMilli()
            // Two 0.3 withdrawals this month make its income 0.6.
            Backend.state.withdrawPoints(m, 1)
            Backend.state.withdrawPoints(m, 1)
        }
        val screen = Robolectric.buildActivity(PointMoneyRecordActivity::class.java).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        // Five children: two month headers and three withdrawal rows.
        TestSupport.waitUntil { rv.childCount == 5 }
        fun title(d: LocalDate) = "%d年%02d月".format(d.year, d.monthValue)
        // Current month comes first; the backdated 5元 row alone shows the pending status, while
        // both 0.3 rows show success.
        assertEquals(
            listOf(title(LocalDate.now()), "收入0.6", "红包提现", "0.3", "提现成功", "红包提现", "0.3", "提现成功",
                title(lastMonth), "收入5.0", "红包提现", "5.0", "申请审核中"),
            TestSupport.texts(rv)
        )
    }
}
