/*
 * Dispatches five keys to netService calls and passes each, with the view and key, to
 * mManager.method. POINT_MONEY and MARQUEE_LIST send no argument; POINT_MONEY_RECORD,
 * POINT_MONEY_CLICK and UserApi.GET_USER_INFO first turn t into a request body with NetHelper.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetHelper
import com.zaldenia.wxylsx.qwsp.frame.apiconfig.UserApi

class PointMoneyModel: ICommonModel<Any> {
    /**
     * whichApi is nullable here; a null key matches no branch and no request is made.
     */
    override fun getData(view: ICommonView<*>?, whichApi: String?, t: Any?) {
        when (whichApi) {
            POINT_MONEY -> mManager.method(mManager.netService.withdrawalAd(), view, whichApi)
            POINT_MONEY_RECORD -> mManager.method(mManager.netService.lookMemberWithdrawal(NetHelper.toRequestBody(t)), view, whichApi)
            MARQUEE_LIST -> mManager.method(mManager.netService.lookAllMemberWithdrawal(), view, whichApi)
            POINT_MONEY_CLICK -> mManager.method(mManager.netService.withdrawalAdClick(NetHelper.toRequestBody(t)), view, whichApi)
            // This branch reuses a key defined in UserApi rather than in this companion.
            UserApi.GET_USER_INFO -> mManager.method(mManager.netService.currentUser(NetHelper.toRequestBody(t)), view, whichApi)
        }
    }

    companion object {
        /**
         * Unlike the other keys in this companion, this one has no path prefix before its name.
         */
        const val POINT_MONEY = "withdrawalAd"
        const val POINT_MONEY_CLICK = "member/withdrawalAdClick"
        const val MARQUEE_LIST = "member/lookAllMemberWithdrawal"

        const val POINT_MONEY_RECORD = "member/lookMemberWithdrawal"
    }
}
