package com.zaldenia.wxylsx.qwsp.frame

/**
 * Sits between a screen and its model: each getData goes to the model with the screen as the
 * receiver of the reply.
 */
class CommonPresenter(private val view: ICommonView<*>, private val model: ICommonModel<Any?>) {
    fun getData(whichApi: String, t: Any?) {
        model.getData(view, whichApi, t)
    }
}
