// Stands in for the app's API server (which cannot be had): an HTTP server on 127.0.0.1 answering
// every path the app's models call (POST <path>, reply {"code", "msg", "data"}),
// from the in-memory State. Tests start it in-process with Backend.start(0); main starts it on 8080.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import javax.imageio.ImageIO

/** One request: query parameters, JSON body (null when empty) and the member of its token. */
class Call(val query: Map<String, String>, val body: JsonElement?, val member: Member?, val host: String) {
    private fun field(name: String) = (body as? JsonObject)?.get(name)?.takeUnless { it.isJsonNull }
    fun int(name: String): Int? = field(name)?.asInt
    fun string(name: String): String? = field(name)?.asString

    /** The signed-in member; a request without a known token is refused. */
    val me: Member get() = member ?: throw Refusal(401, "请先登录")

    /** The grade chosen for a withdrawal: body {"gradId": n}. */
    val gradId: Int
        get() = int("gradId") ?: throw Refusal(1, "请选择提现方式")

    fun absolute(url: String) = if (url.contains("://")) url else "http://$host/$url"
}

object Backend {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** All members and records; tests may read and change it (see State and Member). */
    val state = State()
    private var server: HttpServer? = null

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        "auth" to { c ->
            val code = c.string("code")?.takeIf { it.isNotBlank() } ?: throw Refusal(1, "微信授权失败")
            state.newSession(state.signIn(code, c.string("pid")))
        },
        "login" to { c -> state.newSession(c.me) },
        "heartbeat" to { c -> c.me.lastHeartbeat = State.now(); null },
        "currentUser" to { c -> state.recordPermissions(c.me, c); state.currentUser(c.me) },
        "memberVip/memberVipStatus" to { c ->
            state.recordPermissions(c.me, c)
            mapOf("vipStatus" to if (c.me.vip) "1" else "0")
        },
        "member/getMemberAgentInfo" to { c -> state.agentInfo(c.me) },
        "member/getMemberAgentConfig" to { c -> c.me; state.config.agentConfig },
        "member/getMemberFriendCount" to { c -> state.friendCount(c.me) },
        "member/getMemberFriendListInfo" to { c -> state.friendList(c.me, c) },
        "member/getMemberFriendDetail" to { c -> state.friendDetail(c.me, c.query["shortId"]) },
        "withdrawalAd" to { c -> state.strategies(c.me) },
        "member/withdrawalAdClick" to { c -> state.withdrawPoints(c.me, c.gradId) },
        "member/lookAllMemberWithdrawal" to { c -> c.me; state.marquee() },
        "member/lookMemberWithdrawal" to { c -> state.pointRecords(c.me, c.int("pageSize") ?: 20, c.int("pageNumber") ?: 0) },
        "game/getGameWithdrawBrokerageGradList" to { c -> c.me; state.config.brokerageGrades.filter { it.gameId == c.gameId() } },
        "game/getGameWithdrawalRewardList" to { c -> c.me; state.config.rewardList.filter { it.gameId == c.gameId() } },
        "member/withdrawalBrokerageAdClick" to { c -> state.withdrawBrokerage(c.me, c.gradId) },
        "member/getMemberBrokerageInfo" to { c -> state.brokerageInfo(c.me) },
        "member/getMemberBrokerageWalletAndDetail" to { c -> state.wallet(c.me, c) },
        "member/getMemberBrokerageLogInfo" to { c -> state.brokerageLog(c.me) },
        "member/getTaoJin91PendingGold" to { c -> state.takePendingGold(c.me) },
        "game/getGameDownloadUrl" to { c ->
            c.me
            val params = (c.body as? JsonObject)?.entrySet().orEmpty()
                .joinToString("&") { (k, v) -> enc(k) + "=" + enc(if (v.isJsonPrimitive) v.asString else v.toString()) }
            c.absolute(state.config.downloadPage) + "?" + params
        },
        "game/getGamePosterConfig" to { c ->
            c.me; state.config.posters.sortedBy { it.seq }.map { it.copy(imgUrl = c.absolute(it.imgUrl)) }
        },
    )

    private fun Call.gameId(): Int = query["gameId"]?.toIntOrNull() ?: throw Refusal(400, "参数错误")

    private fun enc(s: String) = URLEncoder.encode(s, Charsets.UTF_8)

    /** Starts on 127.0.0.1 (port 0: a free port) and returns the port; a running server keeps its port. */
    @Synchronized
    fun start(port: Int): Int {
        server?.let { return it.address.port }
        state.config = Config.load()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                send(ex, 500, "text/plain", e.toString().toByteArray())
            } finally {
                ex.close()
            }
        }
        s.start()
        server = s
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}"
        if (path.endsWith(".png")) return poster(ex, host, path)
        val route = routes[path] ?: return send(ex, 404, "text/plain", "no such path: $path".toByteArray())
        val reply = try {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) null else JsonParser.parseString(text)
            synchronized(state) {
                val call = Call(query(ex.requestURI.rawQuery), body, state.memberByToken(ex.requestHeaders.getFirst("Authorization")), host)
                when (val data = route(call)) {
                    is Msg -> envelope(0, data.msg, data.data)
                    else -> envelope(0, "成功", data)
                }
            }
        } catch (e: Refusal) {
            envelope(e.code, e.message ?: "", null)
        } catch (e: RuntimeException) {
            if (e !is JsonParseException && e !is NumberFormatException && e !is IllegalStateException && e !is UnsupportedOperationException) throw e
            envelope(400, "参数错误", null)
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
    }

    private fun envelope(code: Int, msg: String, data: Any?) = mapOf("code" to code, "msg" to msg, "data" to data)

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").let(::dec) to it.substringAfter("=", "").let(::dec) }

    private fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    /** A poster image named in data.json: a plain solid picture in the poster's colour. */
    private fun poster(ex: HttpExchange, host: String, path: String) {
        val p = state.config.posters.find { path == it.imgUrl || "http://$host/$path" == it.imgUrl }
            ?: return send(ex, 404, "text/plain", "no such poster: $path".toByteArray())
        val image = BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.decode(p.color); fillRect(0, 0, image.width, image.height); dispose() }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        send(ex, 200, "image/png", out.toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Starts on port args[0] (default 8080) and keeps serving until the process ends. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: 8080)
        println("backend: http://127.0.0.1:$port/")
    }
}
