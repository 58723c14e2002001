/*
 * Immutable holder of six Int counters; as a data class it gets value-based equals, hashCode,
 * toString, copy and componentN functions in declaration order.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class MemberFriendCountBean (
    /**
     *  昨日新增
     */
    val pidCountYestDay: Int,
    /**
     * 一级下级
     */
    val pidCountY: Int,
    /**
     * 今日完成任务
     */
    val pidCountOK: Int,
    /**
     * 今日新增
     */
    val pidCountToDay: Int,
    /**
     * 总下级
     */
    val pidCount: Int,
    /**
     * 二级下级
     */
    val pidCountP: Int
)
