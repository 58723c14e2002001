/*
 * Pre-initializes UMHelper on every launch, then holds the rest of the SDK setup until the app's
 * own ACTION_PRIVACY_POLICY_ACCEPTED broadcast arrives. When it does, initSdk records the screen
 * size into GlobalConfig and then initializes the KS SDK and UM. The receiver is registered in
 * onCreate and unregistered in onTerminate.
 */
package com.zaldenia.wxylsx.qwsp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.blankj.utilcode.util.ScreenUtils
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.frame.BaseApplication
import com.zaldenia.wxylsx.qwsp.helper.UMHelper
import com.zaldenia.wxylsx.qwsp.mediation.ks.KSSdkInitUtil

class VideoApp : BaseApplication() {
    companion object {
        /**
         * Returns BaseApplication's sApplication, typed as BaseApplication, so code that needs
         * VideoApp members must cast it.
         */
        val application: BaseApplication
            get() = sApplication

        /**
         * Must match the action of the intent that reports privacy acceptance; because the
         * receiver is registered RECEIVER_NOT_EXPORTED, that broadcast has to come from this app.
         */
        const val ACTION_PRIVACY_POLICY_ACCEPTED = "ACTION_PRIVACY_POLICY_ACCEPTED"
    }

    override fun onCreate() {
        super.onCreate()
        // Only the pre-init runs before acceptance; UMHelper.initUM waits for initSdk.
        UMHelper.preInit()

        // 注册广播接收器
        registerReceiver(privacyPolicyReceiver, IntentFilter(ACTION_PRIVACY_POLICY_ACCEPTED), RECEIVER_NOT_EXPORTED)
    }

    /**
     * As a property initializer this object is built during construction, before onCreate
     * registers it.
     */
    private val privacyPolicyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Other actions are ignored; every delivery of the accepted action runs initSdk again,
            // since nothing guards against repeats.
            when (intent?.action) {
                ACTION_PRIVACY_POLICY_ACCEPTED -> {
                    // 收到广播后初始化各方SDK
                    initSdk()
                }
            }
        }
    }

    private fun initSdk() {
        // HomeActivity reads GlobalConfig.screenWidth to place its customer-service button, so
        // these values are set only after acceptance.
        GlobalConfig.screenHeight = ScreenUtils.getScreenHeight()
        GlobalConfig.screenWidth = ScreenUtils.getScreenWidth()

        KSSdkInitUtil.initSDK(this)
        UMHelper.initUM(this)
    }
    override fun onTerminate() {
        super.onTerminate()

        // 取消注册广播接收器
        unregisterReceiver(privacyPolicyReceiver)
    }
}
