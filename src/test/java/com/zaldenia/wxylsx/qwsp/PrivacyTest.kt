/*
 * Tests the privacy consent dialog that LoginActivity shows on a fresh install. setUp clears
 * stored preferences, the loading popup and EventBus, and zeroes the screen sizes in GlobalConfig,
 * so sdksStarted() can only become true if initSdk runs again. The tests cover agreeing (consent
 * stored, SDKs started, no dialog next time), declining (consent stored as false, process exit
 * trapped by a SecurityManager) and the two agreement links, which open H5Activity.
 */
package com.zaldenia.wxylsx.qwsp

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zaldenia.wxylsx.qwsp.activity.H5Activity
import com.zaldenia.wxylsx.qwsp.activity.login.LoginActivity
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.constant.UserConst
import com.zaldenia.wxylsx.qwsp.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    @Before
    fun setUp() {
        TestSupport.fresh()
        // Zero sizes cannot equal the real screen size, so they show whether initSdk has run
        // since.
        GlobalConfig.screenWidth = 0
        GlobalConfig.screenHeight = 0
    }

    private fun startLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Throws if no popup is showing; otherwise checks that it is the consent dialog by its title.
     */
    private fun privacyDialog() = TestSupport.popup()!!.also {
        assertTrue("用户协议与隐私政策" in TestSupport.texts(it.window!!.decorView))
    }

    /** initSdk has run: the screen sizes are set and the content SDK was initialised with its app id. */
    private fun sdksStarted() = GlobalConfig.screenWidth == ScreenUtils.getScreenWidth() &&
        GlobalConfig.screenHeight == ScreenUtils.getScreenHeight() &&
        ShadowLog.getLogsForTag("KsSdk").any { it.msg.endsWith("success = true") }

    @Test
    fun agreeingStoresConsentAndStartsTheSdksThenEveryLaterStartDoesWithoutTheDialog() {
        val login = startLogin()
        val dialog = privacyDialog()
        assertFalse(sdksStarted())

        dialog.findViewById<View>(R.id.confirm).performClick()
        // Runs the work that the confirm click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserUtils.privacy())
        assertTrue(sdksStarted())
        // The dialog closes once consent is given.
        assertNull(TestSupport.popup())
        // No stored token: the login screen stays for the WeChat button.
        TestSupport.idleFor(1000)
        assertNull(shadowOf(login).nextStartedActivity)

        // Clearing the width and the log means the second start must set them again. Consent stays
        // stored, so no dialog should appear.
        GlobalConfig.screenWidth = 0
        ShadowLog.clear()
        startLogin()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(TestSupport.popup())
        assertTrue(sdksStarted())
    }

    @Test
    fun decliningClearsConsentAndEndsTheApp() {
        startLogin()
        val decline = privacyDialog().findViewById<View>(R.id.cancel)

        // A local exception type, so assertThrows matches only the exit caused by this click.
        class Exited : SecurityException()
        // Turns System.exit into a thrown Exited instead of ending the test JVM; the empty
        // checkPermission overrides allow every other action.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exited()
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
        })
        try {
            assertThrows(Exited::class.java) { decline.performClick() }
        } finally {
            // Removed in finally so later tests run without this manager even if the assertion
            // fails.
            System.setSecurityManager(null)
        }
        // Declining stores the PRIVACY key with a false value rather than leaving it absent.
        assertTrue(SPUtils.getInstance().contains(UserConst.PRIVACY) && !UserUtils.privacy())
        assertEquals(-1, SPUtils.getInstance().getInt(UserConst.CACHE_FLAG))
        shadowOf(Looper.getMainLooper()).idle()
        // Even after the posted work runs, declining must not have initialised the SDKs.
        assertFalse(sdksStarted())
    }

    @Test
    fun agreementLinksOpenTheirPagesInH5Activity() {
        val login = startLogin()
        val content = privacyDialog().findViewById<TextView>(R.id.content)
        val text = content.text as Spanned
        // Finds the one clickable span covering exactly [link] (single throws on none or several),
        // clicks it, checks that H5Activity was started, and returns the URL its WebView loaded.
        fun open(link: String): String {
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == link }
                .onClick(content)
            val intent = shadowOf(login).nextStartedActivity
            assertEquals(H5Activity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
            return shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        assertEquals("http://agreement.example/", open("《用户协议》"))
        assertEquals("http://policy.example/", open("《隐私政策》"))
        // Opening a page does not agree.
        assertFalse(UserUtils.privacy())
    }
}
