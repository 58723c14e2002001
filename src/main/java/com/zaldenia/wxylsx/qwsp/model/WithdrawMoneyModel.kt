/*
 * Routes three keys to netService calls and hands each, with the view and key, to mManager.method.
 * WITHDRAW_MONEY passes t directly as an Int, MONEY_CLICK wraps t with NetHelper, and
 * BROKERAGE_INFO, a key from InvitationModel, sends no argument.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetHelper

class WithdrawMoneyModel : ICommonModel<Any>{
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        when(whichApi){
            // The cast throws if t is null or not an Int.
            WITHDRAW_MONEY -> mManager.method(mManager.netService.getGameWithdrawBrokerageGradList(t as Int), view, whichApi)
            MONEY_CLICK -> mManager.method(mManager.netService.withdrawalBrokerageAdClick(NetHelper.toRequestBody(t)), view, whichApi)
            InvitationModel.BROKERAGE_INFO -> mManager.method(mManager.netService.getMemberBrokerageInfo(), view, whichApi)
        }
    }

    companion object {
        const val WITHDRAW_MONEY = "game/getGameWithdrawBrokerageGradList"
        const val MONEY_CLICK = "member/withdrawalBrokerageAdClick"

    }
}
