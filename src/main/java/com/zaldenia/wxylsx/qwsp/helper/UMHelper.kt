/*
 * Starts push messaging through the UMConfigure and PushAgent SDK classes. preInit sets logging
 * and pre-initialises with the application object. initUM runs the full setup on a new thread,
 * forwards each push message to EventBus as a MessageEvent, and saves the device token when
 * registration succeeds.
 */
package com.zaldenia.wxylsx.qwsp.helper

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.UHandler
import com.umeng.message.entity.UMessage
import com.zaldenia.wxylsx.qwsp.VideoApp
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import org.greenrobot.eventbus.EventBus

object UMHelper {
    fun preInit(log: Boolean = true) {
        UMConfigure.setLogEnabled(log)
        UMConfigure.preInit(
            VideoApp.application,
            "YOUR_UMENG_APP_KEY",
            "wxyl"
        )
    }

    fun initUM(context: Context) {
        // The init and registration run off the calling thread, so initUM returns before setup
        // finishes, and the callbacks below may fire after it has returned.
        Thread {
            UMConfigure.init(
                context,
                "YOUR_UMENG_APP_KEY",
                "wxyl",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET"
            )
            /**友盟推送**/
            val mPushAgent = PushAgent.getInstance(context)
            /**消息处理回调**/
            val messageHandler = object : UHandler {
                override fun handleMessage(context: Context, msg: UMessage?) {
                    // A null message, or one without a "dataType" extra, passes null to
                    // MessageEvent.getInstance.
                    EventBus.getDefault().post(
                        MessageEvent.getInstance(
                            msg?.extra?.get(
                                "dataType"
                            )
                        )
                    )
                }
            }
            mPushAgent.setMessageHandler(messageHandler)
            /**注册推送服务**/
            mPushAgent.register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    LogUtils.d("UMHelper", "deviceToken: $deviceToken")
                    // The token is saved in the default SPUtils store under "um_push_device_token"
                    // and replaces any earlier one; a failed registration writes nothing.
                    SPUtils.getInstance().put("um_push_device_token", deviceToken)
                }

                override fun onFailure(code: String, desc: String) {
                    LogUtils.d("UMHelper", "register failed! code:$code,desc:$desc")
                }
            })
        }.start()
    }
}
