/*
 * Tests signing in from LoginActivity against the backend replacement. setUp clears stored state,
 * starts the backend, gives the package a signing certificate (sign-in sends its SHA1), stores
 * privacy consent so no consent dialog appears, and grants fine location. The tests cover a WeChat
 * code with an inviter taken from the clipboard, a stored token, location services turned off,
 * refused token and auth, and a denied location permission. Sign-in goes on only after
 * TestSupport.locationFix delivers a fix, and opensHome polls for HomeActivity.
 */
package com.zaldenia.wxylsx.qwsp

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import backend.Backend
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.activity.login.LoginActivity
import com.zaldenia.wxylsx.qwsp.constant.UserConst
import com.zaldenia.wxylsx.qwsp.utils.UserUtils
import com.zaldenia.wxylsx.qwsp.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() {
        TestSupport.fresh()
        TestSupport.backend()
        TestSupport.signedPackage()
        SPUtils.getInstance().put(UserConst.PRIVACY, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Uses peek, so the started intent stays queued for any later check.
     */
    private fun opensHome(login: LoginActivity) = TestSupport.waitUntil {
        shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name
    }

    @Test
    fun wechatCodeSignsInWithTheInviterFromTheClipboardAndOpensHome() {
        // The inviter is created directly in the backend under a unique code, holding the state
        // lock as the backend's threads do.
        val inviter = synchronized(Backend.state) { Backend.state.signIn("inviter-" + System.nanoTime(), null) }
        // Puts the shortId between "%$" and "$%"; for shortId "123" the clipboard holds "%$123$%".
        ClipboardUtils.copyText("%$${inviter.shortId}$%")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // The button starts the WeChat auth request; the app's reply comes next.
        login.findViewById<View>(R.id.wxLogin).performClick()
        TestSupport.idleFor(100)
        // Delivers the WeChat app's reply with this code by creating WXEntryActivity from its
        // intent.
        Robolectric.buildActivity(WXEntryActivity::class.java, TestSupport.wechatAuthReply("wx-new-member")).create()
        // Sign-in waits for a location fix before going on.
        TestSupport.locationFix()
        opensHome(login)

        val member = Backend.state.memberByToken(UserUtils.token())!!
        assertEquals("wx-new-member", member.wxCode)
        // The backend links the new member to the very inviter object read from the clipboard.
        assertSame(inviter, member.inviter)
        assertEquals(member.shortId, UserUtils.shortId())
    }

    @Test
    fun storedTokenSignsInAgainWithoutWechat() {
        val member = TestSupport.signIn()
        val oldToken = UserUtils.token()
        val oldLogId = UserUtils.logId()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a stored token, sign-in starts as soon as the location fix arrives; no button is
        // clicked.
        TestSupport.locationFix()
        opensHome(login)
        assertSame(member, Backend.state.memberByToken(UserUtils.token()))
        // Signing in again issues a new token and a new log id for the same member.
        assertNotEquals(oldToken, UserUtils.token())
        assertNotEquals(oldLogId, UserUtils.logId())
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun locationServicesOffSendToTheirSettingsWithoutAskingWechat() {
        // Denying the permission and disabling both providers makes the location services count as
        // off.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val locations = shadowOf(login.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        login.findViewById<View>(R.id.wxLogin).performClick()
        // The toast shows at once on the click.
        assertEquals(app.getString(R.string.location_service_no_open), ShadowToast.getTextOfLatestToast())
        // The settings screen opens only after a delay, so nothing has started yet.
        assertNull(shadowOf(login).peekNextStartedActivity())
        TestSupport.idleFor(1000)
        // After a second of looper time, the location source settings screen is opened.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(login).nextStartedActivity.action)
        // Neither the permission request nor the WeChat auth that follow it.
        assertNull(shadowOf(login).lastRequestedPermission)
    }

    @Test
    fun refusedLoginOrAuthShowsItsMsgAndStaysOnLogin() {
        // A token that the backend does not know.
        SPUtils.getInstance().put(UserConst.TOKEN, "unknown-token")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        TestSupport.locationFix()
        // The backend refuses the stored token, and the app shows its message.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }

        login.findViewById<View>(R.id.wxLogin).performClick()
        TestSupport.idleFor(100)
        // An empty code makes the backend refuse the auth.
        Robolectric.buildActivity(WXEntryActivity::class.java, TestSupport.wechatAuthReply("")).create()
        TestSupport.locationFix()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "微信授权失败" }

        TestSupport.idleFor(1000)
        // After both refusals nothing was started, the stored token is kept, and the login screen
        // stays open.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertEquals("unknown-token", UserUtils.token())
        assertFalse(login.isFinishing)
    }

    @Test
    fun deniedLocationPermissionShowsTheMustPermissionDialog() {
        // The permission is denied so that the app must ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.wxLogin).performClick()
        TestSupport.idleFor(100)
        // The app asks for fine location alone.
        val asked = shadowOf(login).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        TestSupport.idleFor(100)

        val dialog = TestSupport.popup()!!
        assertTrue("开启必要权限" in TestSupport.texts(dialog.window!!.decorView))
        // The dialog shows the location icon among its required permissions.
        assertTrue(dialog.findViewById<View>(R.id.locationIv).isShown)
        dialog.findViewById<View>(R.id.confirm).performClick()
        // Confirming opens the app's details settings, where permissions can be granted.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(login).nextStartedActivity.action)
    }
}
