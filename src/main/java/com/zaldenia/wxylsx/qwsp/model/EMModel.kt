/*
 * Maps the single key GAME_GOLD to a netService call that takes no argument, and hands that call,
 * the view and the key to mManager.method.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

class EMModel : ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        // Keys other than GAME_GOLD match nothing and no request is made.
        if (whichApi == GAME_GOLD) {
            mManager.method(mManager.netService.getTaoJin91PendingGold(), view, whichApi)
        }
    }

    companion object {
        const val GAME_GOLD = "member/getTaoJin91PendingGold"
    }
}
