/*
 * Shows the user's withdrawable brokerage balance and a three-column grid of withdrawal grades,
 * and sends a withdrawal request for the chosen grade. initData fires two independent requests:
 * the grade list and the balance. Their replies reach onResponse, where the fields list and money
 * are filled. A tap on the withdraw button checks both fields before calling the withdrawal API,
 * whose reply message is then toasted. Pull-to-refresh repeats initData, and any failure ends the
 * loading and refresh state in onError.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.adapter.invitation.WithdrawMoneyRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.BrokerageGradListBean
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfoBean
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.constant.WxConst
import com.zaldenia.wxylsx.qwsp.databinding.ActivityWithdrawMoneyBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.dialog.KfQrcodeDialog
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.local_utils.WXShareUtils
import com.zaldenia.wxylsx.qwsp.model.WithdrawMoneyModel
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import org.json.JSONObject
import java.math.BigDecimal

class WithdrawMoneyActivity : BaseMvpActivity<WithdrawMoneyModel, ActivityWithdrawMoneyBinding>(),
    View.OnClickListener{

    /**
     * The adapter is given the same list instance that the click handlers read and mutate.
     */
    private val rvAdapter by lazy { WithdrawMoneyRvAdapter() }
    private val list = mutableListOf<BrokerageGradListBean>()
    /**
     * Stays 0 until the balance reply arrives, so before then any positive grade is rejected as
     * insufficient.
     */
    private var money: BigDecimal = BigDecimal(0)//可提现余额

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.withdrawRv.apply {
            layoutManager = GridLayoutManager(this@WithdrawMoneyActivity, 3)
            adapter = rvAdapter
        }

        binding.refreshLayout.setOnRefreshListener { initData() }
        // With no item animator, the full-data refresh after a tap redraws the selection without a
        // change animation.
        binding.withdrawRv.itemAnimator = null
        // Every flag is cleared before the negation, so the tapped grade always ends up selected
        // and exactly one grade is selected after any tap; tapping the selected grade again leaves
        // it selected.
        rvAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until list.size) {
                list[i].isSelect = false
            }
            list[position].isSelect = !list[position].isSelect
            adapter.notifyDataSetChanged()
        }
        //未配置 CORP_URL 时隐藏加群入口
        if (TextUtils.isEmpty(WxConst.CORP_URL)) {
            binding.addGroupSLL.visibility = View.GONE
        } else {
            binding.addGroupSLL.visibility = View.VISIBLE
        }
        // Hidden again by the grade-list reply or by onError; the balance reply does not hide it.
        DialogUtils.showLoad(this)
        binding.wxName.text = "提现微信昵称:" + SPUtils.getInstance().getString("nickname")
        binding.withdrawTv.setOnClickListener(this)
        binding.addGroupSLL.setOnClickListener(this)
        binding.serviceFrame.setOnClickListener(this)
    }

    override fun initData() {
        mPresenter.getData("game/getGameWithdrawBrokerageGradList", GlobalConfig.sys_game_id_value.toInt())
        mPresenter.getData("member/getMemberBrokerageInfo", null)
    }

    override fun getModel() = WithdrawMoneyModel()

    /**
     * Runs for whichever request failed, so the loading dialog and the refresh spinner are always
     * released.
     */
    override fun onError(whichApi: String, e: Throwable) {
        DialogUtils.dismissLoad(1000L)
        binding.refreshLayout.finishRefresh()
        Toaster.show(e)
    }
    override fun detailMessageEvent(event: MessageEvent) {

    }
    @SuppressLint("SetTextI18n")
    override fun onResponse(whichApi: String, t: Any?) {
        if (whichApi == "game/getGameWithdrawBrokerageGradList") {//获取可提现的列表
            DialogUtils.dismissLoad()
            binding.refreshLayout.finishRefresh()

            // The contents are replaced on every reply, so a refresh also drops earlier
            // selections.
            list.clear()
            list.addAll(t as List<BrokerageGradListBean>)
            rvAdapter.submitList(list)
        } else if (whichApi == "member/getMemberBrokerageInfo") {//获取用户可提现金额
            t as BrokerageInfoBean
            money = t.brokerage
            // The full text is the formatted amount plus 元, and the same formatted amount is
            // passed separately with size 30f.
            binding.moneyTv.text = SpanUtils.difSize(
                BigDecimalUtils.formatToDecimalPlace(t.brokerage) + "元", "",
                BigDecimalUtils.formatToDecimalPlace(t.brokerage), 30f
            )
        } else if(whichApi == "member/withdrawalBrokerageAdClick") {//发送广告提现信息id
            t as JSONObject
            Toaster.show(JsonUtils.getString(t, "msg"))
        }
    }

    /**
     * Three actions: withdraw, open the operator contact, or show the group QR code dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.withdrawTv.id -> {
                // Only one grade can be selected at a time, so this sum is that grade's amount.
                var selectMoney = list.filter { it.isSelect }.sumOf { it.money }
                if (list.none { it.isSelect }) {
                    Toaster.show("请选择提现金额")
                } else if (money < selectMoney) {
                    Toaster.show("可提现金额不足")
                } else {
                    // gradId is the selected grade's id. The reply only produces a toast of its
                    // msg field, and the balance is not re-fetched here.
                    mPresenter.getData(
                        "member/withdrawalBrokerageAdClick",
                        mapOf("gradId" to list.filter { it.isSelect }.sumOf { it.id })
                    )
                }
            }
            //跳转运营微信
            binding.addGroupSLL.id -> {
                WXShareUtils.startWxKf()
            }
            //跳转运营微信图片
            binding.serviceFrame.id -> {
                DialogUtils.showKfQrCode(this, KfQrcodeDialog.TYPE_GROUP)
            }
        }
    }
}
