/*
 * Gathers one-line navigations from a caller Activity to the app's screens, each by an explicit
 * Intent that names the target class. Only goHome also finishes the caller, and only friendDetail
 * carries data; the others pass no extras and leave the caller open beneath the new screen.
 */
package com.zaldenia.wxylsx.qwsp.utils

import android.app.Activity
import android.content.Intent
import com.zaldenia.wxylsx.qwsp.activity.AppDownloadActivity
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvFriendDetailActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvGroupDetailActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvGroupLevelUpActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvPosterActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.MyRightsActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.WithdrawMoneyActivity
import com.zaldenia.wxylsx.qwsp.activity.invitation.WithdrawalRecordActivity
import com.zaldenia.wxylsx.qwsp.activity.my.PointMoneyActivity
import com.zaldenia.wxylsx.qwsp.activity.my.PointMoneyRecordActivity

object StartActUtils {

    fun goHome(activity: Activity) {
        // Finishing right after the start removes the caller from the back stack, so pressing Back
        // on Home does not return to it.
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }

    fun invPoster(activity: Activity) {
        // The Activity serves as the context, so the new screen opens in the caller's task without
        // needing FLAG_ACTIVITY_NEW_TASK.
        activity.startActivity(Intent(activity, InvPosterActivity::class.java))
    }

    fun groupLevelUp(activity: Activity) {
        activity.startActivity(Intent(activity, InvGroupLevelUpActivity::class.java))
    }

    fun withdrawRecord(activity: Activity) {
        activity.startActivity(Intent(activity, WithdrawalRecordActivity::class.java))
    }

    fun withdrawMoney(activity: Activity) {
        activity.startActivity(Intent(activity, WithdrawMoneyActivity::class.java))
    }

    fun pointMoney(activity: Activity) {
        activity.startActivity(Intent(activity, PointMoneyActivity::class.java))
    }

    fun pointMoneyRecord(activity: Activity) {
        activity.startActivity(Intent(activity, PointMoneyRecordActivity::class.java))
    }

    fun groupDetail(activity: Activity) {
        activity.startActivity(Intent(activity, InvGroupDetailActivity::class.java))
    }

    fun myRights(activity: Activity) {
        activity.startActivity(Intent(activity, MyRightsActivity::class.java))
    }

    fun friendDetail(activity: Activity, shortId: String) {
        // The key "shortId" has to match the one InvFriendDetailActivity reads the friend's id
        // from.
        activity.startActivity(
            Intent(
                activity, InvFriendDetailActivity::class.java
            ).apply { putExtra("shortId", shortId) })
    }

    fun appDownload(activity: Activity) {
        activity.startActivity(Intent(activity, AppDownloadActivity::class.java))
    }
}
