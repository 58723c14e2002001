/*
 * Turns the INV_FRIEND_DETAIL key into the getMemberFriendDetail netService call and passes it,
 * with the view and key, to mManager.method.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

class InvFriendDetailModel: ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        if (whichApi == INV_FRIEND_DETAIL) {
            // The cast throws if t is null or not a String.
            mManager.method(mManager.netService.getMemberFriendDetail(t as String), view, whichApi)
        }
    }

    companion object {
        const val INV_FRIEND_DETAIL = "member/getMemberFriendDetail"
    }
}
