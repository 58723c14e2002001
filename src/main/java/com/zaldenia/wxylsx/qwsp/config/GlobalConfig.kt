/*
 * Singleton of shared mutable globals: debug and ad switches, screen size, a game id that starts
 * as "1", withdrawal texts, and the parameter name strings such as "Authorization" and "LogId".
 */
package com.zaldenia.wxylsx.qwsp.config

object GlobalConfig {
    var development: String? = null

    var deBug: Boolean = false

    //是否开启广告
    var isOpenAd: Boolean = false

    /**
     * Both start at 0 until assigned, so reading them earlier gives zero.
     */
    var screenWidth : Int = 0
    var screenHeight : Int = 0

    val androidId: String? = null

    var sys_game_id_value: String = "1"

    // 提现描述
    var withdrawDescriptionSimple: String? = null

    // 提现描述
    var withdrawDescription: String? = null

    var Authorization_param = "Authorization"

    var LogId_param = "LogId"

    var Sys_game_id_param = "Sys-Game-Id"

    var Umid_param = "umid"

    var AndroidId_param = "androidId"

    var Permission_param = "permission"

    var ChannelId_param = "deptId"

    var App_version_param = "app-version"
}
