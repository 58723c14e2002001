package com.zaldenia.wxylsx.qwsp

/**
 * Content SDK position ids of the pages (placeholders until the platform assigns real ones).
 * posId is a field so Java reads it as TestPosId.POSID_TUBE_PAGE.posId.
 */
enum class TestPosId(@JvmField val posId: Long) {
    // 短剧页
    POSID_TUBE_PAGE(90000001L),

    // 短视频内容页
    POSID_CONTENT_PAGE(90000002L)
}
