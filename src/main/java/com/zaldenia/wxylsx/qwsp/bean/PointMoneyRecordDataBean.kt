package com.zaldenia.wxylsx.qwsp.bean

import java.math.BigDecimal

/**
 * 积分赚钱记录数据的根对象，包含数据主体、代码和消息。
 *
 * @property data 以月份为键，月度数据为值的映射。
 * @property code 反馈代码，指示操作的结果。
 * @property msg 操作的反馈信息。
 */
data class PointMoneyRecordDataBean(
    val data: Map<String, MonthData>,
    val code: Int,
    val msg: String
) {
    /**
     * 定义月度数据的结构，包含总金额和记录列表。
     *
     * @property allMoney 一个月的总金额。
     * @property list 一个月的记录列表。
     */
    data class MonthData(
        val allMoney: BigDecimal,
        val list: List<MonthlyRecord>
    ) {
        /**
         * 表示单个记录的结构，包含月份、创建时间、金额和状态。
         *
         * @property month 记录的月份。
         * @property createTime 记录的创建时间。
         * @property money 记录的金额。
         * @property status 记录的状态。
         */
        data class MonthlyRecord(
            val month: String,
            val createTime: Long,
            val money: BigDecimal,
            val status: Int
        )
    }
}
