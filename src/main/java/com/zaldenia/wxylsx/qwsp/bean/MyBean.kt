/*
 * Pairs an Int icon value with a String title.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class MyBean(
    val icon: Int,
    val title: String
)
