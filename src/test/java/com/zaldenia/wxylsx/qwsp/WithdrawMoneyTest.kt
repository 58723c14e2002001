/*
 * These tests seed the shared Backend.state directly with members, commission logs and balances,
 * then drive the withdrawal-record and withdraw-money activities under Robolectric and check the
 * texts and toasts they show. withdrawScreen opens the withdraw screen and waits for both its
 * grade list and its balance to arrive from the backend. Because of that, each test sets the
 * balance before calling it. choose clicks one grade row, and balance rewrites a member's
 * commission under the same lock the backend's request handler takes.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Member
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldenia.wxylsx.qwsp.activity.invitation.WithdrawMoneyActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.WithdrawalRecordActivity
import com.zaldenia.wxylsx.qwsp.adapter.invitation.WithdrawMoneyRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WithdrawMoneyTest {
    private fun withdrawScreen(): Pair<WithdrawMoneyActivity, RecyclerView> {
        val screen = Robolectric.buildActivity(WithdrawMoneyActivity::class.java).setup().get()
        val grades = screen.findViewById<RecyclerView>(R.id.withdrawRv)
        // Grades and balance load asynchronously, so this waits for all six grade rows and for a
        // balance text containing "元".
        TestSupport.waitUntil { grades.adapter!!.itemCount == 6 && "元" in TestSupport.texts(screen.findViewById(R.id.moneyTv)).joinToString() }
        TestSupport.idleFor(100)
        return screen to grades
    }

    private fun RecyclerView.choose(position: Int) {
        // The !! throws when the row has no view holder, i.e. when it has not been laid out yet.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestSupport.idleFor(100)
    }

    /**
     * The lock is Backend.state itself, so the balance never changes while the server is handling
     * a request.
     */
    private fun balance(m: Member, yuan: String) = synchronized(Backend.state) { m.brokerage = BigDecimal(yuan) }

    @Test
    fun recordShowsEarningsAndAChosenGradeIsWithdrawn() {
        val me = TestSupport.signIn()
        SPUtils.getInstance().put("nickname", me.nickname)
        synchronized(Backend.state) {
            // A unique WeChat code always creates a new member, and passing my shortId as pid
            // makes me its inviter.
            val friend = Backend.state.signIn("code-" + System.nanoTime(), me.shortId)
            friend.points = 10000
            Backend.state.withdrawPoints(friend, 2)   // pays me 0.5 + 1 (invite rewards) + 0.05 (team commission)
            // Moving my first log back one day splits the 1.55 into yesterday 0.5 and today 1.05,
            // as asserted below.
            Backend.state.brokerageLogs.first { it.member === me }.createTime -= 86_400_000
            me.brokerage = BigDecimal("22")
            Backend.state.withdrawBrokerage(me, 3)    // 10 元, to be reviewed
        }
        val record = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        // 22 minus the 10 withdrawn leaves 12, which the record screen shows as "12元".
        TestSupport.waitUntil { "12元" in TestSupport.texts(record) }
        assertTrue(TestSupport.texts(record).containsAll(listOf("今日收益（元）\n1.05", "昨日收益（元）\n0.5",
            "累计收益（元）\n1.55", "10", "审核中")))

        record.findViewById<View>(R.id.withdrawMoneyIv).performClick()
        // Only the intent is checked here; the withdraw screen itself is built separately by
        // withdrawScreen.
        assertEquals(WithdrawMoneyActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
        val (screen, grades) = withdrawScreen()
        assertTrue(TestSupport.texts(screen).containsAll(listOf("12.0元", "提现微信昵称:${me.nickname}", "1.0元", "新人专享", "5.0元")))

        grades.choose(0)
        grades.choose(1)
        // Choosing row 0 and then row 1 leaves only row 1 selected, so only one grade can be
        // selected at a time.
        assertEquals(listOf(false, true, false, false, false, false), (grades.adapter as WithdrawMoneyRvAdapter).items.map { it.isSelect })
        screen.findViewById<View>(R.id.withdrawTv).performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "提现成功" }
        // Row 1 is the 5 元 grade, paid without review: 12 − 5 = 7.
        assertEquals(BigDecimal("7"), me.brokerage)

        record.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        TestSupport.waitUntil { "已发放" in TestSupport.texts(record) }
        assertTrue(TestSupport.texts(record).containsAll(listOf("7元", "5", "10", "审核中")))
    }

    @Test
    fun withdrawalsBeyondTheBalanceOrWithoutAChoiceAreRefused() {
        val me = TestSupport.signIn()
        balance(me, "3")
        val (screen, grades) = withdrawScreen()
        val withdraw = screen.findViewById<View>(R.id.withdrawTv)

        withdraw.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "请选择提现金额" }

        // the backend checks the balance too: it fell to 0.5 after the screen showed 3
        balance(me, "0.5")
        // Row 0 (1 元) is within the 3 shown on screen, so the request reaches the backend, which
        // refuses it against 0.5.
        grades.choose(0)
        withdraw.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "可提现金额不足" }

        // 5 元 is more than the balance the screen shows: refused without asking the backend
        balance(me, "10")
        val shown = ShadowToast.shownToastCount()
        grades.choose(1)
        withdraw.performClick()
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast())
        // Gives any stray request time to reach the backend before checking that no withdrawal was
        // recorded.
        Thread.sleep(500)
        assertTrue(Backend.state.brokerageWithdrawals.none { it.member === me })
    }
}
