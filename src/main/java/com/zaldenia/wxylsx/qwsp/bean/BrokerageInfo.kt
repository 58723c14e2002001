/*
 * Holds a member's brokerage totals as BigDecimal, their profile fields, and a non-null list of
 * brokerage log entries. Data-class equality compares BigDecimal scale, so 1.0 and 1.00 differ.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

data class BrokerageInfo(
    val brokerage: BigDecimal,
    val sumWithdrawMoney: BigDecimal,
    val moneySumOne: BigDecimal,
    val moneySumTwo: BigDecimal,
    val moneySumThree: BigDecimal,
    val shortId: String?,
    val nickname: String,
    val avatar: String,
    val memberBrokerageLogRespVOList: List<MemberBrokerageLogRespVO>
) {

    /**
     * One log entry, where the ids and remark may be null and the other fields are required.
     */
    data class MemberBrokerageLogRespVO(
        val id: Long?,
        val memberId: Long?,
        val money: BigDecimal,
        val fromMemberId: Long?,
        val shortId: String,
        val nickname: String,
        val avatar: String,
        val remark: String?,
        val type: Int,
        val createTime: Long
    )
}
