/*
 * Bundles a String tag and Int tubeMoney with the SDK's KSTubeChannelData.
 */
package com.zaldenia.wxylsx.qwsp.bean

import com.kwad.sdk.api.tube.KSTubeChannelData

data class MyKsTubeData(val tag:String,val tubeMoney:Int,val tubeData:KSTubeChannelData)
