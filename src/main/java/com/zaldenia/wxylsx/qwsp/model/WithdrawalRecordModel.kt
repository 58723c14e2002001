/*
 * Handles only AWARD_LOG_INFO, issuing the getMemberBrokerageLogInfo netService call, which takes
 * no argument, through mManager.method with the view and key; t is never read.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

class WithdrawalRecordModel : ICommonModel<Any>{
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        if (whichApi == AWARD_LOG_INFO) {
            mManager.method(mManager.netService.getMemberBrokerageLogInfo(), view, whichApi)
        }
    }

    companion object {
        const val AWARD_LOG_INFO = "member/getMemberBrokerageLogInfo"

    }
}
