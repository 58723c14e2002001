/*
 * Pairs a nullable trace id with a umid that Umeng supplies at construction unless passed in.
 */
package com.zaldenia.wxylsx.qwsp.bean

import com.umeng.commonsdk.UMConfigure
import com.zaldenia.wxylsx.qwsp.VideoApp

data class CloseAdParams(
    val traceId: String?,
    val umid: String = UMConfigure.getUMIDString(VideoApp.application)
)
