/*
 * initSDK registers the app with the content SDK once. After that, Java callers get scene builders
 * and the shared load manager straight from the SDK.
 */
package com.zaldenia.wxylsx.qwsp.mediation.ks

import android.app.Application
import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * <b>快手内容SDK</b>
 * createKSSceneBuilder and getLoadManager are called as statics from Java.
 */
object KSSdkInitUtil {
    private const val KS_APP_ID = "KS_APP_ID_PLACEHOLDER"

    fun initSDK(application: Application) {
        // The init result is only logged. A failed init does not stop the caller.
        val success = KsAdSDK.init(application, KS_APP_ID)
        Log.i("KsSdk", "KSSdkInitUtil initSDK success = $success")
    }

    @JvmStatic
    fun createKSSceneBuilder(posId: Long): KsScene.Builder {
        return KsScene.Builder(posId)
    }

    @JvmStatic
    fun getLoadManager(): KsLoadManager {
        return KsAdSDK.getLoadManager()
    }
}
