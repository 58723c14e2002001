/*
 * Tests the helpers the screens use, each test standing on its own. The areas are: Glide image
 * loading against the in-process backend; money formatting and styled spans; network reports built
 * from shadowed system services; row counts from stub content providers; permission labels; a
 * number animator; a loading dialog; the ad timer strategy; and random red-packet chat items.
 * screen() gives an empty activity with a FrameLayout root for views that need a window. Timing
 * tests drive the main looper with TestSupport.idleFor, and add real sleeps where the code reads
 * the wall clock.
 */
package com.zaldenia.wxylsx.qwsp

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.CallLog
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.zaldenia.wxylsx.qwsp.config.RedPacketConfig
import com.zaldenia.wxylsx.qwsp.design.LoadingDialogWithContent
import com.zaldenia.wxylsx.qwsp.helper.FileHelper
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.imageload.image.GlideSpecialLoad
import com.zaldenia.wxylsx.qwsp.permissions.PermissionNameConvert
import com.zaldenia.wxylsx.qwsp.strategy.CsjDJAdStrategy
import com.zaldenia.wxylsx.qwsp.utils.AnimatorUtils
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils
import com.zaldenia.wxylsx.qwsp.utils.CheckNetworkUtils
import com.zaldenia.wxylsx.qwsp.utils.ContactLogUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal

/** Job 20: the helpers offered to the screens. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * A getter, so every access returns the Application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the activity together with a FrameLayout that is already its content view, so added
     * views get attached and laid out.
     */
    private fun screen(): Pair<Activity, FrameLayout> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        return activity to root
    }

    private fun FrameLayout.image(width: Int, height: Int) = ImageView(context).also { addView(it, width, height) }

    @Test
    fun imagesShowThePlaceholderThenTheImageSizedToIt() {
        Glide.tearDown() // Glide keeps the Application of the test that used it first
        val (activity, root) = screen()
        // The value Backend.start returns is used as the port in the URL, and the first poster's
        // path is appended to it.
        val poster = "http://127.0.0.1:${Backend.start(0)}/" + Backend.state.config.posters[0].imgUrl
        val avatar = root.image(300, 400)
        GlideUtils.getInstance().load(activity, avatar, poster)
        // The placeholder is set synchronously, so it can be compared against later to see when
        // the real image has arrived.
        val placeholder = avatar.drawable!!
        val fitted = root.image(270, 1000)
        GlideSpecialLoad.loadIntoUseFitHeight(activity, poster, fitted)
        val fallback = root.image(50, 50)
        GlideUtils.getInstance().load(activity, fallback, null, R.drawable.glide_default)
        val scaled = root.image(225, 400)
        // The scaled view gets its GradientDrawable placeholder at once, before any download.
        GlideSpecialLoad.loadScaleImages(activity, poster, scaled, R.drawable.glide_default, 0, 270, 0, 0, null)
        assertTrue(scaled.drawable is GradientDrawable)

        // The numbers fit an image with 225:400 sides. Fitted into a 300×400 view it comes out
        // 225×400, and at width 270 its height is 270 × 400 / 225 = 480.
        TestSupport.waitUntil { avatar.drawable !== placeholder && fitted.drawable != null && scaled.layoutParams.width == 270 }
        assertEquals(480, scaled.layoutParams.height)
        assertEquals(225 to 400, avatar.drawable.intrinsicWidth to avatar.drawable.intrinsicHeight)
        assertEquals(480, fitted.layoutParams.height)
        assertTrue(fallback.drawable is GradientDrawable)

        // The activity finishes before the load, so nothing is ever put into this view.
        val gone = root.image(300, 400)
        activity.finish()
        GlideUtils.getInstance().load(activity, gone, poster)
        assertNull(gone.drawable)
    }

    @Test
    fun moneyTextsRoundAndStyleTheirAmount() {
        // Values are rounded half-up to two places with trailing zeros dropped: 4.999 gives 5 and
        // 3.005 gives 3.01. formatToDecimalPlace defaults to one place and keeps a zero, so 100
        // gives 100.0, while 7.245 at two places gives 7.25.
        assertEquals(listOf("5", "10", "2.5", "3.01"), listOf("4.999", "10.00", "2.50", "3.005").map { BigDecimalUtils.formatBigDecimal(BigDecimal(it)) })
        assertEquals(listOf("2.5", "100.0", "7.25"),
            listOf(BigDecimalUtils.formatToDecimalPlace(BigDecimal("2.45")), BigDecimalUtils.formatToDecimalPlace(BigDecimal(100)), BigDecimalUtils.formatToDecimalPlace(BigDecimal("7.245"), 2)))

        // The colour span and the size span both cover "12.5", from index 2 after the
        // two-character prefix up to index 6.
        val text = SpanUtils.difColorAndSize("余额12.5元", "余额", "12.5", R.color.color_EF1212, 28f)
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(2 to 6, text.getSpanStart(color) to text.getSpanEnd(color))
        assertEquals(app.getColor(R.color.color_EF1212), color.foregroundColor)
        assertEquals(ConvertUtils.dp2px(28f), text.getSpans(2, 6, AbsoluteSizeSpan::class.java).single().size)
        // The prefix is 8 characters long, newline included, so the bold span covers only the "3"
        // at index 8.
        val bold = SpanUtils.difBoldAndSize("今日收益（元）\n3", "今日收益（元）\n", "3", 18f)
        assertEquals(Typeface.BOLD, bold.getSpans(8, 9, StyleSpan::class.java).single().style)
    }

    @Test
    fun networkTypeWifiNamesAndOperatorAreReported() {
        val activity = screen().first
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with just the given transports.
        fun transports(vararg t: Int) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { caps -> t.forEach { shadowOf(caps).addTransportType(it) } })
        transports(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("中国联通")
        // Cellular with VPN reports type 1 and an empty ssid, and this carrier name maps to
        // operator 2.
        val cellular = CheckNetworkUtils.uploadActiveNetworkType(activity)
        assertEquals(listOf(1, "", 2), listOf(cellular["type"], cellular["ssid"], cellular["networkOperator"]))

        transports(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifiManager = shadowOf(app.getSystemService(WifiManager::class.java))
        wifiManager.setConnectionInfo(WifiInfo.Builder().setSsid("home".toByteArray()).setBssid("02:00:00:00:00:01").build())
        wifiManager.setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0A00A8C0 })
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Other")
        // Wi-Fi without the location permission reports type 2 but leaves ssid and bssid empty.
        assertEquals(listOf(2, "", ""), CheckNetworkUtils.uploadActiveNetworkType(activity).let { listOf(it["type"], it["ssid"], it["bssid"]) })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val wifi = CheckNetworkUtils.uploadActiveNetworkType(activity)
        // Once location is granted, ssid, bssid and ip are filled in, and a Wi-Fi report carries
        // no networkOperator key.
        assertEquals(listOf("home", "02:00:00:00:00:01", "192.168.0.10", false), listOf(wifi["ssid"], wifi["bssid"], wifi["ip"], "networkOperator" in wifi))
    }

    /** Contacts or the call log: rows with their date, the call log answering "date >= ?". */
    class Rows : ContentProvider() {
        /**
         * Each date becomes one row with a single _id column, which is enough for a count.
         */
        val dates = mutableListOf<Long>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            // Only the exact call-log date selection is applied. Any other selection keeps every
            // row, because the cutoff is Long.MIN_VALUE.
            val cutoff = if (selection == "${CallLog.Calls.DATE} >= ?") args!![0].toLong() else Long.MIN_VALUE
            return MatrixCursor(arrayOf("_id")).apply { dates.filter { it >= cutoff }.forEach { addRow(arrayOf(it)) } }
        }
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun contactsAndCallsAreCounted() {
        val activity = screen().first
        // No provider is registered yet, so the count is 0.
        assertEquals(0, ContactLogUtils.getContactAllNumber(activity))
        Robolectric.setupContentProvider(Rows::class.java, ContactsContract.AUTHORITY).dates += listOf(1L, 2L, 3L)
        val day = 24 * 3600_000L
        val now = System.currentTimeMillis()
        // Calls from 31, 29 and 0 days ago: all three count toward the total, and the two newer
        // ones count toward the last 30 days.
        Robolectric.setupContentProvider(Rows::class.java, CallLog.AUTHORITY).dates += listOf(now - 31 * day, now - 29 * day, now)
        assertEquals(listOf(3, 3, 2),
            listOf(ContactLogUtils.getContactAllNumber(activity), ContactLogUtils.getCallLogAllNumber(activity), ContactLogUtils.getCallLog30DayNumber(activity)))
    }

    @Test
    fun permissionNamesAreJoinedOncePerLabel() {
        fun names(vararg p: String) = PermissionNameConvert.getPermissionNames(app, p.toList())
        // Fine and coarse location share one label, so it appears once, joined to the camera label
        // with 、. Background location shows its own label only when it is alone.
        assertEquals("定位权限、相机权限", names(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA))
        assertEquals("后台定位权限", names(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        assertEquals("定位权限", names(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals("未知权限", names("android.permission.NO_SUCH"))
    }

    @Test
    fun anAnimatedNumberRunsAsLongsFromStartToEnd() {
        // The Int start reaches LongEvaluator as a Long. Frames run at their real pace here: a shown window
        // sets the animator scale to 0, which would jump to the end.
        val setScale = ValueAnimator::class.java.getMethod("setDurationScale", Float::class.java)
        // setDurationScale is reached through reflection, and the scale found here is put back in
        // the finally block.
        val scale = ValueAnimator.getDurationScale()
        setScale.invoke(null, 1f)
        val values = mutableListOf<Any>()
        try {
            // The animator runs from an Int 0 to a Long 1000 over 300 ms, and 400 ms of idling
            // covers the whole run.
            AnimatorUtils.animatorOfObj(0, 1000L, 300, ValueAnimator.AnimatorUpdateListener { values += it.animatedValue })
            TestSupport.idleFor(400)
        } finally {
            setScale.invoke(null, scale)
        }
        // The values must be Longs that never go down and that end exactly at 1000.
        assertTrue(values.size > 3 && values.all { it is Long })
        assertEquals(values.sortedBy { it as Long }, values)
        assertEquals(1000L, values.last())
    }

    @Test
    fun loadingDialogShowsItsTextAndTurnsOnlyWhileShown() {
        // The progress view is visible while the dialog shows and turns GONE after dismiss.
        val dialog = LoadingDialogWithContent(screen().first, "正在保存")
        dialog.show()
        TestSupport.idleFor(20)
        assertEquals("正在保存", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        val progress = dialog.findViewById<View>(R.id.view_list_empty_progress)
        assertEquals(View.VISIBLE, progress.visibility)
        dialog.dismiss()
        TestSupport.idleFor(10)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun adTimersRunEveryIntervalPauseResumeWithTheRestAndStopWhenRemoved() {
        val strategy = CsjDJAdStrategy()
        var runs = 0
        // The first run comes one full interval after start: none at 900 ms, one at 1000 ms, two
        // at 2000 ms.
        strategy.addOrUpdateTask("ad", { runs++ }, 1000)
        strategy.startTask("ad")
        TestSupport.idleFor(900)
        assertEquals(0, runs)
        TestSupport.idleFor(100)
        assertEquals(1, runs)
        TestSupport.idleFor(1000)
        assertEquals(2, runs)

        strategy.pauseTask("ad")
        // A paused task never runs, however much looper time passes.
        TestSupport.idleFor(5000)
        assertEquals(2, runs)
        // The interval counts from the last run (on the wall clock): resumed 700 ms after it, 300 ms are left.
        Thread.sleep(700)
        strategy.resumeTask("ad")
        TestSupport.idleFor(350)
        assertEquals(3, runs)

        // updated while it runs: the old task runs no more, the new one goes on at its interval
        var updated = 0
        // The replacement runs at 500 and 1000 ms, giving 2 runs, and the old task stays at 3.
        strategy.addOrUpdateTask("ad", { updated++ }, 500)
        TestSupport.idleFor(1100)
        assertEquals(3 to 2, runs to updated)

        strategy.removeTask("ad")
        // Once the task is removed, startTask on that key finds nothing to start.
        strategy.startTask("ad")
        TestSupport.idleFor(5000)
        assertEquals(3 to 2, runs to updated)
    }

    @Test
    fun redPacketItemsComeFromTheNameAndTextLists() {
        // The name and text pools are parsed from the config's JSON strings, so each item can be
        // checked against them.
        val names = GsonUtils.fromJson(RedPacketConfig.chatUserJson, List::class.java)
        val texts = GsonUtils.fromJson(RedPacketConfig.chatContentJson, List::class.java)
        // With 1000 draws, every one of the 50 avatar numbers is expected to turn up.
        val items = (1..1000).map { RedPacketConfig.getRvData(RedPacketConfig.ITEM_REDPACKET) }
        items.forEach {
            assertTrue(it.userName in names && it.content in texts)
            assertEquals("幸运红包" to RedPacketConfig.ITEM_REDPACKET, it.redPacketContent to it.itemType)
        }
        // Each avatar path has to end in a four-digit number, and across all draws those numbers
        // must be exactly 1 to 50.
        val avatars = items.map { Regex(".*/avatars2000/(\\d{4})\\.jpg").matchEntire(it.avatar)!!.groupValues[1].toInt() }.toSet()
        assertEquals((1..50).toSet(), avatars)
    }
}
