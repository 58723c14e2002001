/*
 * Immutable value record of one app's package, name, install time and version.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class AppListBean(
    val packageName: String,
    val appName: String,
    val installTime: Long,
    val isFirstInstall: Boolean,
    val appVersionCode: Int,
    val appVersion: String
)
