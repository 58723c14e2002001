package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

/**
 * The red-packet chat runs locally; getData issues no request for any whichApi value.
 */
class RedpacketModle : ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
    }
}
