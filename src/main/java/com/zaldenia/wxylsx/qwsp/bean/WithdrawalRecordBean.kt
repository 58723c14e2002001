package com.zaldenia.wxylsx.qwsp.bean

/**
 * money and time are plain strings; sorting or summing them needs parsing first.
 */
data class WithdrawalRecordBean(val money: String, val time: String,
                                val status: Int // 提现状态  0、已提交申请   1success 已转账   error 提现失败 2、处理中
)
