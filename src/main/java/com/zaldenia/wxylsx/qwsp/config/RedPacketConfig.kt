/*
 * Produces randomized entries for a red-packet chat list: each getRvData call picks an avatar
 * number, a nickname from one embedded JSON array and a message from a second one, then wraps them
 * with a fixed title and the caller's item type into a RedPacketRvBean. Timing ranges and the two
 * item-type codes sit beside it as constants. Both JSON strings are parsed again on every call, so
 * nothing is cached; the two mutable string properties are the only shared state, and reassigning
 * either one changes every later pick. No call order is needed.
 */
package com.zaldenia.wxylsx.qwsp.config

import com.blankj.utilcode.util.GsonUtils
import com.zaldenia.wxylsx.qwsp.bean.RedPacketRvBean
import kotlin.random.Random

/**
 * As a Kotlin object this is one instance, created on first access; its vars are shared by all
 * callers rather than held per list or per screen.
 */
object RedPacketConfig {
    /**
     * Declared as const val, so each value is inlined into the code that reads it, and changing
     * one means recompiling those callers.
     */
    const val RP_ADD_TIME_FROM = 1
    const val RP_ADD_TIME_UNTIL = 2
    /**
     * The FROM/UNTIL constants come in pairs, each bounding the random range that its own comment
     * describes.
     */
    const val CONTENT_ADD_TIME_FROM = 1  //多少秒后开始添加下一个聊天记录(从这个范围内随机一个数)
    const val CONTENT_ADD_TIME_UNTIL = 3
    const val RP_LOSE_TIME_FROM = 3  //多少秒后开始从列表中消失(从这个范围内随机一个数)
    const val RP_LOSE_TIME_UNTIL = 7
    const val CONTENT_COUNT_TIME_FROM = 1
    const val CONTENT_COUNT_TIME_UNTIL = 5
    /**
     * These two codes are what callers pass as itemType to getRvData, which stores the value
     * unchanged as the last field of the bean.
     */
    const val ITEM_CHAT = 0
    const val ITEM_REDPACKET = 1

    /**
     * Must stay a JSON array of strings: getRvData drops any non-string elements, and if none are
     * left, Random.nextInt(0) throws IllegalArgumentException. Malformed JSON makes the parse in
     * getRvData fail instead.
     */
    var chatUserJson: String = "[\n" +
            "    \"忆白\",\n" +
            "    \"钦睿\",\n" +
            "    \"胜晨\",\n" +
            "    \"双臂\",\n" +
            "    \"英杰\",\n" +
            "    \"觅眸\",\n" +
            "    \"理想永远年轻\",\n" +
            "    \"未来尽在我手\",\n" +
            "    \"安夏\",\n" +
            "    \"荼靡\",\n" +
            "    \"墨深\",\n" +
            "    \"遗忘\",\n" +
            "    \"乐腾\",\n" +
            "    \"打拼才会赢\",\n" +
            "    \"流觞\",\n" +
            "    \"瑜采\",\n" +
            "    \"婉安\",\n" +
            "    \"如风\",\n" +
            "    \"青春正当时\",\n" +
            "    \"语蝶\",\n" +
            "    \"堅持到底\",\n" +
            "    \"阳光总在风雨後\",\n" +
            "    \"瑞尚\",\n" +
            "    \"骄傲不羁\",\n" +
            "    \"别低头皇冠会掉\",\n" +
            "    \"高升\",\n" +
            "    \"清酒\",\n" +
            "    \"年少就是不服输\",\n" +
            "    \"酒尽\",\n" +
            "    \"坚持下去便成王\",\n" +
            "    \"贤思\",\n" +
            "    \"洛雅\",\n" +
            "    \"浮夸\",\n" +
            "    \"半城烟沙半城雨\",\n" +
            "    \"清绾\",\n" +
            "    \"祭夢\",\n" +
            "    \"做自己的太阳\",\n" +
            "    \"回音\",\n" +
            "    \"东来\",\n" +
            "    \"拓晨\",\n" +
            "    \"舟潇\",\n" +
            "    \"善韶\",\n" +
            "    \"喵叽\",\n" +
            "    \"易泉\",\n" +
            "    \"怒放的理想\",\n" +
            "    \"理想难抵现实\",\n" +
            "    \"超越\",\n" +
            "    \"孤痞\",\n" +
            "    \"执着奋斗\",\n" +
            "    \"睿暄\",\n" +
            "    \"若雨\",\n" +
            "    \"为将来而努力\",\n" +
            "    \"理想的翅膀\",\n" +
            "    \"奋进\",\n" +
            "    \"北辰\",\n" +
            "    \"不哭不闹只要坚强\",\n" +
            "    \"逐风\",\n" +
            "    \"难瘦\",\n" +
            "    \"别让理想含着泪光\",\n" +
            "    \"残温\",\n" +
            "    \"烟柳\",\n" +
            "    \"长路尽头有灯火\",\n" +
            "    \"旋翊\",\n" +
            "    \"辰希\",\n" +
            "    \"卮言\",\n" +
            "    \"子默\",\n" +
            "    \"飞南\",\n" +
            "    \"安柏\",\n" +
            "    \"梦幻\",\n" +
            "    \"安暖相伴\",\n" +
            "    \"妙芙\",\n" +
            "    \"青灯\",\n" +
            "    \"云湮\",\n" +
            "    \"初阳\",\n" +
            "    \"浅笑未央人自笑\",\n" +
            "    \"若丝\",\n" +
            "    \"万色山川\",\n" +
            "    \"翊旋\",\n" +
            "    \"殇项\",\n" +
            "    \"栖川\",\n" +
            "    \"谷槐\",\n" +
            "    \"等你回来就娶你\",\n" +
            "    \"新竹\",\n" +
            "    \"茶栀\",\n" +
            "    \"木屋\",\n" +
            "    \"洛锦\",\n" +
            "    \"朔翌\",\n" +
            "    \"夏槿凉安\",\n" +
            "    \"浅水溶泠月\",\n" +
            "    \"月冥\",\n" +
            "    \"夏日奇妙夜\",\n" +
            "    \"蚀妆\",\n" +
            "    \"萧馨\",\n" +
            "    \"冷瞳\",\n" +
            "    \"羽欺\",\n" +
            "    \"少言\",\n" +
            "    \"香旋\",\n" +
            "    \"洛水\",\n" +
            "    \"昕无\",\n" +
            "    \"花儿开在雨季\",\n" +
            "    \"笙笙千离\",\n" +
            "    \"宛菡\",\n" +
            "    \"浩伊\",\n" +
            "    \"清风\",\n" +
            "    \"童趣\",\n" +
            "    \"夏烟\",\n" +
            "    \"三分依赖\",\n" +
            "    \"柠木\",\n" +
            "    \"始于初见止于终老\",\n" +
            "    \"向山\",\n" +
            "    \"归季\",\n" +
            "    \"日落的星屑\",\n" +
            "    \"风韵\",\n" +
            "    \"博文\",\n" +
            "    \"棉尾兔\",\n" +
            "    \"霄鸣\",\n" +
            "    \"青枫\",\n" +
            "    \"访文\",\n" +
            "    \"冰岚\",\n" +
            "    \"绿兰\",\n" +
            "    \"沽酒待人归\",\n" +
            "    \"舒曼\",\n" +
            "    \"君故\",\n" +
            "    \"含笑戏红尘\",\n" +
            "    \"安梦\",\n" +
            "    \"银笺别梦当时句\",\n" +
            "    \"落英\",\n" +
            "    \"朱砂\",\n" +
            "    \"曼安\",\n" +
            "    \"雁卉\",\n" +
            "    \"素衣风尘叹\",\n" +
            "    \"青漫\",\n" +
            "    \"花落亦不离\",\n" +
            "    \"琴音缭绕\",\n" +
            "    \"旧城孤影\",\n" +
            "    \"雪丽\",\n" +
            "    \"羽蔷\",\n" +
            "    \"浅巷墨漓\",\n" +
            "    \"兮心\",\n" +
            "    \"流水落花\",\n" +
            "    \"回眸时光冷\",\n" +
            "    \"醉挽清风\",\n" +
            "    \"君墨\",\n" +
            "    \"一袭青衣卧龙城\",\n" +
            "    \"一季烟雨凉\",\n" +
            "    \"夏山\",\n" +
            "    \"歆珊\",\n" +
            "    \"闻柳\",\n" +
            "    \"熹微\",\n" +
            "    \"晓欢\",\n" +
            "    \"悲切\",\n" +
            "    \"南厢弦拨\",\n" +
            "    \"依霜\",\n" +
            "    \"妙笔生花\",\n" +
            "    \"孤影照惊鸿\",\n" +
            "    \"柒墨\",\n" +
            "    \"三寸旧城七寸执念\",\n" +
            "    \"微雨燕双飞\",\n" +
            "    \"白芷\",\n" +
            "    \"凝萱\",\n" +
            "    \"薪蔓\",\n" +
            "    \"西岭\",\n" +
            "    \"花舞花落泪\",\n" +
            "    \"如初\",\n" +
            "    \"韵佳\",\n" +
            "    \"蝶汐\",\n" +
            "    \"谜乱\",\n" +
            "    \"笔触琉璃\",\n" +
            "    \"一叶知秋\",\n" +
            "    \"宁初\",\n" +
            "    \"遇見\",\n" +
            "    \"惟清\",\n" +
            "    \"墨池\",\n" +
            "    \"锦瑟安年\",\n" +
            "    \"苍穹\",\n" +
            "    \"一觞热酒\",\n" +
            "    \"逸玥\",\n" +
            "    \"浮沉\"\n" +
            "]"

    /**
     * @param itemType 对应RedPacketConfig.ITEM_REDPACKET/ITEM_CHAT
     * */
    fun getRvData(itemType: Int): RedPacketRvBean {
        // 4位数字字符串
        val avatarNumber: String = String.format("%04d", Random.nextInt(1, 51)) // 将数字格式化为4位的字符串
        // Random.nextInt(1, 51) excludes 51, so the number is between 1 and 50, and %04d pads it
        // to four digits (7 becomes "0007", 50 becomes "0050"). The avatar is therefore one of 50
        // fixed image files.
        val avatarUrl =
            "https://cdn.example/virtual_avatar/avatars2000/$avatarNumber.jpg"

        // 从chatUserJson中随机选取用户昵称
        val chatUserList: List<String> = GsonUtils.fromJson(chatUserJson, List::class.java)
            .filterIsInstance<String>()
        // nextInt(size) returns an index from 0 to size - 1 with equal odds, so every nickname is
        // equally likely. Picks are independent, so the same nickname can come up on consecutive
        // calls.
        val userName: String = chatUserList[Random.nextInt(chatUserList.size)]

        // 从chatContentJson中随机选取内容
        val chatContentList: List<String> = GsonUtils.fromJson(chatContentJson, List::class.java)
            .filterIsInstance<String>()
        // chatContentJson is declared below this function, but as an object property it is set up
        // before any call can run, so it is never read uninitialized. The list contains duplicates
        // (for example "抢到了！" appears more than once), and each copy adds to that message's chance
        // of being chosen.
        val chatText = chatContentList[Random.nextInt(chatContentList.size)]

        // Arguments are passed by position, in the order avatar URL, nickname, message, title,
        // item type. The title is always the same literal, and the text fields are chosen the same
        // way for ITEM_CHAT and ITEM_REDPACKET, so only the last argument tells the two kinds
        // apart.
        return RedPacketRvBean(
            avatarUrl,
            userName,
            chatText,
            "幸运红包",
            itemType,
        )
    }

    /**
     * Has the same contract as chatUserJson, namely a JSON array of strings. The trailing newline
     * after the closing bracket is whitespace, so the array still parses.
     */
    var chatContentJson: String = "[\n" +
            "  \"哎呀，手气真差，又没抢到红包！\",\n" +
            "  \"哈哈哈，运气爆棚，抢到了最大的那个红包！\",\n" +
            "  \"每次都这样，红包总是跟我擦肩而过。\",\n" +
            "  \"太开心了，抢到了！谢谢老板！\",\n" +
            "  \"我了个去，就差一点点，红包就到手了！\",\n" +
            "  \"稳稳的幸福，又抢到一个红包，谢谢大家！\",\n" +
            "  \"我就看看，不说话，红包你们抢吧。\",\n" +
            "  \"哎呀，怎么又没抢到，下次一定要加油！\",\n" +
            "  \"恭喜发财，红包拿来！哈哈哈，抢到了！\",\n" +
            "  \"每次都是重在参与，红包与我无缘。\",\n" +
            "  \"手速不够快，红包没抢到，下次继续努力！\",\n" +
            "  \"运气真好，又抢到一个大红包，谢谢老板！\",\n" +
            "  \"哎，又没抢到，看来今天不适合抢红包。\",\n" +
            "  \"哈哈哈，手气不错，抢到了好几个红包！\",\n" +
            "  \"我就静静地看着你们抢，不说话。\",\n" +
            "  \"终于抢到一个红包，不容易啊！\",\n" +
            "  \"红包雨来了，我要加油抢啊！\",\n" +
            "  \"怎么都是几分钱，红包也太小气了吧！\",\n" +
            "  \"抢红包真是太刺激了，下次我还来！\",\n" +
            "  \"今天手气不错，抢了这么多红包，谢谢大家！\",\n" +
            "  \"哎，又没抢到，看来我要去拜拜神了。\",\n" +
            "  \"哈哈哈，手速快就是好，抢红包都是我的！\",\n" +
            "  \"我就喜欢看你们抢红包的样子，太可爱了。\",\n" +
            "  \"抢红包真是技术活，我还是太嫩了。\",\n" +
            "  \"终于抢到一个红包，开心！\",\n" +
            "  \"红包抢得我手都软了，还是没抢到几个。\",\n" +
            "  \"今天运气爆棚，抢了这么多红包，谢谢老板！\",\n" +
            "  \"哎，又是一个红包，我还是没抢到。\",\n" +
            "  \"哈哈哈，抢红包我最在行了，看我战绩！\",\n" +
            "  \"我就默默地看着你们抢，不参与。\",\n" +
            "  \"抢红包太好玩了，下次我还来！\",\n" +
            "  \"红包怎么这么难抢，我都抢了好几次了。\",\n" +
            "  \"运气真好，抢到一个大红包，谢谢老板！\",\n" +
            "  \"哎，又没抢到，看来我要练习手速了。\",\n" +
            "  \"哈哈哈，今天手气不错，抢了这么多红包！\",\n" +
            "  \"我就喜欢抢红包的感觉，太刺激了。\",\n" +
            "  \"抢红包真是让人又爱又恨啊！\",\n" +
            "  \"终于抢到一个红包，不容易啊！\",\n" +
            "  \"红包雨来袭，我要加油抢啊！\",\n" +
            "  \"怎么都是这么小的红包，不够塞牙缝的。\",\n" +
            "  \"抢红包真是太有趣了，下次我还来！\",\n" +
            "  \"今天运气不错，抢了这么多红包，谢谢大家！\",\n" +
            "  \"哎，又没抢到，看来我要换个手机了。\",\n" +
            "  \"哈哈哈，手速快就是好，红包都是我的！\",\n" +
            "  \"我就喜欢看你们抢红包的样子，太有趣了。\",\n" +
            "  \"抢红包真是技术活，我还是得多练习。\",\n" +
            "  \"没抢到！\",\n" +
            "  \"抢到了！\",\n" +
            "  \"手慢了。\",\n" +
            "  \"谢谢老板！\",\n" +
            "  \"差一点！\",\n" +
            "  \"红包拿来！\",\n" +
            "  \"又是空气。\",\n" +
            "  \"运气真好！\",\n" +
            "  \"手气不错！\",\n" +
            "  \"又没戏。\",\n" +
            "  \"加油抢！\",\n" +
            "  \"红包呢？\",\n" +
            "  \"太幸运了！\",\n" +
            "  \"没抢到。\",\n" +
            "  \"再来一个！\",\n" +
            "  \"红包太小。\",\n" +
            "  \"抢！\",\n" +
            "  \"手速快！\",\n" +
            "  \"又错过了。\",\n" +
            "  \"红包飞了。\",\n" +
            "  \"开心！\",\n" +
            "  \"太难抢了。\",\n" +
            "  \"红包在哪？\",\n" +
            "  \"手气佳！\",\n" +
            "  \"没抢到。\",\n" +
            "  \"红包快跑！\",\n" +
            "  \"运气爆棚！\",\n" +
            "  \"抢不到。\",\n" +
            "  \"红包来了！\",\n" +
            "  \"手慢无。\",\n" +
            "  \"谢谢！\",\n" +
            "  \"红包呢？\",\n" +
            "  \"抢到了！\",\n" +
            "  \"又没抢到。\",\n" +
            "  \"红包快闪！\",\n" +
            "  \"手气好！\",\n" +
            "  \"抢不到。\",\n" +
            "  \"红包在哪？\",\n" +
            "  \"太幸运了！\",\n" +
            "  \"没抢到。\",\n" +
            "  \"红包快来！\",\n" +
            "  \"手速慢。\",\n" +
            "  \"又错过了。\",\n" +
            "  \"红包在哪？\",\n" +
            "  \"抢到了！\",\n" +
            "  \"手气不错！\",\n" +
            "  \"红包太小。\",\n" +
            "  \"再来一个！\"\n" +
            "]\n"
}
