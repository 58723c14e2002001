/*
 * Holds one withdrawal reward entry; both money amounts use BigDecimal for exact decimal values.
 */
package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

data class WithdrawalRewardListBean(
  val id: Int,
  val gameId: Int,
  val totalMoney: BigDecimal,
  val rewardMoney: BigDecimal,
  val status: Int
)
