/*
 * Holds money and time as Strings alongside an Int type.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class MyRewardBean(
    val money: String,
    val time: String,
    val type: Int,
)
