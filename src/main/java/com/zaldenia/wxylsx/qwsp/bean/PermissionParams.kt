/*
 * Holds a snapshot of whether six runtime permissions are granted to the app. Each default value
 * calls XXPermissions.isGranted with VideoApp.application when an instance is built.
 */
package com.zaldenia.wxylsx.qwsp.bean

import android.Manifest
import com.hjq.permissions.XXPermissions
import com.zaldenia.wxylsx.qwsp.VideoApp

/**
 * Defaults are evaluated once, at construction, so a later grant or revoke is not reflected until
 * a new instance is created. Passing an argument skips that check for the field.
 */
data class PermissionParams(
    val contact: Boolean = XXPermissions.isGranted(VideoApp.application, Manifest.permission.READ_CONTACTS),
    val call: Boolean = XXPermissions.isGranted(VideoApp.application, Manifest.permission.READ_CALL_LOG) ,
    val sms: Boolean = XXPermissions.isGranted(VideoApp.application, Manifest.permission.READ_SMS) ,
    val album: Boolean = XXPermissions.isGranted(VideoApp.application, Manifest.permission.READ_EXTERNAL_STORAGE),
    val state: Boolean = XXPermissions.isGranted(VideoApp.application, Manifest.permission.READ_PHONE_STATE),
    val gps : Boolean = XXPermissions.isGranted(VideoApp.application, Manifest.permission.ACCESS_FINE_LOCATION)
)
