/*
 * Holds one selectable money option with a nullable tag, where only isSelect is mutable and starts
 * false.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

data class BrokerageGradListBean(
    val id: Int,
    val gameId: Int,
    val money: BigDecimal,
    val status: Int,
    val tag: String?,
    val isCheck: Int,
    var isSelect: Boolean = false
)
