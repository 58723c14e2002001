/*
 * Singleton of mutable, process-wide settings; channelId starts as "100", adCdTime as 0, and the
 * rest start null.
 */
package com.zaldenia.wxylsx.qwsp.config

object AppConfig {
    var channelId = "100"
    var updateDesc: String? = null
    var privacyUrl: String? = null  //隐私协议
    var userAgreementUrl: String? = null
    var downloadUrl: String? = null   //APK下载地址
    var browserUrl: String? = null
    var kfQrcode: String? = null
    var adCdTime : Int = 0
}
