package com.zaldenia.wxylsx.qwsp

import android.Manifest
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
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() {
        TestSupport.backend()
        TestSupport.signedPackage()
        SPUtils.getInstance().put(UserConst.PRIVACY, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun opensHome(login: LoginActivity) = TestSupport.waitUntil {
        shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name
    }

    @Test
    fun wechatCodeSignsInWithTheInviterFromTheClipboardAndOpensHome() {
        val inviter = synchronized(Backend.state) { Backend.state.signIn("inviter-" + System.nanoTime(), null) }
        ClipboardUtils.copyText("%$${inviter.shortId}$%")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        login.findViewById<View>(R.id.wxLogin).performClick()
        TestSupport.idleFor(100)
        Robolectric.buildActivity(WXEntryActivity::class.java, TestSupport.wechatAuthReply("wx-new-member")).create()
        TestSupport.locationFix()
        opensHome(login)

        val member = Backend.state.memberByToken(UserUtils.token())!!
        assertEquals("wx-new-member", member.wxCode)
        assertSame(inviter, member.inviter)
    }

    @Test
    fun storedTokenSignsInAgainWithoutWechat() {
        val member = TestSupport.signIn()
        val oldToken = UserUtils.token()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        TestSupport.locationFix()
        opensHome(login)
        assertSame(member, Backend.state.memberByToken(UserUtils.token()))
        assert(UserUtils.token() != oldToken)
    }
}
