/*
 * Tests the red-packet chat tab on HomeActivity. Before each test the shared running flag is
 * reset, a member is signed in, home is built, the tab is clicked, and the fragment is found by
 * its class-name tag. chat.list holds messages (itemType 0) and packets (itemType 1). nextPacket
 * polls the list, and row scrolls a position into view to get its bound item. The tests combine
 * the main looper's clock with real sleeps, because packets age by wall-clock time while chat
 * steps run on the looper.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.fragment.redpacket.RedPacketFragment
import com.zaldenia.wxylsx.qwsp.strategy.RedPacketChatStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 6: the red-packet chat, claiming a packet through the point dialog, claimed and expired packets. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    /**
     * Kept as the controller, so a test can take the activity through pause, stop and destroy.
     */
    private lateinit var screen: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity
    private lateinit var chat: RedPacketFragment

    @Before
    fun openTheRedPacketTab() {
        // The chat's running flag is process-wide: a chain cut off by the end of another test leaves it set.
        RedPacketChatStrategy.isRunning = false
        TestSupport.signIn()
        screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = screen.get()
        // Shows the red-packet tab, which starts the chat.
        home.findViewById<View>(R.id.redPacketLl).performClick()
        TestSupport.idleFor(100)
        // The fragment is added under its class name as the tag.
        chat = home.supportFragmentManager.findFragmentByTag(RedPacketFragment::class.java.name) as RedPacketFragment
    }

    /** Runs the chat until it drops a packet (at most 4 messages of up to 2 s each come first). */
    private fun nextPacket(): Int {
        // Up to 30 polls of 500 ms, giving the chat 15 s of looper time to add its first packet.
        repeat(30) {
            val at = chat.list.indexOfFirst { it.itemType == 1 }
            if (at >= 0) return at
            TestSupport.idleFor(500)
        }
        throw AssertionError("no red packet")
    }

    private fun row(position: Int): View {
        val list = chat.requireView().findViewById<RecyclerView>(R.id.redPacketRv)
        // A row only has a view holder once it is laid out, so the list is scrolled to it first;
        // the !! throws if the position is still unbound.
        list.scrollToPosition(position)
        TestSupport.idleFor(20)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * ShadowDialog keeps dismissed dialogs too, so only the ones still showing are kept.
     */
    private fun showingDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    @Test
    fun theChatAddsMessagesThenAPacketWhichIsClaimedOnce() {
        val at = nextPacket()
        // The packet is never first: at least one message precedes it, and everything before it is
        // a message.
        assertTrue(at >= 1 && chat.list.take(at).all { it.itemType == 0 })
        assertTrue(chat.list[0].content in TestSupport.texts(row(0)))

        // Clicking an unclaimed packet opens the point dialog with banner and feed ads.
        row(at).findViewById<View>(R.id.item_redPacketRl).performClick()
        TestSupport.idleFor(100)
        val dialog = showingDialogs().last()
        // The dialog shows its title and the amount 50000.
        assertTrue(TestSupport.texts(dialog.window!!.decorView).containsAll(listOf("福利红包", "50000")))
        assertTrue("广告" in TestSupport.texts(dialog.findViewById<View>(R.id.bannerAd_container)))
        assertTrue("广告" in TestSupport.texts(dialog.findViewById<View>(R.id.feedAd_container)))
        dialog.findViewById<View>(R.id.confirm).performClick()
        assertEquals("领取红包", ShadowToast.getTextOfLatestToast())
        // After the claim, the same row reads as claimed.
        assertTrue("红包已领取" in TestSupport.texts(row(at)))

        Thread.sleep(600) // the adapter drops a second click within 500 ms
        row(at).findViewById<View>(R.id.item_redPacketRl).performClick()
        TestSupport.idleFor(100)
        // A second click on a claimed packet only toasts; no dialog opens.
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast())
        assertTrue(showingDialogs().isEmpty())
    }

    @Test
    fun aPacketLeftUnclaimedExpiresAndSaysSo() {
        val at = nextPacket()
        Thread.sleep(6_100) // packets age by the wall clock: after 3 to 6 s the next chat step expires them
        // Runs the looper long enough for at least one more chat step, which marks the aged packet
        // as expired.
        TestSupport.idleFor(2_100)
        assertTrue("红包已失效" in TestSupport.texts(row(at)))

        row(at).findViewById<View>(R.id.item_redPacketRl).performClick()
        TestSupport.idleFor(100)
        // An expired packet also only toasts and opens no dialog.
        assertEquals("红包已失效", ShadowToast.getTextOfLatestToast())
        assertTrue(showingDialogs().isEmpty())
    }

    @Test
    fun theChatStopsWhileAnotherTabShowsAndGoesOnOnReturn() {
        // Lets the chat make its first step before the tab is left.
        TestSupport.idleFor(1_100)
        home.findViewById<View>(R.id.shortVideoLl).performClick()
        TestSupport.idleFor(100)
        val count = chat.list.size
        // Ten seconds of looper time on another tab add nothing to the chat.
        TestSupport.idleFor(10_000)
        assertEquals(count, chat.list.size)

        home.findViewById<View>(R.id.redPacketLl).performClick()
        TestSupport.idleFor(100)
        // Coming back adds exactly one message at once.
        assertEquals(count + 1, chat.list.size)
        assertFalse(chat.isHidden)
    }

    @Test
    fun theChatEndsWithItsScreen() {
        // Lets the chat start before the screen is torn down.
        TestSupport.idleFor(1_100)
        screen.pause().stop().destroy()
        val count = chat.list.size
        TestSupport.idleFor(10_000)
        assertEquals(count, chat.list.size)
        // Destroying the screen also clears the process-wide running flag.
        assertFalse(RedPacketChatStrategy.isRunning)
    }
}
