/*
 * Shows the user's brokerage totals and withdrawal history from a single request. Each response
 * fills the four amount labels, and the history is turned into display rows for the adapter.
 * Pull-to-refresh repeats the same request. The button at the top opens the withdraw screen. A
 * failed request ends the loading and refresh state and toasts the error.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.invitation.WithdrawalRecordRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.BrokerageLogInfoBean
import com.zaldenia.wxylsx.qwsp.bean.WithdrawalRecordBean
import com.zaldenia.wxylsx.qwsp.databinding.ActivityWithdrawalRecordBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.WithdrawalRecordModel
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils

class WithdrawalRecordActivity : BaseMvpActivity<WithdrawalRecordModel, ActivityWithdrawalRecordBinding>(){

    /**
     * Lazy, so it is first created inside initView when the RecyclerView is set up.
     */
    private val rvAdapter by lazy { WithdrawalRecordRvAdapter() }

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        binding.tbInclude.titleBar.setTitle("提现")
        // Opens the withdraw screen; this screen does not reload by itself when the user comes
        // back.
        binding.withdrawMoneyIv.setOnClickListener { StartActUtils.withdrawMoney(this) }
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.wrRv.apply {
            layoutManager = LinearLayoutManager(this@WithdrawalRecordActivity)
            // Turning on the state view with the empty layout shows that layout when the submitted
            // list is empty.
            rvAdapter.isStateViewEnable = true
            rvAdapter.setStateViewLayout(this@WithdrawalRecordActivity, R.layout.view_empty_layout)
            adapter = rvAdapter
        }
        // Hidden by the first response or by onError.
        DialogUtils.showLoad(this)
    }

    override fun initData() {
        mPresenter.getData("member/getMemberBrokerageLogInfo", null)
    }

    override fun getModel() = WithdrawalRecordModel()

    @SuppressLint("SetTextI18n")
    override fun onResponse(whichApi: String, t: Any?) {
        if (whichApi == "member/getMemberBrokerageLogInfo") {
            DialogUtils.dismissLoad()
            binding.refreshLayout.finishRefresh()
            t as BrokerageLogInfoBean

            // A null amount is shown as "0", so a missing balance reads "0元". The formatted number
            // is passed a second time as the part given size 30f.
            binding.curMoney.text = SpanUtils.difBoldAndSize(
                (t.brokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0") + "元", "",
                t.brokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0", 30f
            )
            // The second argument repeats the label prefix, line break included, and the third is
            // the formatted amount that follows it.
            binding.todayMoney.text = SpanUtils.difBoldAndSize(
                "今日收益（元）\n" + (t.toDayBrokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0"),
                "今日收益（元）\n",
                t.toDayBrokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0",
                16f
            )
            binding.yesterdayMoney.text = SpanUtils.difBoldAndSize(
                "昨日收益（元）\n" + (t.yestDayBrokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0"),
                "昨日收益（元）\n",
                t.yestDayBrokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0",
                16f
            )
            binding.totalMoney.text = SpanUtils.difBoldAndSize(
                "累计收益（元）\n" + (t.allBrokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0"),
                "累计收益（元）\n",
                t.allBrokerage?.let { BigDecimalUtils.formatBigDecimal(it) } ?: "0",
                16f
            )
            // With no history the method stops here, after the labels are updated, and the adapter
            // keeps its previous rows.
            val withdrawList = t.withdrawList ?: return
            // Each entry becomes a row with a formatted amount, its creation time converted from
            // milliseconds to text, and its unchanged status.
            rvAdapter.submitList(mutableListOf<WithdrawalRecordBean>().apply {
                withdrawList.list.forEach {
                    add(
                        WithdrawalRecordBean(
                            BigDecimalUtils.formatBigDecimal(it.money), TimeUtils.millis2String(it.createTime), it.status
                        )
                    )
                }
            })
        }
    }
    /**
     * Same handling as the withdraw screen: release the dialog and the spinner, then toast the
     * error.
     */
    override fun onError(whichApi: String, e: Throwable) {
        DialogUtils.dismissLoad(1000L)
        binding.refreshLayout.finishRefresh()
        Toaster.show(e)
    }
    /**
     * Events are ignored on this screen.
     */
    override fun detailMessageEvent(event: MessageEvent) = Unit
}
