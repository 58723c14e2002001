package com.zaldenia.wxylsx.qwsp.frame

import com.zaldenia.wxylsx.qwsp.config.AppConfig
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig

object NetConfig {
    /**
     * Address of the backend, ending in "/". It points at this machine unless the system property
     * app.baseUrl says otherwise; set it before the first request.
     */
    var BaseUrl: String = System.getProperty("app.baseUrl") ?: "http://127.0.0.1:8080/"

    const val GAME_ID_KEY = "gameId"
    val GAME_ID_VALUE: String get() = GlobalConfig.sys_game_id_value

    const val CHANNEL_ID_KEY = "deptId"
    val CHANNEL_ID_VALUE: String get() = AppConfig.channelId
}
