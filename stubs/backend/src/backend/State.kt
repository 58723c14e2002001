// Stands in for the app's API server (which cannot be had): its members, teams, withdrawals and
// commissions, kept in memory, with the rules the app's screens imply. Configuration comes from
// stubs/backend/data.json (see Config.kt).
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/** A refused request: answered as `{"code": code, "msg": message, "data": null}`. */
class Refusal(val code: Int, message: String) : RuntimeException(message)

/** A reply whose `msg` says more than the usual "成功". */
class Msg(val msg: String, val data: Any?)

/** One member; tests may change the `var`s directly (under `synchronized(Backend.state)`). */
class Member(val memberId: Long, val shortId: String, val wxCode: String, val inviter: Member?, var createTime: Long) {
    var nickname = "用户$shortId"
    var avatar = ""
    var points = 0L
    var allPoints = 0L
    var brokerage: BigDecimal = BigDecimal.ZERO
    var pendingGold = 0
    var welfareRedPacket = 0
    /** The permission flags last reported with currentUser / memberVip/memberVipStatus. */
    var permissions: Map<String, Boolean> = emptyMap()
    var lastHeartbeat = 0L

    /** Online while heartbeats (every 250 s) keep coming. */
    val online get() = System.currentTimeMillis() - lastHeartbeat < 300_000
    /** VIP (gold) while every reported permission is granted. */
    val vip get() = permissions.isNotEmpty() && permissions.values.all { it }
}

/** A points or commission withdrawal; afterPoint is the member's points balance after it; tests may move createTime. */
class Withdrawal(val id: Long, val member: Member, val gradId: Int, val money: BigDecimal, val afterPoint: Long, val status: Int, var createTime: Long)

/** Commission earned by member from a team member: type 1 邀请奖励, 2 团队提成, 3 团长激励金. */
class BrokerageLog(val id: Long, val member: Member, val from: Member, val money: BigDecimal, val type: Int, val remark: String, var createTime: Long)

class State {
    lateinit var config: Config
    val members = mutableListOf<Member>()
    val pointWithdrawals = mutableListOf<Withdrawal>()
    val brokerageWithdrawals = mutableListOf<Withdrawal>()
    val brokerageLogs = mutableListOf<BrokerageLog>()
    private val tokens = mutableMapOf<String, Member>()
    private var nextId = 1L
    private var nextMemberId = 1L

    @Synchronized
    fun clear() {
        members.clear(); pointWithdrawals.clear(); brokerageWithdrawals.clear(); brokerageLogs.clear(); tokens.clear()
        nextId = 1L
        nextMemberId = 1L
    }

    fun member(shortId: String?): Member? = members.find { it.shortId == shortId }

    fun memberByToken(token: String?): Member? = token?.removePrefix("Bearer ")?.trim()?.let { tokens[it] }

    /** Finds the member of this WeChat code, or creates it with the member of shortId pid as inviter. */
    fun signIn(code: String, pid: String?): Member = members.find { it.wxCode == code }
        ?: Member(nextMemberId, (100000 + nextMemberId).toString(), code, member(pid), now()).also { nextMemberId++; members += it }

    /** A new session of the member: WxLoginBean.data. Earlier tokens stay valid. */
    fun newSession(m: Member): Map<String, Any> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = m
        return mapOf("token" to token, "logId" to nextId++)
    }

    // ---- team and agent level -------------------------------------------------------------

    fun invitees(m: Member) = members.filter { it.inviter === m }

    /** A member's team: the members it invited and the members they invited. */
    fun team(m: Member): List<Member> = invitees(m).let { direct -> direct + direct.flatMap { invitees(it) } }

    /** A friend is valid once it has withdrawn points. */
    fun isValid(m: Member) = pointWithdrawals.any { it.member === m }

    private fun levels() = config.agentConfig.sortedBy { it.countBegin }

    /** The agent level reached by the member's valid friends, null below the first (type 1). */
    fun level(m: Member): AgentLevel? = team(m).count(::isValid).let { valid -> levels().lastOrNull { it.countBegin <= valid } }

    fun agentType(m: Member) = level(m)?.type ?: 1

    fun agentInfo(m: Member): Map<String, Int> {
        val valid = team(m).count(::isValid)
        val current = level(m)
        val next = levels().firstOrNull { it.countBegin > valid }
        val base = current?.countBegin ?: 0
        return mapOf(
            "upgradeCount" to (next?.countBegin ?: valid),
            "rate" to if (next == null) 100 else (valid - base) * 100 / (next.countBegin - base),
            "lackCount" to (next?.countBegin?.minus(valid) ?: 0),
            "pidCountOK" to valid,
            "type" to (current?.type ?: 1)
        )
    }

    fun friendCount(m: Member): Map<String, Int> {
        val direct = invitees(m)
        val second = direct.flatMap { invitees(it) }
        val team = direct + second
        val today = LocalDate.now()
        return mapOf(
            "pidCountYestDay" to team.count { day(it.createTime) == today.minusDays(1) },
            "pidCountY" to direct.size,
            "pidCountOK" to team.count(::isValid),
            "pidCountToDay" to team.count { day(it.createTime) == today },
            "pidCount" to team.size,
            "pidCountP" to second.size
        )
    }

    /** MemberFriendListInfo / FriendDetailBean: friend f as member me sees it. */
    fun friendInfo(me: Member, f: Member): Map<String, Any> {
        fun earned(type: Int) = brokerageLogs.filter { it.member === me && it.from === f && it.type == type }.sumOf { it.money }
        val type = agentType(f)
        return mapOf(
            "shortId" to f.shortId, "nickname" to f.nickname, "avatar" to f.avatar, "type" to type,
            "isAgent" to if (type > 1) 1 else 0, "createTime" to f.createTime, "pidCount" to team(f).size,
            "moneySumOne" to earned(1), "moneySumTwo" to earned(2), "moneySumThree" to earned(3)
        )
    }

    /** type 0 all, 1 same agent level as me, 2 another level; sortType 0 oldest first, 1 newest first. */
    fun friendList(me: Member, call: Call): List<Map<String, Any>> {
        val name = call.string("friendName")?.trim()
        val type = call.int("type") ?: 0
        if (type !in 0..2) throw Refusal(400, "参数错误")
        val myType = agentType(me)
        val found = team(me).filter { name.isNullOrEmpty() || it.nickname.contains(name) }
            .filter { type == 0 || (agentType(it) == myType) == (type == 1) }.sortedBy { it.createTime }
        return (if (call.int("sortType") == 1) found.reversed() else found).map { friendInfo(me, it) }
    }

    fun friendDetail(me: Member, shortId: String?): Map<String, Any> =
        friendInfo(me, member(shortId)?.takeIf { it in team(me) } ?: throw Refusal(1, "好友不存在"))

    // ---- members -------------------------------------------------------------------------

    /** Records the permission flags the app reports (a JSON object of booleans). */
    fun recordPermissions(m: Member, call: Call) {
        val flags = call.body?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        m.permissions = flags.entrySet().associate { (k, v) -> k to (v.isJsonPrimitive && v.asJsonPrimitive.isBoolean && v.asBoolean) }
    }

    fun vipId(m: Member) = if (m.vip) 2 else 1

    fun currentUser(m: Member): Map<String, Any> {
        val vip = config.vipLevels.first { it.id == vipId(m) }
        val type = agentType(m)
        return mapOf(
            "memberId" to m.memberId, "shortId" to m.shortId, "nickname" to m.nickname, "avatar" to m.avatar,
            "point" to m.points, "allPoint" to m.allPoints, "brokerage" to m.brokerage.setScale(0, RoundingMode.DOWN).toLong(),
            "vipInfo" to mapOf("id" to vip.id, "name" to vip.name, "description" to vip.description, "vipExpireTime" to 0L),
            "type" to type, "isAgent" to if (type > 1) 1 else 0, "welfareRedPacket" to m.welfareRedPacket
        )
    }

    /** Pending gold from the game is credited to points when the member asks for it. */
    fun takePendingGold(m: Member): Map<String, Any> {
        val gold = m.pendingGold
        m.pendingGold = 0
        m.points += gold
        m.allPoints += gold
        return mapOf("allGold" to gold, "remark" to config.pendingGoldRemark)
    }

    // ---- points withdrawals ---------------------------------------------------------------

    private fun usedToday(m: Member, gradId: Int) =
        pointWithdrawals.count { it.member === m && it.gradId == gradId && day(it.createTime) == LocalDate.now() }

    /** The strategies with num = withdrawals left today and withdrawCount = made today. */
    fun strategies(m: Member) = mapOf(
        "withdrawStrategy" to config.withdrawStrategy.map {
            val used = usedToday(m, it.gradId)
            it.copy(num = maxOf(0, it.num - used), withdrawCount = used)
        },
        "withdrawDescriptionSimple" to config.withdrawDescriptionSimple
    )

    fun withdrawPoints(m: Member, gradId: Int): Msg {
        val s = config.withdrawStrategy.find { it.gradId == gradId } ?: throw Refusal(1, "提现方式不存在")
        if (s.vipId > vipId(m)) throw Refusal(1, "开通会员后才能使用该提现方式")
        if (s.level > agentType(m)) throw Refusal(1, "团长等级不足")
        if (usedToday(m, gradId) >= s.num) throw Refusal(1, "今日提现次数已用完")
        if (m.points < s.point) throw Refusal(1, "金币余额不足")
        m.points -= s.point
        val money = BigDecimal(s.point).divide(BigDecimal(config.pointRatio), 2, RoundingMode.DOWN)
        val before = pointWithdrawals.filter { it.member === m }.sumOf { it.money }
        val w = Withdrawal(nextId++, m, gradId, money, m.points, if (s.isCheck == 1) 1 else 2, now())
        pointWithdrawals += w
        payCommissions(m, money, before)
        return Msg(if (w.status == 1) "提现申请已提交，等待审核" else "提现成功", null)
    }

    /**
     * A withdrawal pays the withdrawer's inviter the invite rewards whose totalMoney the
     * withdrawer's withdrawals have now reached, and team commission (revenue % of its level);
     * the inviter's inviter gets the team leader incentive (incentive % of its level).
     */
    private fun payCommissions(x: Member, money: BigDecimal, before: BigDecimal) {
        val a = x.inviter ?: return
        config.rewardList.filter { it.status == 1 && it.totalMoney > before && it.totalMoney <= before + money }
            .forEach { credit(a, x, it.rewardMoney, 1, "邀请奖励") }
        level(a)?.let { credit(a, x, (money * BigDecimal(it.revenue)).movePointLeft(2), 2, "团队提成") }
        val b = a.inviter ?: return
        level(b)?.let { credit(b, x, (money * BigDecimal(it.incentive)).movePointLeft(2), 3, "团长激励金") }
    }

    private fun credit(to: Member, from: Member, amount: BigDecimal, type: Int, remark: String) {
        val money = amount.setScale(2, RoundingMode.DOWN)
        if (money.signum() <= 0) return
        to.brokerage += money
        brokerageLogs += BrokerageLog(nextId++, to, from, money, type, remark, now())
    }

    /** Everyone's latest points withdrawals, newest first. */
    fun marquee() = pointWithdrawals.takeLast(20).reversed().map { "${it.member.nickname}成功提现${it.money.stripTrailingZeros().toPlainString()}元" }

    /** The member's points withdrawals, newest first, paged, grouped by month "yyyy-MM". */
    fun pointRecords(m: Member, pageSize: Int, pageNumber: Int): Map<String, Any> {
        val page = pointWithdrawals.filter { it.member === m }.sortedByDescending { it.createTime }
            .drop(pageNumber.coerceAtLeast(0) * pageSize.coerceAtLeast(1)).take(pageSize.coerceAtLeast(1))
        return page.groupBy { month(it.createTime) }.mapValues { (month, ws) ->
            mapOf("allMoney" to ws.sumOf { it.money }, "list" to ws.map {
                mapOf("month" to month, "createTime" to it.createTime, "money" to it.money, "status" to it.status)
            })
        }
    }

    // ---- commission -----------------------------------------------------------------------

    private fun logsOf(m: Member) = brokerageLogs.filter { it.member === m }

    private fun earned(m: Member, type: Int) = logsOf(m).filter { it.type == type }.sumOf { it.money }

    /** BrokerageInfoBean */
    fun brokerageInfo(m: Member) = mapOf("brokerage" to m.brokerage, "allBrokerage" to logsOf(m).sumOf { it.money }, "pidCount" to team(m).size)

    /** BrokerageInfo: wallet, earnings by type, the member's team leader (inviter) and its log. */
    fun wallet(m: Member, call: Call): Map<String, Any?> {
        val type = call.int("brokerageType") ?: 0
        val logs = logsOf(m).filter { type == 0 || it.type == type }.sortedBy { it.createTime }
        val leader = m.inviter
        return mapOf(
            "brokerage" to m.brokerage,
            "sumWithdrawMoney" to brokerageWithdrawals.filter { it.member === m }.sumOf { it.money },
            "moneySumOne" to earned(m, 1), "moneySumTwo" to earned(m, 2), "moneySumThree" to earned(m, 3),
            "shortId" to leader?.shortId, "nickname" to (leader?.nickname ?: ""), "avatar" to (leader?.avatar ?: ""),
            "memberBrokerageLogRespVOList" to (if ((call.int("sortType") ?: 1) == 1) logs.reversed() else logs).map {
                mapOf(
                    "id" to it.id, "memberId" to m.memberId, "money" to it.money, "fromMemberId" to it.from.memberId,
                    "shortId" to it.from.shortId, "nickname" to it.from.nickname, "avatar" to it.from.avatar,
                    "remark" to it.remark, "type" to it.type, "createTime" to it.createTime
                )
            }
        )
    }

    /** BrokerageLogInfoBean: balance, earnings today / yesterday / in all, commission withdrawals. */
    fun brokerageLog(m: Member): Map<String, Any> {
        fun on(d: LocalDate) = logsOf(m).filter { day(it.createTime) == d }.sumOf { it.money }
        val ws = brokerageWithdrawals.filter { it.member === m }.reversed()
        return mapOf(
            "withdrawList" to mapOf("list" to ws.map {
                mapOf(
                    "id" to it.id.toString(), "memberId" to m.memberId.toString(), "money" to it.money,
                    "afterPoint" to it.afterPoint, "status" to it.status, "createTime" to it.createTime, "type" to 0
                )
            }, "total" to ws.size),
            "brokerage" to m.brokerage, "toDayBrokerage" to on(LocalDate.now()),
            "allBrokerage" to logsOf(m).sumOf { it.money }, "yestDayBrokerage" to on(LocalDate.now().minusDays(1))
        )
    }

    fun withdrawBrokerage(m: Member, gradId: Int): Msg {
        val g = config.brokerageGrades.find { it.id == gradId && it.status == 1 } ?: throw Refusal(1, "请选择提现金额")
        if (m.brokerage < g.money) throw Refusal(1, "可提现金额不足")
        m.brokerage -= g.money
        val w = Withdrawal(nextId++, m, gradId, g.money, m.points, if (g.isCheck == 1) 1 else 2, now())
        brokerageWithdrawals += w
        return Msg(if (w.status == 1) "提现申请已提交，等待审核" else "提现成功", null)
    }

    companion object {
        fun now() = System.currentTimeMillis()
        fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        fun month(millis: Long) = day(millis).let { "%d-%02d".format(it.year, it.monthValue) }
    }
}
