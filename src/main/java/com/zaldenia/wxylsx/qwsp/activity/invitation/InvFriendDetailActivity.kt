/*
 * Shows one invited friend's details. initView reads shortId from the "shortId" intent extra, and
 * initData depends on it: it shows the loading dialog and requests member/getMemberFriendDetail
 * with that id. onResponse matches the same api string, casts the data to FriendDetailBean and
 * fills avatar, name, ID, three money totals, count and creation time. Errors dismiss the loading
 * dialog and show the throwable as a toast.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.bean.FriendDetailBean
import com.zaldenia.wxylsx.qwsp.databinding.ActivityInvFriendDetailBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.model.InvFriendDetailModel
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils

class InvFriendDetailActivity : BaseMvpActivity<InvFriendDetailModel, ActivityInvFriendDetailBinding>() {

    /**
     * Stays empty when the extra is missing; initData then makes no request and the views keep
     * their layout contents.
     */
    private var shortId = ""

    override fun detailMessageEvent(messageEvent: MessageEvent?) {
    }

    override fun getModel(): InvFriendDetailModel {
        return InvFriendDetailModel()
    }

    override fun initView() {
        binding.tbIn.titleBar.setTitle("好友详情")
        // A missing or null extra becomes "".
        shortId = intent.getStringExtra("shortId") ?: ""
    }

    override fun initData() {
        if (shortId.isEmpty()) {
            return
        }
        DialogUtils.showLoad(this)
        mPresenter.getData("member/getMemberFriendDetail", shortId)
    }

    override fun onResponse(whichApi: String, data: Any?) {
        when (whichApi) {
            "member/getMemberFriendDetail" -> {
                DialogUtils.dismissLoad()
                // Casts the data to FriendDetailBean; data of any other type throws
                // ClassCastException here.
                val bean = data as FriendDetailBean
                GlideUtils.getInstance().load(this, binding.avatar, bean.avatar)
                binding.name.text = bean.nickname
                // For example, shortId 1234 is shown as "ID:1234".
                binding.id.text = "ID:${bean.shortId}"
                // Each of the three money sums is formatted by BigDecimalUtils.formatBigDecimal
                // before display.
                binding.awardNumTv.text = BigDecimalUtils.formatBigDecimal(bean.moneySumOne)
                binding.buffNumTv.text = BigDecimalUtils.formatBigDecimal(bean.moneySumTwo)
                binding.groupAwardNumTv.text = BigDecimalUtils.formatBigDecimal(bean.moneySumThree)
                binding.totalNum.text = bean.pidCount.toString()
                // createTime is treated as epoch milliseconds and formatted with TimeUtils'
                // default pattern.
                binding.time.text = TimeUtils.millis2String(bean.createTime)
            }
        }
    }

    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad()
        Toaster.show(e)
    }
}
