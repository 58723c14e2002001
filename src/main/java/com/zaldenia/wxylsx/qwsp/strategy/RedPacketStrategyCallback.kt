/*
 * Hooks a red-packet chat loop calls each step: check, then add an item.
 */
package com.zaldenia.wxylsx.qwsp.strategy

interface RedPacketStrategyCallback {
    // 检查红包
    fun checkRedPacketCallback()

    // 添加条目，itemType 为条目类型
    fun addItemCallback(itemType: Int)
}
