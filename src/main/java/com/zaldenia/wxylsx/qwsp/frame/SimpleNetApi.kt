/*
 * Retrofit declarations: each method POSTs to a path relative to the base URL and returns the raw
 * reply as an Observable that sends nothing until NetManager.method subscribes. Arguments take
 * three forms: a RequestBody the model builds, a query parameter, or nothing at all.
 */
package com.zaldenia.wxylsx.qwsp.frame

import com.google.gson.JsonObject
import com.zaldenia.wxylsx.qwsp.frame.apiconfig.UserApi
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's endpoints, each a POST to the path its whichApi key names. Every one answers the
 * reply {code, msg, data} as it came; NetManager shapes it for the screen.
 */
interface SimpleNetApi {
    /**
     * The path comes from a UserApi constant; the body's fields are up to the caller.
     */
    @POST(UserApi.LOGIN_AUTH)
    fun auth(@Body body: RequestBody): Observable<JsonObject>

    @POST(UserApi.LOGIN)
    fun login(@Body body: RequestBody): Observable<JsonObject>

    @POST(UserApi.GET_USER_INFO)
    fun currentUser(@Body body: RequestBody): Observable<JsonObject>

    @POST(UserApi.VIP_STATUS)
    fun memberVipStatus(@Body body: RequestBody): Observable<JsonObject>

    @POST("heartbeat")
    fun heartbeat(): Observable<JsonObject>

    @POST("member/getTaoJin91PendingGold")
    fun getTaoJin91PendingGold(): Observable<JsonObject>

    /**
     * shortId travels in the URL, e.g. member/getMemberFriendDetail?shortId=abc, even though the
     * method is POST.
     */
    @POST("member/getMemberFriendDetail")
    fun getMemberFriendDetail(@Query("shortId") shortId: String): Observable<JsonObject>

    /**
     * NetManager reads only this reply's data, as a String.
     */
    @POST("game/getGameDownloadUrl")
    fun getGameDownloadUrl(@Body body: RequestBody): Observable<JsonObject>

    @POST("game/getGamePosterConfig")
    fun getGamePosterConfig(): Observable<JsonObject>

    @POST("member/getMemberBrokerageWalletAndDetail")
    fun getMemberBrokerageWalletAndDetail(@Body body: RequestBody): Observable<JsonObject>

    @POST("member/getMemberFriendCount")
    fun getMemberFriendCount(): Observable<JsonObject>

    @POST("member/getMemberAgentInfo")
    fun getMemberAgentInfo(): Observable<JsonObject>

    @POST("member/getMemberAgentConfig")
    fun getMemberAgentConfig(): Observable<JsonObject>

    /**
     * Its data is read as a list of MemberFriendListInfo.
     */
    @POST("member/getMemberFriendListInfo")
    fun getMemberFriendListInfo(@Body body: RequestBody): Observable<JsonObject>

    @POST("withdrawalAd")
    fun withdrawalAd(): Observable<JsonObject>

    @POST("member/lookMemberWithdrawal")
    fun lookMemberWithdrawal(@Body body: RequestBody): Observable<JsonObject>

    @POST("member/lookAllMemberWithdrawal")
    fun lookAllMemberWithdrawal(): Observable<JsonObject>

    /**
     * NetManager gives this reply to the screen whole, as a JSONObject.
     */
    @POST("member/withdrawalAdClick")
    fun withdrawalAdClick(@Body body: RequestBody): Observable<JsonObject>

    /**
     * gameId is sent as an integer query parameter, not in a body.
     */
    @POST("game/getGameWithdrawBrokerageGradList")
    fun getGameWithdrawBrokerageGradList(@Query("gameId") gameId: Int): Observable<JsonObject>

    @POST("game/getGameWithdrawalRewardList")
    fun getGameWithdrawalRewardList(@Query("gameId") gameId: Int): Observable<JsonObject>

    /**
     * Like withdrawalAdClick, this reply reaches the screen as a JSONObject.
     */
    @POST("member/withdrawalBrokerageAdClick")
    fun withdrawalBrokerageAdClick(@Body body: RequestBody): Observable<JsonObject>

    @POST("member/getMemberBrokerageInfo")
    fun getMemberBrokerageInfo(): Observable<JsonObject>

    /**
     * Its data is converted to BrokerageLogInfoBean, and any code other than 0 goes to onError.
     */
    @POST("member/getMemberBrokerageLogInfo")
    fun getMemberBrokerageLogInfo(): Observable<JsonObject>
}
