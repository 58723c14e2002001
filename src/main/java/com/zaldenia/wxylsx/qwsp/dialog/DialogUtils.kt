/*
 * Builds the app's centered popups, the loading spinner and the permission and customer-service
 * prompts on a given activity, each with its own dismiss policy. The loading popup is held in a
 * weak reference. That lets showLoad reuse a visible one and lets dismissLoad close it from any
 * thread, such as the ad listeners. Customer-service limits live in SharedPreferences and are
 * copied into the two public fields each time showKfQrCode runs.
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.frame.BaseActivity
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

object DialogUtils {
    /**
     * Weak so the singleton does not keep a finished activity's popup alive; once it is collected,
     * dismissLoad does nothing and showLoad builds a new popup.
     */
    private var loadViewRef: WeakReference<LoadingPopupView>? = null

    /**
     * 客服点击计数
     */
    var kfClickCount = 0

    /**
     * 今天不再提示
     */
    var isTodayNoTip = false

    /**
     * 中间弹窗
     */
    fun centerCustom(activity: Activity, view: CenterPopupView) {
        XPopup.Builder(activity).asCustom(view).show()
    }

    /**
     * 中间弹窗，点击外部和返回键不关闭
     */
    fun centerCustomNoTouchDismiss(activity: Activity, view: CenterPopupView) {
        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).asCustom(view).show()
    }

    /**
     * 隐私协议
     */
    fun privacyShow(activity: BaseActivity, operation: () -> Unit) {
        // A stored true means agreement was already given, so the operation runs at once.
        // Otherwise it runs only from the privacy dialog's callback, and that dialog ignores
        // outside taps and back presses.
        if (SPUtils.getInstance().getBoolean("user_agree_privacy")) {
            operation.invoke()
        } else {
            val dialog = PrivacyV3Dialog(activity)
            dialog.setCallback { operation.invoke() }
            centerCustomNoTouchDismiss(activity, dialog)
        }
    }

    /**
     * 显示加载动画
     */
    @JvmOverloads
    fun showLoad(
        activity: Activity,
        title: String = "加载中...",
        back: Boolean = activity is HomeActivity
    ) {
        // If the last loading popup is still showing, it is retitled and reshown rather than
        // stacking a second one. The activity and back arguments are then unused.
        loadViewRef?.get()?.let {
            if (it.isShow) {
                it.setStyle(LoadingPopupView.Style.ProgressBar)
                it.setTitle(title)
                it.show()
                return
            }
        }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(!back)
            .setPopupCallback(object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    if (!back) activity.finish()
                    return back
                }
            })
            .asLoading(title)
            .show().run {
                this as LoadingPopupView
                setStyle(LoadingPopupView.Style.ProgressBar)
                loadViewRef = WeakReference(this)
            }
    }

    /**
     * 取消加载动画
     */
    @JvmOverloads
    fun dismissLoad(delay: Long = 0) {
        // Switches to the UI thread so callers on other threads can use this. A delay of 0 uses
        // smartDismiss; any other value passes that many milliseconds to delayDismiss.
        ThreadUtils.runOnUiThread {
            if (delay == 0L) {
                loadViewRef?.get()?.smartDismiss()
            } else {
                loadViewRef?.get()?.delayDismiss(delay)
            }
        }
    }

    /**
     * 问题弹窗
     */
    fun showQuestion(
        activity: Activity,
        strings: Array<String> = arrayOf("", "", ""),
        callback: DialogCallback
    ) {
        // Destroy-on-dismiss means each call builds a fresh dialog; showTip and showPoint use the
        // same policy.
        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(QuestionDialog(activity, strings, callback)).show()
    }

    /**
     * 提示弹窗
     */
    fun showTip(
        activity: Activity,
        strings: Array<String> = arrayOf("", "", ""),
        callback: DialogCallback
    ) {
        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(TipDialog(activity, strings, callback)).show()
    }

    /**
     * 红包弹窗
     */
    fun showPoint(
        activity: Activity,
        strings: Array<String> = arrayOf("福利红包", "50000", "", "好哒"),
        callback: DialogCallback
    ) {
        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(PonitDialog(activity, strings, callback)).show()
    }

    /**
     * 客服二维码
     */
    fun showKfQrCode(activity: Activity, type: Int) {
        isTodayNoTip = SPUtils.getInstance().getBoolean(KfQrcodeDialog.IS_TODAY_TIP_KF)
        // Group QR codes bypass the limit and are shown on every call without touching the counter
        // or click time.
        if (type == KfQrcodeDialog.TYPE_GROUP) {
            centerCustom(activity, KfQrcodeDialog(activity, type))
            return
        }
        var shouldShow = false
        kfClickCount = SPUtils.getInstance().getInt(KfQrcodeDialog.LAST_CLICK_COUNT_KF, kfClickCount)
        // A missing timestamp reads as 0, so the first call ever counts as over a day ago and
        // resets the counter.
        val lastClickTime = SPUtils.getInstance().getLong(KfQrcodeDialog.LAST_CLICK_TIME_KF)
        val currentTime = System.currentTimeMillis()
        val dayInMillis = (24 * 60 * 60 * 1000).toLong()

        // 如果点击间隔超过24小时，重置计数器和是否今日提示的标志位
        if (currentTime - lastClickTime > dayInMillis) {
            kfClickCount = 0
            isTodayNoTip = false
            SPUtils.getInstance().put(KfQrcodeDialog.IS_TODAY_TIP_KF, false)
        }

        // 只有当点击间隔超过24小时或者点击次数小于3次时，才显示弹窗
        if (((currentTime - lastClickTime > dayInMillis || kfClickCount < 3) && !isTodayNoTip)) {
            shouldShow = true
        }

        // 根据shouldShow的值决定是否显示弹窗
        if (shouldShow) {
            centerCustom(activity, KfQrcodeDialog(activity, type))
            kfClickCount++
            SPUtils.getInstance().put(KfQrcodeDialog.LAST_CLICK_COUNT_KF, kfClickCount)
            // The timestamp is refreshed on each display, so the 24-hour window runs from the most
            // recent one.
            SPUtils.getInstance().put(KfQrcodeDialog.LAST_CLICK_TIME_KF, System.currentTimeMillis())
        }


    }

    /**
     * 必要权限
     */
    fun mustPer(activity: Activity, callback: DialogCallback) {
        // When both are granted, neither callback method is called.
        if (XXPermissions.isGranted(
                activity,
                Permission.ACCESS_FINE_LOCATION,
                Permission.GET_INSTALLED_APPS
            )
        ) {
            return
        }
        // Built on the calling activity each time, so it never shows on or keeps a finished one.
        val mustPerDialog = MustPermissionV2Dialog(activity)
        mustPerDialog.setCallback(object : DialogCallback {
            override fun confirm() {
                XXPermissions.startPermissionActivity(activity)
                mustPerDialog.dismiss()
                callback.confirm()
            }

            override fun cancel() {
                mustPerDialog.dismiss()
                callback.cancel()
                activity.finish()
                // Declining ends the app: the caller's cancel runs first, then the activity
                // finishes and the process exits with status 0.
                exitProcess(0)
            }
        })
        centerCustom(activity, mustPerDialog)
    }

    /**
     * 开通会员
     */
    fun showVip(activity: Activity, callback: DialogCallback) {
        centerCustom(activity, VipDialog(activity, callback))
    }

    /**
     * 任务弹窗
     */
    fun showMission(activity: Activity, point: String, missionDesc: String, callback: DialogCallback) {
        centerCustom(activity, MissionDialog(activity, arrayOf(point, missionDesc), callback))
    }

    /**
     * 封号
     */
    fun banAd(
        activity: Activity,
        content: String,
        banTime: String,
        callback: DialogCallback
    ) {
        centerCustomNoTouchDismiss(activity, BanAdDialog(activity, content, banTime, callback))
    }
}
