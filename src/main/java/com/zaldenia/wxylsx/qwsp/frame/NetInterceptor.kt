/*
 * One OkHttp interceptor, shared through getNetInterceptor, rebuilds every outgoing request with
 * identity and app headers. It also lazily builds a single client with itself installed, which
 * simpleClient returns each time.
 */
package com.zaldenia.wxylsx.qwsp.frame

import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.zaldenia.wxylsx.qwsp.config.AppConfig
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.utils.UserUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Adds the member's token and the device and app headers to every request. The values are read
 * for each request, so a token saved after sign-in goes out with the next one.
 */
class NetInterceptor private constructor() : Interceptor {
    /**
     * Lazy, so the client that holds this interceptor is built only when first asked for, and the
     * same one is returned afterwards.
     */
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(this).build() }

    fun simpleClient(): OkHttpClient = client

    override fun intercept(chain: Interceptor.Chain): Response {
        val app = Utils.getApp()
        // header replaces any value a caller already set under the same name, so these values win.
        val request = chain.request().newBuilder()
            .header(GlobalConfig.Authorization_param, UserUtils.token())
            .header(GlobalConfig.LogId_param, UserUtils.logId().toString())
            .header(GlobalConfig.Sys_game_id_param, GlobalConfig.sys_game_id_value)
            .header(GlobalConfig.Umid_param, UMConfigure.getUMIDString(app) ?: "")
            .header(GlobalConfig.AndroidId_param, Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            .header(GlobalConfig.ChannelId_param, AppConfig.channelId)
            .header(GlobalConfig.App_version_param, AppUtils.getAppVersionName().orEmpty())
            .build()
        // Only the rebuilt request, with the headers added, goes on down the chain.
        return chain.proceed(request)
    }

    companion object {
        private val instance by lazy { NetInterceptor() }

        @JvmStatic
        fun getNetInterceptor(): NetInterceptor = instance
    }
}
