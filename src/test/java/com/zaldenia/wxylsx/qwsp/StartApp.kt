package com.zaldenia.wxylsx.qwsp

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zaldenia.wxylsx.qwsp.wxapi.WXEntryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app under Robolectric with the backend replacement, doing the host's
 * part and no more — it launches the manifest's launcher activity, then, as a member would, agrees to
 * the privacy dialog and signs in (the WeChat app and the location service answer), and prints what
 * each screen shows; PNGs go to target/screens where native graphics loads.
 * Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private var shot = 0

    @Test
    fun start() {
        TestSupport.backend()
        TestSupport.signedPackage()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val privacy = TestSupport.popup()!!.window!!.decorView
        show("privacy dialog over ${login.javaClass.simpleName}", privacy)

        privacy.findViewById<View>(R.id.confirm).performClick()
        TestSupport.idleFor(100)
        show(login.javaClass.simpleName, login.window.decorView)

        login.findViewById<View>(R.id.wxLogin).performClick()
        TestSupport.idleFor(100)
        Robolectric.buildActivity(WXEntryActivity::class.java, TestSupport.wechatAuthReply("start-" + System.nanoTime())).create()
        TestSupport.locationFix()
        TestSupport.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        TestSupport.idleFor(1000)
        show(home.javaClass.simpleName, home.window.decorView)
    }

    private fun show(title: String, view: View) {
        println("=== $title ===")
        TestSupport.texts(view).forEach { println("  $it") }
        runCatching {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/${++shot}-${title.substringBefore(' ')}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: $file)")
        }
    }
}
