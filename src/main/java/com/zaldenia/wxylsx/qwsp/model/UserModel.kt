package com.zaldenia.wxylsx.qwsp.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.zaldenia.wxylsx.qwsp.bean.WxLoginBean
import com.zaldenia.wxylsx.qwsp.constant.UserConst
import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetHelper
import com.zaldenia.wxylsx.qwsp.frame.apiconfig.UserApi

/**
 * Sign-in and member requests; each sends t as the request body. Other keys issue nothing.
 */
class UserModel : ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        when (whichApi) {
            UserApi.LOGIN_AUTH -> mManager.method(mManager.netService.auth(NetHelper.toRequestBody(t)).doOnNext(::saveLogin), view, whichApi)
            UserApi.LOGIN -> mManager.method(mManager.netService.login(NetHelper.toRequestBody(t)).doOnNext(::saveLogin), view, whichApi)
            UserApi.GET_USER_INFO -> mManager.method(mManager.netService.currentUser(NetHelper.toRequestBody(t)), view, whichApi)
            UserApi.VIP_STATUS -> mManager.method(mManager.netService.memberVipStatus(NetHelper.toRequestBody(t)), view, whichApi)
        }
    }

    /**
     * A successful sign-in stores the token and log id where UserUtils, and so the request
     * headers, read them; a refused one leaves the stored ones as they were.
     */
    private fun saveLogin(reply: JsonObject) {
        val bean = GsonUtils.fromJson(reply.toString(), WxLoginBean::class.java)
        if (bean.code == 0) {
            SPUtils.getInstance().put(UserConst.TOKEN, bean.data.token)
            SPUtils.getInstance().put(UserConst.LOG_ID, bean.data.logId)
        }
    }
}
