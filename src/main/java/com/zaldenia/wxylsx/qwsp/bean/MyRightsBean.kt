/*
 * Carries Int icon and type values with String title and desc.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class MyRightsBean(
    val icon: Int,
    val type: Int,
    val title: String,
    val desc: String
)
