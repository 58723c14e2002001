/*
 * Robolectric tests of the my tab in HomeActivity. Profile figures cached in SPUtils appear first
 * and are replaced by the backend's after a refresh. The VIP dialog requests a fixed set of
 * permissions and reloads the VIP state, and the item grids and boxes open their screens, dialogs
 * or toasts. Each test starts from TestSupport.fresh, then myTab signs in, writes the cached
 * profile and switches to the tab. Permissions are granted on the application shadow and the
 * result handler is called by hand, so grant, request and callback must come in that order.
 */
package com.zaldenia.wxylsx.qwsp

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvGroupLevelUpActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvPosterActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.WithdrawalRecordActivity
import com.zaldenia.wxylsx.qwsp.activity.my.PointMoneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    @Before
    fun fresh() = TestSupport.fresh()

    /**
     * The permissions the VIP dialog must request, in this order; location is kept out of the list
     * and granted separately by each test.
     */
    private val vipPermissions = arrayOf(
        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    )

    /** Signs in, caches a profile as an earlier currentUser would have, and opens the my tab. */
    private fun myTab(): HomeActivity {
        val member = TestSupport.signIn()
        // Written before the activity starts, so the tab's first display can only come from this
        // cache.
        SPUtils.getInstance().apply {
            put("shortId", member.shortId); put("nickname", "老用户")
            put("point", 1234L); put("brokerage", 56L); put("is_gold_vip", false)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.myLl).performClick()
        TestSupport.idleFor(100)
        return home
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun cachedProfileThenRefreshFromCurrentUserAndVipStatus() {
        val home = myTab()
        // Before any refresh the tab shows the cached nickname, points and brokerage, not the
        // backend's.
        assertEquals(listOf("老用户", "1234", "56"), listOf(home.text(R.id.userName), home.text(R.id.pointNum), home.text(R.id.brokerageNum)))
        assertEquals("当前版本号1.0", home.text(R.id.version))

        val member = Backend.state.memberByToken(SPUtils.getInstance().getString("token"))!!
        // After the refresh brokerage 50.75 is displayed as 50, so only its whole part appears.
        synchronized(Backend.state) { member.points = 20000; member.brokerage = BigDecimal("50.75") }
        // With every VIP permission and location granted, the refresh makes userVip visible and
        // stores is_gold_vip as true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*vipPermissions, Manifest.permission.ACCESS_FINE_LOCATION)
        home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        TestSupport.waitUntil { home.findViewById<View>(R.id.userVip).visibility == View.VISIBLE }
        assertEquals(listOf("用户${member.shortId}", "20000", "50"), listOf(home.text(R.id.userName), home.text(R.id.pointNum), home.text(R.id.brokerageNum)))
        assertTrue(SPUtils.getInstance().getBoolean("is_gold_vip"))

        home.findViewById<View>(R.id.copyId).performClick()
        TestSupport.idleFor(100)
        // The copy button puts the member's shortId on the clipboard and confirms it with a toast.
        assertEquals(member.shortId, ClipboardUtils.getText().toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipDialogForOrdinaryMembersAsksThePermissionsAndReloads() {
        // Location was granted at sign-in (the app's must-have permission).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = myTab()
        home.findViewById<View>(R.id.myVip).performClick()
        TestSupport.idleFor(100)
        TestSupport.popup()!!.findViewById<View>(R.id.requestPermission).performClick()
        TestSupport.idleFor(100)
        // lastRequestedPermission holds the permissions the activity asked for and the request
        // code the answer must carry.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(vipPermissions.toList(), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*vipPermissions)
        // Robolectric does not answer permission requests by itself, so the test calls the result
        // handler with every permission granted.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        TestSupport.idleFor(100)
        // After the grant the dialog is gone and the VIP state is reloaded until is_gold_vip reads
        // true.
        assertNull(TestSupport.popup())
        TestSupport.waitUntil { SPUtils.getInstance().getBoolean("is_gold_vip") }

        // A gold member gets no dialog.
        home.findViewById<View>(R.id.myVip).performClick()
        TestSupport.idleFor(100)
        assertNull(TestSupport.popup())
    }

    @Test
    fun itemGridAndBoxesOpenTheirScreens() {
        val home = myTab()
        // Taps a grid cell by adapter position; the holder must already be laid out, otherwise the
        // !! throws.
        fun tap(grid: Int, position: Int) {
            home.findViewById<RecyclerView>(grid).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            TestSupport.idleFor(100)
        }
        // Null when no activity was started, and each call takes the next started intent.
        fun opened() = shadowOf(home).nextStartedActivity?.component?.className
        tap(R.id.rv1, 0)
        assertTrue(TestSupport.texts(TestSupport.popup()!!.window!!.decorView).contains("加入玩家群"))
        // Dismissed so the next popup checks in this test do not find this dialog still open.
        TestSupport.popup()!!.dismiss()
        tap(R.id.rv1, 1)
        assertEquals(InvPosterActivity::class.java.name, opened())
        tap(R.id.rv1, 2)
        assertEquals(InvGroupLevelUpActivity::class.java.name, opened())
        tap(R.id.rv1, 3)
        // rv1 position 3 and rv2 position 1 only show a toast and start no screen.
        assertEquals("暂无内容", ShadowToast.getTextOfLatestToast())
        tap(R.id.rv2, 1)
        assertEquals("隐私政策", ShadowToast.getTextOfLatestToast())
        home.findViewById<View>(R.id.pointLl).performClick()
        assertEquals(PointMoneyActivity::class.java.name, opened())
        home.findViewById<View>(R.id.brokerageLl).performClick()
        assertEquals(WithdrawalRecordActivity::class.java.name, opened())
    }
}
