/*
 * Pairs an icon resource id with its description text.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class VipPerBean(val resIcon: Int, val content: String)
