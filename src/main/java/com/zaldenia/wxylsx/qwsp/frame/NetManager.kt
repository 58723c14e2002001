/*
 * All model requests pass through method: the SimpleNetApi Observable is subscribed on an IO
 * thread, and each JsonObject reply is shaped there by its whichApi entry in shapes. It is then
 * wrapped in a Result and delivered on the main thread. Shaping failures travel inside the Result
 * and reach onError as an ordinary item; transport failures come through the observer's onError.
 * netService hands out the Retrofit interface and rebuilds it when the base URL text changes.
 */
package com.zaldenia.wxylsx.qwsp.frame

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zaldenia.wxylsx.qwsp.bean.AgentConfigBean
import com.zaldenia.wxylsx.qwsp.bean.AgentInfoBean
import com.zaldenia.wxylsx.qwsp.bean.BrokerageGradListBean
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfo
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfoBean
import com.zaldenia.wxylsx.qwsp.bean.BrokerageLogInfoBean
import com.zaldenia.wxylsx.qwsp.bean.CurrentUserBean
import com.zaldenia.wxylsx.qwsp.bean.EMGameBean
import com.zaldenia.wxylsx.qwsp.bean.FriendDetailBean
import com.zaldenia.wxylsx.qwsp.bean.GamePosterBean
import com.zaldenia.wxylsx.qwsp.bean.MemberFriendCountBean
import com.zaldenia.wxylsx.qwsp.bean.MemberFriendListInfo
import com.zaldenia.wxylsx.qwsp.bean.MemberVipStatusBean
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyBean
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyMarqueeData
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyRecordDataBean
import com.zaldenia.wxylsx.qwsp.bean.WithdrawalRewardListBean
import com.zaldenia.wxylsx.qwsp.bean.WxLoginBean
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Sends the models' requests and hands each reply to its screen on the main thread, shaped as
 * that screen reads it: the whole reply as its bean, only its data (a failed code then goes to
 * onError with the reply's msg), or the whole reply as a JSONObject. A failed request (HTTP, IO,
 * parse) goes to onError.
 */
object NetManager {
    /**
     * One Gson instance serves every reply; Gson can be shared across threads.
     */
    private val gson = Gson()

    /**
     * A null type means a JSONObject reply; dataOnly means the code is checked and only data is
     * converted.
     */
    private class Shape(val type: Type?, val dataOnly: Boolean)

    private fun whole(type: Type) = Shape(type, false)
    private fun data(type: Type) = Shape(type, true)
    /**
     * For example, listType(AgentConfigBean) gives List<AgentConfigBean>, so Gson builds beans for
     * the elements instead of maps.
     */
    private fun listType(element: Class<*>): Type = TypeToken.getParameterized(List::class.java, element).type
    private val json = Shape(null, false)

    /** A key not listed here gets the whole reply as a JSONObject, like the json ones. */
    private val shapes: Map<String, Shape> = mapOf(
        "heartbeat" to json,
        "member/withdrawalAdClick" to json,
        "member/withdrawalBrokerageAdClick" to json,
        "auth" to whole(WxLoginBean::class.java),
        "login" to whole(WxLoginBean::class.java),
        "currentUser" to whole(CurrentUserBean::class.java),
        "memberVip/memberVipStatus" to whole(MemberVipStatusBean::class.java),
        "member/getTaoJin91PendingGold" to whole(EMGameBean::class.java),
        "member/getMemberFriendDetail" to data(FriendDetailBean::class.java),
        "game/getGameDownloadUrl" to data(String::class.java),
        "game/getGamePosterConfig" to whole(GamePosterBean::class.java),
        "member/getMemberBrokerageWalletAndDetail" to data(BrokerageInfo::class.java),
        "member/getMemberFriendCount" to data(MemberFriendCountBean::class.java),
        "member/getMemberAgentInfo" to whole(AgentInfoBean::class.java),
        "member/getMemberAgentConfig" to data(listType(AgentConfigBean::class.java)),
        "member/getMemberFriendListInfo" to data(listType(MemberFriendListInfo::class.java)),
        "withdrawalAd" to whole(PointMoneyBean::class.java),
        "member/lookMemberWithdrawal" to whole(PointMoneyRecordDataBean::class.java),
        "member/lookAllMemberWithdrawal" to whole(PointMoneyMarqueeData::class.java),
        "game/getGameWithdrawBrokerageGradList" to data(listType(BrokerageGradListBean::class.java)),
        "game/getGameWithdrawalRewardList" to data(listType(WithdrawalRewardListBean::class.java)),
        "member/getMemberBrokerageInfo" to data(BrokerageInfoBean::class.java),
        "member/getMemberBrokerageLogInfo" to data(BrokerageLogInfoBean::class.java),
    )

    /**
     * Read and written only inside netService's synchronized getter.
     */
    private var service: SimpleNetApi? = null
    private var serviceUrl: String? = null

    /** Built on first use, and again when NetConfig.BaseUrl has changed since. */
    val netService: SimpleNetApi
        /**
         * Synchronized so two threads asking at once get the same instance.
         */
        @Synchronized get() {
            val url = NetConfig.BaseUrl
            // Compared as text: a new BaseUrl causes a rebuild on the next access, while setting
            // the same address again keeps the old service.
            if (service == null || serviceUrl != url) {
                service = SimpleNetMgr.net()
                serviceUrl = url
            }
            return service!!
        }

    /** A refused request: its message is the reply's msg, shown as it is. */
    private class RefusedException(msg: String) : Exception(msg) {
        /**
         * toString gives only the message, so a screen that prints the exception shows the
         * server's msg without a class name.
         */
        override fun toString(): String = message ?: ""
    }

    private fun shape(whichApi: String?, reply: JsonObject): Any? {
        // A null or unknown key falls back to the JSONObject shape.
        val shape = shapes[whichApi] ?: json
        // The JSONObject is parsed from the reply's text, so the screen gets its own copy of the
        // tree.
        val type = shape.type ?: return JSONObject(reply.toString())
        if (!shape.dataOnly) return gson.fromJson<Any?>(reply, type)
        // Example: {"code":1,"msg":"余额不足"} throws RefusedException("余额不足"), and {"code":1} gives
        // "请求失败(1)". A missing code reads as null, which is not 0 and is refused.
        val code = reply.get("code")?.takeIf { it.isJsonPrimitive }?.asInt
        if (code != 0) {
            val msg = reply.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
            throw RefusedException(msg ?: "请求失败($code)")
        }
        // A missing or JSON-null data field gives null to the screen.
        return gson.fromJson<Any?>(reply.get("data"), type)
    }

    @Suppress("UNCHECKED_CAST")
    fun method(call: Observable<JsonObject>, view: ICommonView<*>?, whichApi: String?) {
        // The unchecked cast lets any shaped value be passed on; with a null view the request is
        // still sent, but its result goes nowhere.
        val target = view as ICommonView<Any?>?
        call.subscribeOn(Schedulers.io())
            .map { reply -> runCatching { shape(whichApi, reply) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Result<Any?>> {
                // The Disposable is not kept, so once sent a request runs to its end.
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(result: Result<Any?>) {
                    // A shaped value goes to onResponse; a RefusedException or conversion error
                    // goes to onError; both run on the main thread.
                    result.fold({ target?.onResponse(whichApi, it) }, { target?.onError(whichApi, it) })
                }

                override fun onError(e: Throwable) {
                    // HTTP errors, IO failures and errors in the body converter arrive here rather
                    // than in onNext.
                    target?.onError(whichApi, e)
                }

                override fun onComplete() {}
            })
    }
}
