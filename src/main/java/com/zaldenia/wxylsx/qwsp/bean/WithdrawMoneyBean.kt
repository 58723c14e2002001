/*
 * Describes one withdrawal amount with its source type; isSelect stays mutable for selection.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class WithdrawMoneyBean(
        val money: String,
        val type: Int, // 类型：0P余额提现 、1秒赚红包、2、助力、3转发奖励、4播放时长（P余额提现）、5观看视频（P余额提现）、6签到提现
        var isSelect: Boolean
)
