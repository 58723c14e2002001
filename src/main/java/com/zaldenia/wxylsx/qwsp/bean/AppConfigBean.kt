package com.zaldenia.wxylsx.qwsp.bean

/**
 * Response wrapper: code and msg sit beside data, and data is declared non-null, so a reply
 * without it cannot fill this type.
 */
data class AppConfigBean(
    val code: Int,
    val data: AppConfigData,
    val msg: String
) {
    /**
     * Only adJlspIdNotgive, workWeixinUrl and workWeixinAppid may be null. The last two default to
     * null when a constructor call omits them.
     */
    data class AppConfigData(
        val withdrawDescription: String, //提现说明
        val withdrawDescriptionSimple: String, //提现简单说明
        val adPlatform: Int, //广告平台
        val adAppid: String,  //广告appid
        val adSplashId: String,  //开屏广告Id
        val privacyUrl: String,  //隐私协议地址
        val userAgreementUrl: String, //用户协议
        val downloadUrl: String,  //点击下载按钮打开URL地址
        val apkUrl: String,  //apk更新下载
        val version: Int,  //版本号
        val convertRatio: Int, //金币兑换人民币比例
        val updateContent: String, //版本更新内容
        val maxPoint: Int, //最多能赚取多少金币
        val adJlspIdGive: String, //激励视频广告Id(给奖励)
        val adJlspIdNotgive: String?, //激励视频广告Id(不给奖励)
        val adInterstitialId: String, //插屏广告Id
        val adNativeId: String, //自渲染广告Id(信息流广告ID)
        val showInterstitialCd: Int, //插屏广告展示间隔
        val showAdCd: Int, //信息流广告展示间隔
        val blackModel: String, //黑名单开关
        val kfQrcode: String, //客服二维码
        val development: Int, //开发者模式
        val noticeStatus: Int, //公告开关
        val noticeContent: String,
        val workWeixinUrl: String? = null,
        val workWeixinAppid: String? = null, //企业微信appid
    )
}
