/*
 * Fills a centered popup with the ban reason, the ban period and the user's short ID, all set once
 * in onCreate. DialogUtils.banAd shows it with outside taps and back presses disabled. The confirm
 * image closes it, after notifying the caller through its DialogCallback.
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

class BanAdDialog(context: Context, private val content: String, private val banTime: String, private val callback: DialogCallback) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_ban_ad

    override fun onCreate() {
        super.onCreate()

        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.text = content

        val tvTime = findViewById<TextView>(R.id.tvTime)
        tvTime.text = banTime

        val tvUserId = findViewById<TextView>(R.id.userId)
        // The short ID comes from UserUtils each time the popup is created, behind a fixed label.
        tvUserId.text = "用户ID：${UserUtils.shortId()}"

        val ivCalendar = findViewById<ImageView>(R.id.mission)
        val ivInv = findViewById<ImageView>(R.id.inv)
        val ivConfirm = findViewById<ImageView>(R.id.confirm)

        ivCalendar.setOnClickListener {

        }

        ivInv.setOnClickListener {

        }

        ivConfirm.setOnClickListener {
            callback.confirm()
            dismiss()
        }
    }
}
