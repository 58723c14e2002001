package com.zaldenia.wxylsx.qwsp.bean

/**
 * 任务赚钱跑马灯数据的根对象。
 *
 * @property code 状态码
 * @property data 跑马灯数据列表
 * @property msg 反馈信息
 */
data class PointMoneyMarqueeData(
    val code: Int,
    val data: List<String>,
    val msg: String
)
