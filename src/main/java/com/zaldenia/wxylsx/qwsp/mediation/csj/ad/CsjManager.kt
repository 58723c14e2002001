package com.zaldenia.wxylsx.qwsp.mediation.csj.ad

/**
 * 穿山甲代码位 (placeholders until the platform assigns real ones).
 * Plain vals, so Java reads them as CsjManager.INSTANCE.getFlCodeId() and so on.
 */
object CsjManager {
    // 全屏视频
    val flCodeId = "CSJ_FL_CODE_ID_PLACEHOLDER"

    // Banner
    val bannerCodeId = "CSJ_BANNER_CODE_ID_PLACEHOLDER"

    // 信息流
    val feedCodeId = "CSJ_FEED_CODE_ID_PLACEHOLDER"

    // 开屏
    val splashCodeId = "CSJ_SPLASH_CODE_ID_PLACEHOLDER"
}
