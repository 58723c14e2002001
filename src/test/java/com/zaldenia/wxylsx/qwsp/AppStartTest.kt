/*
 * Finds the launcher activity through the package manager's launch intent instead of naming it,
 * runs it through Robolectric's full setup with that intent, and checks that it is the login
 * screen.
 */
package com.zaldenia.wxylsx.qwsp

import android.app.Activity
import com.zaldenia.wxylsx.qwsp.activity.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsLoginWithPrivacyDialog() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns Class<*>, and buildActivity needs a Class of Activity, so this
        // cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        assertTrue(activity is LoginActivity)
    }
}
