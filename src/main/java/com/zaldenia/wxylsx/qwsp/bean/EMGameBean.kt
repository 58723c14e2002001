/*
 * Wraps a code and a message around a nested record of allGold and remark.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class EMGameBean(val code:Int, val data:DataInfo, val msg:String){
    data class DataInfo(val allGold:Int, val remark:String)
}
