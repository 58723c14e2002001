/*
 * Holds two award amount strings, both optional at construction.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class InvAwardRvBean(
    val awardMoney: String = "",
    val awardAddMoney: String = ""
)
