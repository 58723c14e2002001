/*
 * Maps each whichApi key to one net service call and passes that call, the view and the key to
 * mManager.method. Each call is built only in its own branch, so an unknown key builds nothing.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

/**
 * The invitation page's four requests. Only the reward list reads t: the game id (an Int).
 */
class InvitationModel : ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        when (whichApi) {
            AGENT_INFO -> mManager.method(mManager.netService.getMemberAgentInfo(), view, whichApi)
            BROKERAGE_INFO -> mManager.method(mManager.netService.getMemberBrokerageInfo(), view, whichApi)
            // t must be a non-null Int here. A null or any other type throws before a request is
            // made.
            REWARD_LIST -> mManager.method(mManager.netService.getGameWithdrawalRewardList(t as Int), view, whichApi)
            AGENT_CONFIG -> mManager.method(mManager.netService.getMemberAgentConfig(), view, whichApi)
        }
    }

    /**
     * Callers must pass these exact strings. Any other value falls through the when and issues
     * nothing.
     */
    companion object {
        const val AGENT_INFO = "member/getMemberAgentInfo"
        const val BROKERAGE_INFO = "member/getMemberBrokerageInfo"
        const val REWARD_LIST = "game/getGameWithdrawalRewardList"
        const val AGENT_CONFIG = "member/getMemberAgentConfig"
    }
}
