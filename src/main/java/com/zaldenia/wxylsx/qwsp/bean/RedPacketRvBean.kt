/*
 * Holds one item of a red-packet list; its mutable fields let an item change its label, status and
 * refresh or click state in place.
 */
package com.zaldenia.wxylsx.qwsp.bean

import com.blankj.utilcode.util.TimeUtils

/**
 * The timeMills default is the current time, read when each instance is built.
 */
data class RedPacketRvBean(
        val avatar: String,
        val userName: String,
        val content: String,
        var redPacketContent: String,// 秒抢或者开红包
        val itemType: Int,
        var redPacketStatus: Int = 0,// 红包状态
        val timeMills: Long = TimeUtils.getNowMills(),
        var refreshed: Boolean = false,
        var isClicked: Boolean = false,
)
