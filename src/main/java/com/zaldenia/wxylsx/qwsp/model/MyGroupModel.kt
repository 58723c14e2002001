/*
 * Dispatches three keys to netService calls, each handed with the view and key to mManager.method.
 * INV_COUNT and AGENT_INFO send no argument; INV_LIST first turns t into a request body through
 * NetHelper.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetHelper

class MyGroupModel : ICommonModel<Any>{
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        // The when has no else branch, so an unmatched key does nothing.
        when(whichApi){
            INV_COUNT -> mManager.method(mManager.netService.getMemberFriendCount(), view, whichApi)
            // The key constant comes from InvitationModel, so this branch matches whatever string
            // that class defines.
            InvitationModel.AGENT_INFO -> mManager.method(mManager.netService.getMemberAgentInfo(), view, whichApi)
            INV_LIST -> mManager.method(mManager.netService.getMemberFriendListInfo(NetHelper.toRequestBody(t)), view, whichApi)
        }
    }

    companion object {
        const val INV_COUNT = "member/getMemberFriendCount"

        const val INV_LIST = "member/getMemberFriendListInfo"
    }
}
