/*
 * Holds one flat immutable record of identity fields, a creation time, a count and three
 * BigDecimal sums, which keep decimal values exact.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

data class FriendDetailBean (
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
