package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

/**
 * Sends the online heartbeat; t is ignored. Other keys issue nothing.
 */
class HomeModel : ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        if (whichApi == HEARTBEAT) {
            mManager.method(mManager.netService.heartbeat(), view, whichApi)
        }
    }

    companion object {
        const val HEARTBEAT = "heartbeat"
    }
}
