package com.zaldenia.wxylsx.qwsp.helper

import com.zaldenia.wxylsx.qwsp.config.GlobalConfig

object AdRiskHelper {
    /**
     * Runs onReady only while ads are switched on; otherwise nothing happens.
     */
    fun checkAdIsReady(onReady: () -> Unit) {
        if (GlobalConfig.isOpenAd) {
            onReady()
        }
    }
}
