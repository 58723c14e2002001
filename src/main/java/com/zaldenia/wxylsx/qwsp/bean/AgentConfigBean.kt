package com.zaldenia.wxylsx.qwsp.bean

/**
 * 代理配置
 *
 */
data class AgentConfigBean(
    val id: Int,
    val type: Int,
    val gameId: Int,
    val deptId: Int,
    val revenue: String,
    val incentive: Int,
    val countBegin: Int,
    val countEnd: Int,
)
