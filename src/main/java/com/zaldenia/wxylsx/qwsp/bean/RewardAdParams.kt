/*
 * Bundles the parameters for a reward-ad request, and fills the member, game, environment and
 * device values from app-wide sources by default.
 */
package com.zaldenia.wxylsx.qwsp.bean

import com.umeng.commonsdk.UMConfigure
import com.zaldenia.wxylsx.qwsp.VideoApp
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

/**
 * Defaults are evaluated at each construction, and umid becomes an empty string when the UMID
 * lookup returns null.
 */
data class RewardAdParams(
    val traceId: String?,
    val memberId: String = UserUtils.memberId(),
    val sys_game_id: String = GlobalConfig.sys_game_id_value,
    val development: String? = GlobalConfig.development,
    // 友盟的设备标识 UMID
    val umid: String = UMConfigure.getUMIDString(VideoApp.application) ?: ""
)
