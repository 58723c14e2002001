/*
 * Gathers one user's profile, QR code and poster background into one immutable value.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class InvPosterVpBean(
    val avatar: String,
    val shortId: String,
    val nickName: String,
    val qrCode: String,
    val bgUrl: String,
    val colorStr: String,
    val gamePosterResultJson: PosterResultJson? = null
) {
    data class PosterResultJson(
        val festivalTopColor: String,
        val festivalBottomColor: String,
        val festivalImgUrl: String,
        val festivalBottomImgUrl: String
    )
}
