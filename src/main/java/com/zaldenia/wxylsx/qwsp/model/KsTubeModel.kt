/*
 * Implements ICommonModel with an empty getData whose view parameter, unlike the other models
 * here, is non-nullable.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView

class KsTubeModel :ICommonModel<Any> {
    override fun getData(view: ICommonView<*>, whichApi: String, t: Any?) {
    }
}
