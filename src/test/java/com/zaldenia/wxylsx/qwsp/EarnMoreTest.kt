/*
 * Signs a member in to the in-process backend, opens home and taps the earn-more entry. With no
 * pending gold, no mission dialog appears. After pendingGold is set and home passes through pause
 * and resume, the mission dialog shows the amount and the member's points are credited with it.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.dialog.MissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EarnMoreTest {
    @Before
    fun fresh() = TestSupport.fresh()

    /**
     * Counts only dialogs that are still showing and whose content root is a MissionDialog, so
     * dismissed dialogs and other kinds are left out.
     */
    private fun missionsShown() = ShadowDialog.getShownDialogs()
        .count { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is MissionDialog }

    @Test
    fun pendingGoldShowsTheMissionDialogAndNoGoldShowsNone() {
        val member = TestSupport.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().findViewById<View>(R.id.earnmoreLl).performClick()
        // Idling the main looper alternates with real sleeps, about 1.75 s in all, so work on
        // other threads has time to post back before the check.
        repeat(20) { TestSupport.idleFor(50); Thread.sleep(25) }
        assertEquals(0, missionsShown())

        // Member fields are read and written only inside synchronized(Backend.state), the same
        // lock used in the other tests.
        synchronized(Backend.state) { member.pendingGold = 300 }
        // Pause then resume makes home run its resume path again, which is where the new gold gets
        // picked up.
        home.pause().resume()
        TestSupport.waitUntil { TestSupport.popup()?.findViewById<TextView>(R.id.tvContent)?.text == "300" }
        val texts = TestSupport.texts(TestSupport.popup()!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("91淘金游戏金币已到账"))
        assertEquals(1, missionsShown())
        synchronized(Backend.state) { assertEquals(300L, member.points) }
    }
}
