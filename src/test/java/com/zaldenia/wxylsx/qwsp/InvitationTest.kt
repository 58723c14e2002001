/*
 * Robolectric tests of the invitation tab in HomeActivity. They build invitees in the shared
 * Backend.state and make them valid through a points withdrawal. They then open the tab and wait
 * until its figures, reward tables and team-leader level show the backend's numbers. invitee and
 * withdraws change backend state under its lock before invitationTab opens the tab, so the tab's
 * first load already sees them; a later change needs a refresh to appear.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import backend.Backend
import backend.Member
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvGroupDetailActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvGroupLevelUpActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvPosterActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.WithdrawalRecordActivity
import com.zaldenia.wxylsx.qwsp.fragment.invitation.InvitationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    /**
     * Signs in a new member under a code made unique by nanoTime, passing of's shortId so the new
     * member counts as of's invitee.
     */
    private fun invitee(of: Member, nickname: String) = synchronized(Backend.state) {
        Backend.state.signIn("code-" + System.nanoTime(), of.shortId).also { it.nickname = nickname }
    }

    /** A points withdrawal (gradId 1: 3000 points, 0.3 元) makes the friend valid and pays its inviter. */
    private fun withdraws(friend: Member) = synchronized(Backend.state) {
        friend.points = 3000
        Backend.state.withdrawPoints(friend, 1)
    }

    /** HomeActivity switched to the invitation tab; returns the tab's view. */
    private fun invitationTab(): Pair<HomeActivity, View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.invitationLl).performClick()
        TestSupport.idleFor(100)
        // Finds the fragment by its type among the manager's fragments, not by id or tag.
        val tab = home.supportFragmentManager.fragments.first { it is InvitationFragment }.requireView()
        return home to tab
    }

    @Test
    fun showsFiguresAndBothTablesAndOpensItsScreens() {
        val me = TestSupport.signIn()
        SPUtils.getInstance().put("nickname", me.nickname)
        withdraws(invitee(me, "小明"))
        val (home, tab) = invitationTab()
        // 0.5 plus 5% of 0.3 (0.015) is 0.515, which the tab shows as 0.51; waiting on this text
        // makes sure the load has finished before the other figures are read.
        TestSupport.waitUntil { "目前可提现(元)\n0.51" in TestSupport.texts(tab) }
        val shown = TestSupport.texts(tab)
        // the invite reward 0.5 for reaching 0.3 元, and 5% of 0.3 as team commission (初级团长)
        assertTrue(shown.containsAll(listOf(me.nickname, "邀请人数(人)\n1", "已赚金额(元)\n0.51")))
        assertTrue(shown.containsAll(listOf("邀请奖励0.3元", "+0.5元", "邀请奖励50元", "+10元")))

        // Selecting the second tab swaps the invite reward table for the team-leader table, so a
        // row of the first table must no longer be found.
        tab.findViewById<TabLayout>(R.id.invTabLayout).getTabAt(1)!!.select()
        val top = "永久享受全团队收益提成20%团长奖励金5%累计有效好友+100人"
        TestSupport.waitUntil { top in TestSupport.texts(tab) }
        val groupTable = TestSupport.texts(tab.findViewById(R.id.descGroupRv))
        assertTrue(groupTable.containsAll(listOf("初级团长", "中级团长", "高级团长", "核心团长", "如何升级团长")))
        assertTrue("永久享受全团队收益提成10%团长奖励金2%累计有效好友10~29人" in groupTable)
        assertTrue("邀请奖励0.3元" !in TestSupport.texts(tab))

        val opened = listOf(R.id.invLevelUp, R.id.invToPosterTv, R.id.withdrawIv, R.id.groupDetailIv).map {
            tab.findViewById<View>(it).performClick()
            // nextStartedActivity takes the started intents one at a time, so each click is paired
            // with the activity it alone started.
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(InvGroupLevelUpActivity::class, InvPosterActivity::class, WithdrawalRecordActivity::class,
            InvGroupDetailActivity::class).map { it.java.name }, opened)
        val levelUp = Robolectric.buildActivity(InvGroupLevelUpActivity::class.java).setup().get()
        assertTrue("团长招募" in TestSupport.texts(levelUp))
        assertEquals(levelUp.getColor(R.color.color_FF7F62), levelUp.window.navigationBarColor)
    }

    @Test
    fun levelRisesOnlyWhenAFriendBecomesValidAndRefreshShowsIt() {
        val me = TestSupport.signIn()
        val friend = invitee(me, "小红")
        val (_, tab) = invitationTab()
        val level = tab.findViewById<View>(R.id.userLevelRl)
        // With one invitee who has not yet withdrawn, the tab reports one friend short of 初级团长 and
        // keeps the level row invisible, although the invite count already reads 1.
        TestSupport.waitUntil { "距离初级团长还差1个好友" in TestSupport.texts(tab) }
        assertEquals(View.INVISIBLE, level.visibility)
        assertTrue("邀请人数(人)\n1" in TestSupport.texts(tab))

        withdraws(friend)
        // The tab is reloaded through its pull-to-refresh, not restarted, so the new level must
        // come from the refresh.
        tab.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // a 初级团长 (type 2) is told the next level, 中级团长, needs 10 valid friends
        TestSupport.waitUntil { "距离中级团长还差9个好友" in TestSupport.texts(tab) }
        // 10 needed minus 1 valid friend leaves 9; the level row now shows and names 初级团长.
        assertEquals(View.VISIBLE, level.visibility)
        assertTrue("初级团长" in TestSupport.texts(level))
    }
}
