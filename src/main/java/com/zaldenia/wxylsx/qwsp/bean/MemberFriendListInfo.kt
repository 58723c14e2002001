/*
 * Immutable row for one friend-list entry.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

/**
 * The three money sums are BigDecimal, so amounts stay exact decimals instead of binary floating
 * point.
 */
data class MemberFriendListInfo(
    val shortId: String,
    val nickname: String,
    val avatar: String,
    val type: Int,
    val isAgent: Int,
    val createTime: Long,
    val pidCount: Int,
    val moneySumOne: BigDecimal,
    val moneySumTwo: BigDecimal,
    val moneySumThree: BigDecimal
)
