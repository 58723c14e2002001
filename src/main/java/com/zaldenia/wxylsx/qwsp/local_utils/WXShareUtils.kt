/*
 * Each public call builds one SDK request object, fills its fields and passes it to sendReq, and
 * checkInstalled runs before either request is built. The image share also attaches a scaled-down
 * copy of the bitmap as the thumbnail.
 */
package com.zaldenia.wxylsx.qwsp.local_utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.constant.WxConst
import com.zaldenia.wxylsx.qwsp.frame.BaseApplication

/**
 * 微信分享与客服，都经由 BaseApplication.iwxapi 发出；未安装微信时只提示。
 */
object WXShareUtils {
    /**
     * Thumbnail width in pixels. The height follows the bitmap's aspect ratio.
     */
    private const val THUMB_WIDTH = 120

    /**
     * Shares bitmap as an image. scene is the WeChat target: SendMessageToWX.Req.WXSceneSession (0)
     * for a chat, WXSceneTimeline (1) for moments.
     */
    fun sharePicture(bitmap: Bitmap, scene: Int) {
        if (!checkInstalled()) return
        val message = WXMediaMessage(WXImageObject(bitmap))
        // Integer math keeps the aspect ratio: a 1080x1920 bitmap gives 1920 * 120 / 1080 = 213.
        // The first guard stops a zero width from dividing by zero. The second stops a very wide
        // image from giving a height of 0, which createScaledBitmap rejects.
        val thumbHeight = (bitmap.height * THUMB_WIDTH / bitmap.width.coerceAtLeast(1)).coerceAtLeast(1)
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, thumbHeight, true))
        val req = SendMessageToWX.Req()
        // The id is the current time in milliseconds with a prefix, so requests sent in different
        // milliseconds get different transactions.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        BaseApplication.iwxapi.sendReq(req)
    }

    /**
     * 打开企业微信客服会话（WxConst.CORP_ID / CORP_URL）
     */
    fun startWxKf() {
        if (!checkInstalled()) return
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = WxConst.CORP_ID
        req.url = WxConst.CORP_URL
        BaseApplication.iwxapi.sendReq(req)
    }

    private fun checkInstalled(): Boolean {
        // When WeChat is missing, this shows a toast and returns false, so the caller sends
        // nothing.
        if (BaseApplication.iwxapi.isWXAppInstalled) return true
        Toaster.show(StringUtils.getString(R.string.wx_no_install))
        return false
    }
}
