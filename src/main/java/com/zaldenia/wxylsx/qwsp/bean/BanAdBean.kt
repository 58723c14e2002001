/*
 * Holds a response code, message and ad settings; the source filter list may be null.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class BanAdBean(val code: Int, val data: AdData, val msg: String) {
    data class AdData(val canLoadAd: Boolean, val adSourceFilter: List<String>?, val tips: String)
}
