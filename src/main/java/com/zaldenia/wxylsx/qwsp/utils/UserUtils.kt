/*
 * Reads the signed-in user's fields from the default SPUtils store and writes them after a profile
 * fetch. Every getter takes one shared lock, but saveUserInfo writes without it, so the lock
 * orders the getters only among themselves.
 */
package com.zaldenia.wxylsx.qwsp.utils

import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.bean.CurrentUserBean

object UserUtils {

    /**
     * 创建一个锁对象
     */
    private val lock = Any()


    fun shortId(): String {
        synchronized(lock) {
            return SPUtils.getInstance().getString("shortId")
        }
    }

    fun logId(): Long {
        synchronized(lock) {
            return SPUtils.getInstance().getLong("logId")
        }
    }

    fun nickName(): String {
        synchronized(lock) {
            return SPUtils.getInstance().getString("nickname")
        }
    }

    fun avatar(): String {
        synchronized(lock) {
            return SPUtils.getInstance().getString("avatar")
        }
    }

    fun memberId(): String {
        synchronized(lock) {
            // Stored as a number and read with getLong, then turned into decimal text, e.g. 10086
            // → "10086".
            return SPUtils.getInstance().getLong("memberId").toString()
        }
    }

    fun token(): String {
        synchronized(lock) {
            return SPUtils.getInstance().getString("token")
        }
    }

    fun oaid(): String {
        synchronized(lock) {
            return SPUtils.getInstance().getString("oaid")
        }
    }

    fun privacy(): Boolean {
        synchronized(lock) {
            // Reads false until something stores the flag.
            return SPUtils.getInstance().getBoolean("user_agree_privacy")
        }
    }

    fun fingerPrint(): String {
        synchronized(lock) {
            return SPUtils.getInstance().getString("fingerprint").toString()
        }
    }

    fun saveUserInfo(d: CurrentUserBean) {
        SPUtils.getInstance().apply {
            // These keys must match the getters' keys; brokerage, point and is_gold_vip have no
            // getter here.
            put("memberId", d.data.memberId)
            put("avatar", d.data.avatar)
            put("shortId", d.data.shortId)
            put("nickname", d.data.nickname)
            put("brokerage", d.data.brokerage)
            put("point", d.data.point)
            // Every VIP name lacking "普通" (ordinary) counts as gold, so a new tier name also reads
            // as gold.
            put("is_gold_vip", !d.data.vipInfo.name.contains("普通"))
        }
    }

}
