// Stands in for the app's API server (which cannot be had): the shape of its configuration data
// (points strategies, commission grades, invite rewards, agent levels, posters, VIP levels), read
// from stubs/backend/data.json at start. Field names are those of the app's beans.
package backend

import java.io.File
import java.math.BigDecimal

/** PointMoneyBean.ResponseData.WithdrawStrategy; in data.json num is the daily limit. */
data class Strategy(
    val label: String, val num: Int, val period: Int, val gradId: Int, val point: Int, val withdrawCount: Int,
    val vipId: Int, val isCheck: Int, val level: Int, val isSelect: Boolean
)

/** BrokerageGradListBean */
class Grade(val id: Int, val gameId: Int, val money: BigDecimal, val status: Int, val tag: String?, val isCheck: Int, val isSelect: Boolean)

/** WithdrawalRewardListBean: a friend's withdrawals reaching totalMoney pay its inviter rewardMoney. */
class Reward(val id: Int, val gameId: Int, val totalMoney: BigDecimal, val rewardMoney: BigDecimal, val status: Int)

/** AgentConfigBean: agent level `type` from countBegin valid friends (countEnd 0 = no upper bound). */
class AgentLevel(
    val id: Int, val type: Int, val gameId: Int, val deptId: Int, val revenue: String, val incentive: Int,
    val countBegin: Int, val countEnd: Int
)

/** GamePosterBean.GamePosterData; an imgUrl without a scheme is served by the backend itself. */
data class Poster(val gameId: Int, val imgUrl: String, val color: String, val seq: Int, val resultJson: String)

/** CurrentUserBean.UserData.VipInfo: id 1 普通 (ordinary), id 2 VIP. */
class VipLevel(val id: Int, val name: String, val description: String)

class Config(
    val pointRatio: Int,
    val withdrawDescriptionSimple: String,
    val withdrawStrategy: List<Strategy>,
    val brokerageGrades: List<Grade>,
    val rewardList: List<Reward>,
    val agentConfig: List<AgentLevel>,
    val posters: List<Poster>,
    val vipLevels: List<VipLevel>,
    val downloadPage: String,
    val pendingGoldRemark: String
) {
    companion object {
        /** From the file named by -Dbackend.data, else stubs/backend/data.json under the working directory (the module dir). */
        fun load(): Config {
            val file = File(System.getProperty("backend.data", "stubs/backend/data.json"))
            require(file.isFile) { "backend data not found: ${file.absolutePath}" }
            return Backend.gson.fromJson(file.readText(), Config::class.java)
        }
    }
}
