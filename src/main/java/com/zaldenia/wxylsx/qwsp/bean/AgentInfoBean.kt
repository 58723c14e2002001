package com.zaldenia.wxylsx.qwsp.bean

/**
 * 代理详情
 *
 */
data class AgentInfoBean(
    val code: Int,
    val data: AgentInfoData,
    val msg: String
) {
    /**
     *
     * @property upgradeCount 代理总数
     * @property rate 当前比例
     * @property lackCount 差代理总数
     * @property pidCountOK 下级达标数
     * @property type 代理等级
     */
    data class AgentInfoData(
        val upgradeCount: Int,
        val rate: Int,
        val lackCount: Int,
        val pidCountOK: Int,
        val type: Int
    )
}
