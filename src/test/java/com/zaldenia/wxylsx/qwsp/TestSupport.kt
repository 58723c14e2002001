package com.zaldenia.wxylsx.qwsp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import backend.Member
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.SPUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zaldenia.wxylsx.qwsp.constant.UserConst
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.frame.NetConfig
import com.zaldenia.wxylsx.qwsp.utils.AMapLocationUtils
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** What the tests share: the backend replacement, a signed-in member, waiting for replies, reading screens. */
object TestSupport {
    /**
     * What a test must not inherit from the ones before it in this JVM: the stored preferences (SPUtils
     * keeps them process-wide), the shared loading popup, and earlier tests' screens still on EventBus.
     */
    fun fresh() {
        SPUtils.getInstance().clear()
        DialogUtils::class.java.getDeclaredField("loadViewRef").apply { isAccessible = true }.set(null, null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the backend replacement (once) on a free port and points the app's setting at it. */
    fun backend() {
        NetConfig.BaseUrl = "http://127.0.0.1:${Backend.start(0)}/"
    }

    /** A new member, signed in at the backend, with token and log id stored where the app keeps them. */
    fun signIn(pid: String? = null): Member {
        backend()
        return synchronized(Backend.state) {
            val member = Backend.state.signIn("code-" + System.nanoTime(), pid)
            val session = Backend.state.newSession(member)
            SPUtils.getInstance().put(UserConst.PRIVACY, true)
            SPUtils.getInstance().put(UserConst.TOKEN, session["token"] as String)
            SPUtils.getInstance().put(UserConst.LOG_ID, session["logId"] as Long)
            member
        }
    }

    /** Runs the main looper (its clock moving on too) until [done] holds: replies come back from OkHttp's threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idleFor(50)
            Thread.sleep(20)
        }
    }

    /** Lets the main looper's clock run on, e.g. past a postDelayed. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** The texts shown under [root], in layout order. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The popup (XPopup opens each in a dialog window) shown last, if it is still showing. */
    fun popup(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The signing certificate that an installed app always has (sign-in sends its SHA1). */
    fun signedPackage() {
        val app = RuntimeEnvironment.getApplication()
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signing).setSignatures(arrayOf(Signature("308201a2")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
    }

    /** The WeChat app's part of sign-in: the intent with which it opens WXEntryActivity after an auth. */
    fun wechatAuthReply(code: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        SendAuth.Resp().apply { this.code = code; errCode = 0; state = "weichat_login" }.toBundle(bundle)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "${app.packageName}.wxapi.WXEntryActivity"
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    /**
     * The location service's part: the AMap SDK gets no fix here (no GPS, no AMap servers), so a fix
     * (errorCode 0) or a failure is handed to the listener that AMapLocationUtils gives the SDK.
     */
    fun locationFix(errorCode: Int = 0) {
        val listener = AMapLocationUtils::class.java.getDeclaredMethod("createLocationListener")
            .apply { isAccessible = true }.invoke(null) as AMapLocationListener
        listener.onLocationChanged(AMapLocation("gps").apply {
            this.errorCode = errorCode
            province = "北京市"; city = "北京市"; district = "东城区"; street = "东长安街"
            latitude = 39.908765; longitude = 116.4
        })
    }
}
