/*
 * Routes the UserApi keys to their net service calls. For each key, t is converted by
 * NetHelper.toRequestBody, and the call, the view and the key go to mManager.method.
 */
package com.zaldenia.wxylsx.qwsp.model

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
            // The body is built inside the matching branch only, so an unknown key never converts
            // t.
            UserApi.LOGIN_AUTH -> mManager.method(mManager.netService.auth(NetHelper.toRequestBody(t)), view, whichApi)
            UserApi.LOGIN -> mManager.method(mManager.netService.login(NetHelper.toRequestBody(t)), view, whichApi)
            UserApi.GET_USER_INFO -> mManager.method(mManager.netService.currentUser(NetHelper.toRequestBody(t)), view, whichApi)
            UserApi.VIP_STATUS -> mManager.method(mManager.netService.memberVipStatus(NetHelper.toRequestBody(t)), view, whichApi)
        }
    }
}
