/*
 * Models a code, a message and a user record as nested immutable data classes: VipInfo sits inside
 * UserData, which sits inside the outer wrapper.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class CurrentUserBean(
    val code:Int,
    val data:UserData,
    val msg:String,
) {
    data class UserData(
        val memberId:Long,
        val shortId:String?,
        val nickname:String,
        val avatar:String,
        val point:Long,
        val allPoint:Int,
        val brokerage:Long,
        val vipInfo:VipInfo,
        val type:Int,
        val isAgent:Int,
        val welfareRedPacket:Int,
    ){
        data class VipInfo(
            val id:Int,
            val name:String,
            val description:String,
            val vipExpireTime:Long,
        )
    }
}
