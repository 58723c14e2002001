/*
 * Robolectric tests of the request frame. A CommonPresenter is built around a recording Screen and
 * one of the app's models, sends a whichApi with its argument to the backend, and the test waits
 * for the reply to check its type and contents. ask also fails unless every callback ran on the
 * main looper. The cases cover whole-bean replies with refusals, data-only replies with bean
 * lists, and JSON object and string replies. They also cover a refusal shown as a toast on a real
 * screen and an unreachable server reaching onError.
 */
package com.zaldenia.wxylsx.qwsp

import android.content.Intent
import android.os.Looper
import backend.Backend
import backend.Member
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvFriendDetailActivity
import com.zaldenia.wxylsx.qwsp.bean.AgentConfigBean
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfoBean
import com.zaldenia.wxylsx.qwsp.bean.CurrentUserBean
import com.zaldenia.wxylsx.qwsp.bean.WxLoginBean
import com.zaldenia.wxylsx.qwsp.constant.UserConst
import com.zaldenia.wxylsx.qwsp.frame.CommonPresenter
import com.zaldenia.wxylsx.qwsp.frame.ICommonModel
import com.zaldenia.wxylsx.qwsp.frame.ICommonView
import com.zaldenia.wxylsx.qwsp.frame.NetConfig
import com.zaldenia.wxylsx.qwsp.model.HomeModel
import com.zaldenia.wxylsx.qwsp.model.InvPosterModel
import com.zaldenia.wxylsx.qwsp.model.InvitationModel
import com.zaldenia.wxylsx.qwsp.model.UserModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.math.BigDecimal
import java.net.ServerSocket

/** Issue 3: the frame that carries a screen's request to the backend and its reply back, shaped for the screen. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * Signed in before each test, so requests carry this member's token until a test overwrites
     * it.
     */
    private lateinit var member: Member

    @Before
    fun setUp() {
        member = TestSupport.signIn()
    }

    /** A screen's side of the frame: what reached onResponse / onError for each whichApi, and on which thread. */
    class Screen : ICommonView<Any?> {
        val replies = mutableMapOf<String, Any?>()
        /**
         * Starts true and stays false once any callback runs off the main looper.
         */
        var allOnMain = true
        override fun onResponse(whichApi: String, t: Any?) = got(whichApi, t)
        override fun onError(whichApi: String, e: Throwable?) = got(whichApi, e)
        private fun got(whichApi: String, value: Any?) {
            allOnMain = allOnMain && Looper.myLooper() == Looper.getMainLooper()
            // Keyed by whichApi, with a later reply replacing an earlier one; a null result is
            // still stored as a key, so waiting on the key works for it too.
            replies[whichApi] = value
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ask(model: ICommonModel<*>, whichApi: String, t: Any? = null): Any? {
        val screen = Screen()
        // The model is cast to accept Any? so one helper serves models of every reply type.
        CommonPresenter(screen, model as ICommonModel<Any?>).getData(whichApi, t)
        TestSupport.waitUntil { whichApi in screen.replies }
        assertTrue("$whichApi answered off the main thread", screen.allOnMain)
        return screen.replies[whichApi]
    }

    @Test
    fun wholeRepliesArriveAsTheirBeanForTheMemberOfTheTokenRefusalsIncluded() {
        // The argument map is stored as the member's permissions, as the next assertion checks.
        val user = ask(UserModel(), "currentUser", mapOf("notice" to true)) as CurrentUserBean
        assertEquals(member.shortId, user.data.shortId)
        assertEquals(mapOf("notice" to true), synchronized(Backend.state) { member.permissions })

        // The token is read for each request: an unknown one is refused, and a whole-bean reply keeps the refusal.
        SPUtils.getInstance().put(UserConst.TOKEN, "no-such-token")
        // The refusal arrives inside the WxLoginBean through onResponse with its 401 code and
        // message, not through onError.
        val refused = ask(UserModel(), "login", emptyMap<String, Any>()) as WxLoginBean
        assertEquals(401, refused.code)
        assertEquals("请先登录", refused.msg)
    }

    @Test
    fun dataOnlyRepliesArriveAsTheirDataWithListElementsAsBeans() {
        synchronized(Backend.state) { member.brokerage = BigDecimal("12.5") }
        // BROKERAGE_INFO yields only the reply's data as a BrokerageInfoBean, holding the
        // backend's 12.5 as a BigDecimal.
        val info = ask(InvitationModel(), InvitationModel.BROKERAGE_INFO) as BrokerageInfoBean
        assertEquals(BigDecimal("12.5"), info.brokerage)

        val levels = ask(InvitationModel(), InvitationModel.AGENT_CONFIG) as List<*>
        // Each element arrives as an AgentConfigBean; comparing countBegin in order checks both
        // the count and the order against the backend config.
        assertEquals(Backend.state.config.agentConfig.map { it.countBegin }, levels.map { (it as AgentConfigBean).countBegin })
    }

    @Test
    fun jsonObjectAndStringReplies() {
        val beat = ask(HomeModel(), HomeModel.HEARTBEAT) as JSONObject
        assertEquals(0, beat.getInt("code"))
        assertTrue(synchronized(Backend.state) { member.online })

        val url = ask(InvPosterModel(), InvPosterModel.QR_CODE, mapOf(NetConfig.GAME_ID_KEY to NetConfig.GAME_ID_VALUE)) as String
        assertTrue(url, url.startsWith("http") && url.contains("gameId=${NetConfig.GAME_ID_VALUE}"))
    }

    @Test
    fun aRefusedDataReplyShowsItsMsgOnTheScreen() {
        // An unknown shortId makes the backend refuse, and the screen shows the reply's msg as a
        // toast.
        Robolectric.buildActivity(InvFriendDetailActivity::class.java, Intent().putExtra("shortId", "no-such-friend")).setup()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("好友不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnreachableServerReachesOnError() {
        // ServerSocket(0) takes a free port and use closes it at once, so nothing is listening
        // there when the request connects.
        NetConfig.BaseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        try {
            assertTrue(ask(InvitationModel(), InvitationModel.BROKERAGE_INFO) is IOException)
        } finally {
            // Runs in finally, so it happens whether or not the reply is an IOException.
            TestSupport.backend()
        }
    }
}
