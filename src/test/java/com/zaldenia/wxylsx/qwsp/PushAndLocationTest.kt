/*
 * Tests push registration and messages through UMHelper, and the queue of location callbacks in
 * AMapLocationUtils. The push test starts the real Umeng agent and waits until UMHelper has set
 * its handler and callback. It then plays a device token reply and a custom message to them, and
 * collects the resulting MessageEvents with a Received subscriber on the default EventBus. The
 * location tests hand fixes or failures to the utility's listener through TestSupport.locationFix.
 * They check that each queued callback is served once, and that a failure drops the queue.
 */
package com.zaldenia.wxylsx.qwsp

import android.app.Activity
import android.provider.Settings
import com.blankj.utilcode.util.SPUtils
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.helper.UMHelper
import com.zaldenia.wxylsx.qwsp.utils.AMapLocationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 19: push registration and messages (UMHelper), and the location queue (AMapLocationUtils). */
@RunWith(RobolectricTestRunner::class)
class PushAndLocationTest {
    /**
     * An EventBus subscriber that records every MessageEvent posted while it is registered.
     */
    class Received {
        val events = mutableListOf<MessageEvent>()

        /**
         * EventBus's default thread mode calls this on the posting thread, so events are recorded
         * before post returns.
         */
        @Subscribe
        fun on(event: MessageEvent) {
            events += event
        }
    }

    /** The Umeng SDK runs for real, but no Umeng server answers here: its token reply is played to the app's callback. */
    @Test
    fun pushRegistersKeepsTheDeviceTokenAndPostsAPushedDataType() {
        val app = RuntimeEnvironment.getApplication()
        UMHelper.initUM(app)
        val agent = PushAgent.getInstance(app)
        // UMHelper sets the handler and the callback on the agent; the test waits until both are
        // there before using them.
        TestSupport.waitUntil { agent.messageHandler != null && agent.registerCallback != null }

        // Plays the server's token reply; the app keeps the token under um_push_device_token.
        agent.registerCallback.onSuccess("device-token-1")
        assertEquals("device-token-1", SPUtils.getInstance().getString("um_push_device_token"))

        val received = Received()
        // Unregistered in finally, so this subscriber does not stay on the shared default bus for
        // later tests.
        EventBus.getDefault().register(received)
        try {
            // A custom message whose extra carries dataType refresh_money; exactly one event
            // holding that dataType is expected.
            val message = UMessage(JSONObject("""{"msg_id":"m1","display_type":"custom","body":{"custom":"c"},"extra":{"dataType":"refresh_money"}}"""))
            agent.messageHandler.handleMessage(app, message)
            assertEquals(listOf("refresh_money"), received.events.map { it.message })
        } finally {
            EventBus.getDefault().unregister(received)
        }
    }

    @Test
    fun aFixReachesEveryQueuedCallbackOnce() {
        // Clears any callbacks queued by earlier tests.
        AMapLocationUtils.destroy()
        val app = RuntimeEnvironment.getApplication()
        val got = mutableListOf<Map<String, Any>>()
        // Two callbacks are queued before any fix arrives.
        AMapLocationUtils.getLocationInfo(app) { got += it }
        AMapLocationUtils.getLocationInfo(app) { got += it }
        TestSupport.locationFix()
        // addressDetails joins province, city, district and street: "北京市" + "北京市" + "东城区" +
        // "东长安街". The coordinates come back as strings, and the keys are used as the code spells
        // them.
        val fix = mapOf("addressDetails" to "北京市北京市东城区东长安街", "provice" to "北京市", "city" to "北京市",
            "latitude" to "39.908765", "longitude" to "116.4")
        assertEquals(listOf(fix, fix), got)

        // A second fix with an empty queue reaches nobody, because served callbacks are removed.
        TestSupport.locationFix()
        assertEquals(2, got.size)

        // a callback that asks again gets the next fix
        AMapLocationUtils.getLocationInfo(app) { AMapLocationUtils.getLocationInfo(app) { got += it } }
        TestSupport.locationFix()
        assertEquals(2, got.size)
        TestSupport.locationFix()
        assertEquals(listOf(fix, fix, fix), got)
    }

    @Test
    fun aFailedFixToastsAndOpensThePermissionSettingsWithoutACallback() {
        AMapLocationUtils.destroy()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var called = false
        AMapLocationUtils.getLocationInfo(activity) { called = true }
        // errorCode 12 is passed as a failed fix, with the same address fields.
        TestSupport.locationFix(errorCode = 12)
        assertEquals("定位失败，请检查定位权限后重试", ShadowToast.getTextOfLatestToast())

        // The settings screen opens only after a delay, so the main looper's clock is moved on by
        // a second.
        TestSupport.idleFor(1000)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // A later good fix must not reach the callback, so the failure dropped it from the queue.
        TestSupport.locationFix()
        assertTrue(!called)
    }
}
