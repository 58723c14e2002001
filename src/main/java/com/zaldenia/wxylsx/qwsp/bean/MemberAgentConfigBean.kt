/*
 * Holds one config entry with a count range; title and content default to null.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class MemberAgentConfigBean(
    val id: Int,
    val type: Int,
    val gameId: Int,
    val deptId: Int,
    val revenue: String,
    val incentive: Int,
    val countBegin: Int,
    val countEnd: Int,
    val title: String? = null,
    val content: String? = null
)
