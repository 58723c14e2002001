package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

/**
 * 推广信息
 */
data class BrokerageInfoBean(
    val brokerage: BigDecimal,
    val allBrokerage: BigDecimal,
    val pidCount: Int,
)
