/*
 * Routes two keys to netService calls and hands each call, together with the view and key, to
 * mManager.method. QR_CODE first turns t into a request body via NetHelper; INV_POSTER sends no
 * argument.
 */
package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetHelper

class InvPosterModel: ICommonModel<Any> {
    override fun getData(view: ICommonView<*>?, whichApi: String, t: Any?) {
        // A key matching neither branch issues no request.
        if (whichApi == QR_CODE) {
            mManager.method(mManager.netService.getGameDownloadUrl(NetHelper.toRequestBody(t)), view, whichApi)
        } else if (whichApi == INV_POSTER) {
            mManager.method(mManager.netService.getGamePosterConfig(), view, whichApi)
        }
    }

    companion object {
        const val INV_POSTER = "game/getGamePosterConfig"
        const val QR_CODE = "game/getGameDownloadUrl"
    }
}
