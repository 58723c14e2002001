/*
 * Models a login reply of code, message and nested data, where token may be null.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class WxLoginBean(
    val code: Int,
    val data: WxLoginData,
    val msg: String
) {
    data class WxLoginData(
        val token: String? = null,
        val logId: Long
    )
}
