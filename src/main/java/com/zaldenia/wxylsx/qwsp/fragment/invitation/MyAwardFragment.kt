/*
 * Shows a member's brokerage wallet. On load or pull-to-refresh it asks the presenter for wallet
 * data and the brokerage log, then fills in the balance, the withdrawal total, three sum fields
 * and the user block, and hands the log list to the adapter. Responses come back through
 * onResponse, keyed by the same API path string used in the request, so the two strings must
 * match. The selected state of timeSort is the shared sort flag: selected sends sortType 0 and
 * unselected sends 1.
 */
package com.zaldenia.wxylsx.qwsp.fragment.invitation

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.invitation.MyAwardRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfo
import com.zaldenia.wxylsx.qwsp.databinding.FragmentMyAwardBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.model.MyAwardModel
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils

class MyAwardFragment : BaseMvpFragment<MyAwardModel, FragmentMyAwardBinding>(), View.OnClickListener {
    private val mAdapter: MyAwardRvAdapter by lazy { MyAwardRvAdapter() }
    override fun getModel(): MyAwardModel = MyAwardModel()

    override fun initView() {
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // Sends the request again, then closes the refresh indicator after a fixed delay rather
        // than when the response arrives.
        binding.refreshLayout.setOnRefreshListener {
            initData()
            binding.refreshLayout.finishRefresh(1000)
        }
        binding.timeSort.setOnClickListener(this)
        binding.invWalletSTv.setOnClickListener(this)
        binding.withdrawMoneySTv.setOnClickListener(this)
        mAdapter.run {
            // With the state view enabled, an empty list shows view_empty_layout in place of the
            // rows.
            isStateViewEnable = true
            setStateViewLayout(mContext, R.layout.view_empty_layout)
            setOnItemClickListener { adapter, view, position ->
                StartActUtils.friendDetail(mAct, mAdapter.items[position].shortId)
            }
        }
    }

    override fun initData() {
        mPresenter.getData("member/getMemberBrokerageWalletAndDetail",
                sortParam(if (binding.timeSort.isSelected) 0 else 1))
    }

    /**
     * brokerageType is always 0; only sortType varies. For example, a selected timeSort gives
     * {sortType=0, brokerageType=0}.
     */
    private fun sortParam(sortType: Int = 1): Map<String, Any> {
        return mutableMapOf("sortType" to sortType, "brokerageType" to 0)
    }

    /**
     * The unchecked cast throws if t is null or not a BrokerageInfo. Each formatted amount is
     * passed in the full text and again on its own, next to the text that comes before it.
     */
    fun getAwardData(t: Any?) {
        var data = t as BrokerageInfo
        var moneyNum = BigDecimalUtils.formatBigDecimal(data.brokerage)
        binding.moneyTv.text = SpanUtils.difBoldAndSize("${moneyNum}元", "", moneyNum, 32f)
        var totalMoneyNum = BigDecimalUtils.formatBigDecimal(data.sumWithdrawMoney)
        binding.totalMoneyTv.text = SpanUtils.difBoldAndSize("已累计提现 ${totalMoneyNum} 元", "已累计提现 ", totalMoneyNum, 32f)
        binding.invAwardMoneyTv.text = BigDecimalUtils.formatBigDecimal(data.moneySumOne)
        //团队提成
        var groupBuffMoney = BigDecimalUtils.formatBigDecimal(data.moneySumTwo)
        // The amount and the trailing 元 are built as separate spans and appended, so each part can
        // have its own colour.
        binding.groupBuffMoneyTv.text =
                SpannableStringBuilder().apply {
                    append(SpanUtils.difColorAndSize("团队提成  ${groupBuffMoney}", "团队提成  ",
                            groupBuffMoney, R.color.color_E57B40, 20f))
                    append(SpanUtils.difColor("元", "", "元", R.color.color_FA0B0B))
                }
        var groupAwardMoney = BigDecimalUtils.formatBigDecimal(data.moneySumThree)
        binding.groupAwardMoneyTv.text =
                SpannableStringBuilder().apply {
                    append(SpanUtils.difColorAndSize("团长激励金  ${groupAwardMoney}", "团长激励金  ",
                            groupAwardMoney, R.color.color_E57B40, 20f))
                    append(SpanUtils.difColor("元", "", "元", R.color.color_FA0B0B))
                }
        // An empty or null shortId hides the user block and shows emptyTv instead.
        if (!TextUtils.isEmpty(data.shortId)) {
            binding.userRl.visibility = View.VISIBLE
            binding.emptyTv.visibility = View.GONE
            GlideUtils.getInstance().load(getContext(), binding.meGroupAvatar, data.avatar)
            binding.userNickNameTv.text = data.nickname
            binding.userIdTv.text = "ID:${data.shortId}"
        } else {
            binding.userRl.visibility = View.GONE
            binding.emptyTv.visibility = View.VISIBLE
        }
        // Replaces the whole list; an empty or null list brings up the empty state view.
        mAdapter.submitList(data.memberBrokerageLogRespVOList)
    }

    override fun onError(whichApi: String, e: Throwable?) {
        // Only closes the loading dialog after a delay; the views keep the data they last showed.
        DialogUtils.dismissLoad(1000)
    }

    override fun onResponse(whichApi: String, t: Any?) {
        // Responses from any other API path are ignored.
        when (whichApi) {
            "member/getMemberBrokerageWalletAndDetail" -> {
                getAwardData(t)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.timeSort.id -> {
                // The flag is toggled first, so the colour and the new request both follow the new
                // state; the sort value matches the one initData builds.
                binding.timeSort.isSelected = !binding.timeSort.isSelected
                binding.timeSort.setTextColor(ColorUtils.getColor(if (binding.timeSort.isSelected) R.color.color_E57B40 else R.color.black))
                mPresenter.getData("member/getMemberBrokerageWalletAndDetail",
                        sortParam(if (!binding.timeSort.isSelected) 1 else 0))
            }
            binding.invWalletSTv.id,
            binding.withdrawMoneySTv.id -> {
                // Assumes the fragment's context is an Activity.
                StartActUtils.withdrawRecord(context as Activity)
            }
        }
    }

    override fun detailMessageEvent(event: MessageEvent?) {
    }
}
