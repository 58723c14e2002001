/*
 * Models the withdrawal-options response: a status code, a message and a payload listing
 * withdrawal strategies plus short description text.
 */
package com.zaldenia.wxylsx.qwsp.bean

/**
 * 任务赚钱项目标签数据
 *
 * @property code 状态码
 * @property data 返回数据主体
 * @property msg 返回消息
 */
data class PointMoneyBean(
    val code: Int,
    val data: ResponseData,
    val msg: String
) {
    data class ResponseData(
        val withdrawStrategy: List<WithdrawStrategy>,
        val withdrawDescriptionSimple: String
    ) {
        /**
         * isSelect is the only var here, so it can change on an existing instance, and it also
         * counts in equals and hashCode.
         */
        data class WithdrawStrategy(
            val label: String,
            val num: Int,
            val period: Int,
            val gradId: Int,
            val point: Int,
            val withdrawCount: Int,
            val vipId: Int,
            val isCheck: Int,
            val level: Int,
            var isSelect: Boolean
        )
    }
}
