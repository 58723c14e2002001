/*
 * Implements ICommonModel with an empty getData, so every key and argument is ignored.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

class InvGroupDetailModel : ICommonModel<Any>{
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
    }
}
