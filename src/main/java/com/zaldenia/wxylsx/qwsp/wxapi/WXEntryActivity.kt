package com.zaldenia.wxylsx.qwsp.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseApplication
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调页：授权成功时把 code 以 "message_wx_login" 事件交给登录页，然后关闭。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent the SDK cannot read gives no callback, so the page closes here as well.
        if (!BaseApplication.iwxapi.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A denied or cancelled sign-in carries no code and sends nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.code != null) {
            val event = MessageEvent.getInstance("message_wx_login")
            event.params = resp.code
            EventBus.getDefault().post(event)
        }
        finish()
    }
}
