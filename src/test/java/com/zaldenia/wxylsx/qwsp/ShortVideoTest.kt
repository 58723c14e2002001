/*
 * A single test opens the short-video tab on a signed-in HomeActivity. It reads the content page's
 * text, which moves from the first to the second item after three seconds of looper time, and then
 * checks that back finishes home when the page has nothing to close.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 5: the short-video tab shows the content SDK's page; back is offered to the shown page first. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    @Test
    fun theShortVideoTabShowsTheFeedAndBackClosesHomeWhenThePageHasNothingToClose() {
        TestSupport.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.shortVideoLl).performClick()
        // Lets the tab switch and the page's first content show.
        TestSupport.idleFor(100)
        val page = home.findViewById<View>(R.id.content_alliance_ad_container)
        // The page shows only this one text at first.
        assertEquals(listOf("短视频\n第1条"), TestSupport.texts(page))
        TestSupport.idleFor(3_000)
        assertEquals(listOf("短视频\n第2条"), TestSupport.texts(page))

        // The shown page has nothing to close, so back finishes the home screen.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
