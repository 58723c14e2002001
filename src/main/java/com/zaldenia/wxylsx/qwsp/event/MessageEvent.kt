package com.zaldenia.wxylsx.qwsp.event

/**
 * Posted through EventBus; every screen built on the MVP bases receives it in detailMessageEvent.
 * message names the kind of event (e.g. "message_wx_login"), params carries its value (the
 * WeChat auth code for that one), "" until set.
 */
class MessageEvent private constructor(val message: String?) {
    var params: String = ""

    companion object {
        @JvmStatic
        fun getInstance(message: String?): MessageEvent = MessageEvent(message)
    }
}
