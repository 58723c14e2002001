/*
 * Holds a code, a message and game poster entries, each with an unparsed resultJson string.
 */
package com.zaldenia.wxylsx.qwsp.bean

data class GamePosterBean(
    val code: Int,
    val data: List<GamePosterData>,
    val msg: String
) {
    data class GamePosterData(
        val gameId: Int,
        val imgUrl: String,
        val color: String,
        val seq: Int,
        val resultJson: String
    )
}
