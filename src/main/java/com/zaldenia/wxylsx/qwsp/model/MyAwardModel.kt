/*
 * Serves the MY_AWARD key by turning t into a request body with NetHelper, building the
 * getMemberBrokerageWalletAndDetail netService call and handing it, with the view and key, to
 * mManager.method. Any other key is ignored.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetHelper

class MyAwardModel: ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        if (whichApi == MY_AWARD) {
            mManager.method(mManager.netService.getMemberBrokerageWalletAndDetail(NetHelper.toRequestBody(t)), view, whichApi)
        }
    }

    companion object {
        const val MY_AWARD = "member/getMemberBrokerageWalletAndDetail"
    }
}
