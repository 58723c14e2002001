/*
 * Immutable record of one point or money entry, holding month labels, BigDecimal amounts and a
 * status code.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

/**
 * Every parameter has a default, so a no-argument instance is valid.
 */
data class PointMoneyRecordMonthData constructor(  //默认构造函数
    val titleMonth:String? = "",
    val allMoney: BigDecimal = BigDecimal(0),
    val month:String = "",
    val createTime:Long = 0,
    val money: BigDecimal = BigDecimal(0),
    val status: Int = 0 //IntegerRewardList 都为0   WithdrawEntityList 有3种 0提现失败、1体现成功、2提现失败处理中
)
