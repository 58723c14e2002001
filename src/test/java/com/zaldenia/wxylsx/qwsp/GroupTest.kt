/*
 * Builds a small invitation tree on the in-process backend before each test, then opens the
 * invitation screens and checks their sums, levels, sorts, filters and navigation. team() signs in
 * a leader, then the current member under that leader, then three invitees backdated by 3, 2 and 1
 * seconds, which fixes their order by age. Two of the invitees withdraw, and those withdrawals
 * create every earning the screens show. The screens fill their lists asynchronously, so lists are
 * read by on-screen position and waited on.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Member
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvFriendDetailActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvGroupDetailActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvPosterActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.MyRightsActivity
import com.zaldenia.wxylsx.qwsp.fragment.invitation.MyAwardFragment
import com.zaldenia.wxylsx.qwsp.fragment.invitation.MyGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GroupTest {
    /**
     * All five members are set in team() before each test, and their values come from the backend.
     */
    private lateinit var leader: Member
    private lateinit var me: Member
    private lateinit var ming: Member
    private lateinit var hong: Member
    private lateinit var gang: Member

    /**
     * leader → me → 小明 (valid) → 小刚 (valid); me → 小红 (not valid). Each withdrawal of 1 元 pays its
     * inviter the invite rewards 0.5 + 1 and 5% team commission, and the inviter's inviter 1% (团长激励金).
     */
    @Before
    fun team() {
        TestSupport.backend()
        // A nanoTime suffix makes each sign-in code unique, so repeated runs never reuse a member.
        // The null inviter puts the leader at the top of the tree.
        leader = synchronized(Backend.state) { Backend.state.signIn("leader-" + System.nanoTime(), null) }
        me = TestSupport.signIn(leader.shortId)
        // The current member's nickname is stored in SPUtils, where the screens can read it.
        SPUtils.getInstance().put("nickname", me.nickname)
        synchronized(Backend.state) {
            val now = System.currentTimeMillis()
            // Signs in a new member invited by of, then backdates its createTime by age ms.
            fun invitee(of: Member, nickname: String, age: Long) = Backend.state.signIn("code-" + System.nanoTime(), of.shortId)
                .also { it.nickname = nickname; it.createTime = now - age }
            ming = invitee(me, "小明", 3000)
            hong = invitee(me, "小红", 2000)
            gang = invitee(ming, "小刚", 1000)
            // These two calls made under the lock are the only withdrawals, so every amount
            // asserted later comes from ming's and gang's withdrawals.
            for (friend in listOf(ming, gang)) {
                friend.points = 10000
                Backend.state.withdrawPoints(friend, 2)
            }
        }
    }

    /**
     * Waits until a fragment of that class has created its view, because requireView throws before
     * then.
     */
    private fun FragmentActivity.page(type: Class<out Fragment>): View {
        TestSupport.waitUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    /**
     * Rows are sorted by their top edge, because the order of RecyclerView children does not have
     * to match the order on screen.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }

    /** Waits until the list shows these names, top to bottom. */
    private fun showsNames(page: View, vararg names: String) {
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        // Only rows that are shown count, so rows hidden by a filter drop out.
        fun shown() = rows(rv).filter { it.isShown }.map { it.findViewById<TextView>(R.id.item_name).text.toString() }
        // runCatching swallows a timeout, so the assertEquals below fails with both lists printed
        // instead.
        runCatching { TestSupport.waitUntil(3000) { shown() == names.toList() } }
        assertEquals(names.toList(), shown())
    }

    private fun opens(from: FragmentActivity) = shadowOf(from).nextStartedActivity

    @Test
    fun myAwardShowsEarningsAndSortsThemAndARowOpensTheFriend() {
        val detail = Robolectric.buildActivity(InvGroupDetailActivity::class.java).setup().get()
        val award = detail.page(MyAwardFragment::class.java)
        // From me's side, 1.56 = 0.5 + 1 invite rewards for ming + 0.05 commission on ming's 1 元 +
        // 0.01 (1%) from gang, whose inviter's inviter is me.
        TestSupport.waitUntil { "1.56元" in TestSupport.texts(award) }
        assertTrue(TestSupport.texts(award).containsAll(listOf("已累计提现 0 元", "1.5", "团队提成  0.05元", "团长激励金  0.01元",
            leader.nickname, "ID:${leader.shortId}")))
        val rv = award.findViewById<RecyclerView>(R.id.rv)
        fun amounts() = rows(rv).map { it.findViewById<TextView>(R.id.item_money).text.toString() }
        // newest first: 小刚's 团长激励金 last, then 小明's 团队提成 and invite rewards
        runCatching { TestSupport.waitUntil(3000) { amounts() == listOf("0.01", "0.05", "1", "0.5") } }
        assertEquals(listOf("0.01", "0.05", "1", "0.5"), amounts())
        assertTrue(TestSupport.texts(rows(rv)[0]).containsAll(listOf("小刚", "团长激励金")))

        // timeSort flips the list to oldest first.
        award.findViewById<View>(R.id.timeSort).performClick()
        runCatching { TestSupport.waitUntil(3000) { amounts() == listOf("0.5", "1", "0.05", "0.01") } }
        assertEquals(listOf("0.5", "1", "0.05", "0.01"), amounts())

        // After the flip, the top row is ming's 0.5 reward, so tapping it opens friend detail with
        // ming's shortId.
        rows(rv)[0].performClick()
        val intent = opens(detail)
        assertEquals(InvFriendDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(ming.shortId, intent.getStringExtra("shortId"))
    }

    @Test
    fun myGroupShowsLevelCountsAndFiltersAndOpensFriendDetail() {
        val detail = Robolectric.buildActivity(InvGroupDetailActivity::class.java).setup().get()
        // Selecting the second tab is what creates MyGroupFragment.
        detail.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        val group = detail.page(MyGroupFragment::class.java)
        // two valid friends: 初级团长 (from 1), 中级团长 at 10 → 11% of the way, 8 to go
        TestSupport.waitUntil { "有效好友（人）\n2" in TestSupport.texts(group) }
        assertTrue(TestSupport.texts(group).containsAll(listOf("距离中级团长还需要邀请8位有效好友", "11%", "3人",
            "今日新增（人）\n3", "昨日新增（人）\n0")))
        showsNames(group, "小明", "小红", "小刚")
        val rv = group.findViewById<RecyclerView>(R.id.rv)
        // each column shows its own sum (issue 8: all three showed moneySumOne, and binding threw)
        assertTrue(TestSupport.texts(rows(rv)[0]).containsAll(listOf("邀请好友1人", "贡献奖励\n1.50元", "贡献提成\n0.05元", "团长激励金\n0元")))
        assertTrue(TestSupport.texts(rows(rv)[2]).containsAll(listOf("贡献奖励\n0元", "贡献提成\n0元", "团长激励金\n0.01元")))

        fun click(id: Int) = group.findViewById<View>(id).performClick()
        click(R.id.parallelGradeTv); showsNames(group, "小明")            // 初级团长 like me
        click(R.id.skipTv); showsNames(group, "小红", "小刚")              // another level
        click(R.id.low); showsNames(group, "小刚", "小红", "小明")          // newest first
        click(R.id.up); showsNames(group, "小明", "小红", "小刚")
        // The query has spaces on both sides and still finds only 小红.
        group.findViewById<TextView>(R.id.searchName).text = " 小红 "
        click(R.id.searchClickTv); showsNames(group, "小红")
        // allTv resets both the filter and the search box.
        click(R.id.allTv); showsNames(group, "小明", "小红", "小刚")
        assertEquals("", group.findViewById<TextView>(R.id.searchName).text.toString())

        // Each of these clicks starts one activity, and nextStartedActivity takes them off in the
        // order they were started.
        click(R.id.invTv)
        assertEquals(InvPosterActivity::class.java.name, opens(detail).component!!.className)
        click(R.id.levelMyRights)
        assertEquals(MyRightsActivity::class.java.name, opens(detail).component!!.className)

        // In the default order row 0 is ming. His detail screen is built from the intent that the
        // click started.
        rows(rv)[0].performClick()
        val friend = Robolectric.buildActivity(InvFriendDetailActivity::class.java, opens(detail)).setup().get()
        TestSupport.waitUntil { "ID:${ming.shortId}" in TestSupport.texts(friend) }
        assertTrue(TestSupport.texts(friend).containsAll(listOf("好友详情", "小明", "1.5", "0.05", "0", "1",
            TimeUtils.millis2String(ming.createTime))))
    }

    @Test
    fun friendOutsideMyTeamIsRefused() {
        // The leader is above me, not below, so the friend screen refuses him with a toast and
        // never shows his ID.
        val intent = android.content.Intent().putExtra("shortId", leader.shortId)
        val friend = Robolectric.buildActivity(InvFriendDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "好友不存在" }
        assertTrue("ID:${leader.shortId}" !in TestSupport.texts(friend))
    }

    @Test
    fun myRightsShowsTheLevelAndTheRights() {
        val rights = Robolectric.buildActivity(MyRightsActivity::class.java).setup().get()
        TestSupport.waitUntil { "距离中级团长还需要邀请8位有效好友" in TestSupport.texts(rights) }
        assertTrue(TestSupport.texts(rights).containsAll(listOf("我的权益", me.nickname, "11%", "邀请红包", "最高88元红包")))
        // The rights list holds five entries.
        assertEquals(5, rights.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)

        // Signing in a new member switches the current user for the screen built next.
        TestSupport.signIn()   // a member without valid friends: below 初级团长
        val first = Robolectric.buildActivity(MyRightsActivity::class.java).setup().get()
        TestSupport.waitUntil { "距离初级团长还需要邀请1位有效好友" in TestSupport.texts(first) }
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.level0Iv).visibility)
    }
}
