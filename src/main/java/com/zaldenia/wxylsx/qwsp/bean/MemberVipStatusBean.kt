/*
 * Response wrapper pairing code and msg with a nested data object.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class MemberVipStatusBean(
    val code: Int,
    val data: MemberVipStatusData,
    val msg: String
){
/**
 * vipStatus is a String, not a Boolean or Int.
 */
data class MemberVipStatusData(
    val vipStatus: String
)
}
