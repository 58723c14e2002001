/*
 * Carries a brokerage summary with today, yesterday and overall amounts, plus an optional
 * withdrawal list of nested records; every top-level field may be null.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

/**
 * 推广信息记录
 */
data class BrokerageLogInfoBean(
    val withdrawList: WithdrawList?,
    val brokerage: BigDecimal?,
    val toDayBrokerage: BigDecimal?,
    val allBrokerage: BigDecimal?,
    val yestDayBrokerage: BigDecimal?,
) {
    /**
     * The total is stored on its own rather than computed from the list, which stays mutable.
     */
    data class WithdrawList(
        val list: MutableList<WithdrawItem>,
        val total: Int,
    ) {
        data class WithdrawItem(
            val id: String,
            val memberId: String,
            val money: BigDecimal,
            val afterPoint: Long,
            val status: Int,
            val createTime: Long,
            val type: Int,
        )
    }
}
