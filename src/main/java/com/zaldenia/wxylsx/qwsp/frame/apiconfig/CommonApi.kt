/*
 * Holds endpoint path strings as compile-time constants that are inlined where used.
 */
package com.zaldenia.wxylsx.qwsp.frame.apiconfig

object CommonApi {
    /**
     * 上传应用列表
     */
    const val UPLOAD_APP_LIST = "device/appList"
}
