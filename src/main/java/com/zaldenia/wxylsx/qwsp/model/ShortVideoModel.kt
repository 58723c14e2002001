package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

/**
 * The short videos come from the content SDK; getData issues no request for any whichApi value.
 */
class ShortVideoModel : ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
    }
}
