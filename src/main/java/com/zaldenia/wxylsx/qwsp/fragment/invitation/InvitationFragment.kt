/*
 * This fragment builds the invitation screen: a user header read from stored preferences, the team
 * level, an earnings summary, and two reward tables switched by a tab. initData sends four
 * presenter requests keyed by endpoint strings, and onResponse routes each reply by the same key
 * to a handler that casts the payload and fills its views. Choosing a tab swaps which reward
 * layout's layout_2 is visible and re-requests only that table. Pull-to-refresh repeats all four
 * requests.
 */
package com.zaldenia.wxylsx.qwsp.fragment.invitation

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.AgentConfigBean
import com.zaldenia.wxylsx.qwsp.bean.AgentInfoBean
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfoBean
import com.zaldenia.wxylsx.qwsp.bean.InvAwardRvBean
import com.zaldenia.wxylsx.qwsp.bean.MemberAgentConfigBean
import com.zaldenia.wxylsx.qwsp.bean.WithdrawalRewardListBean
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.databinding.FragmentInvitationBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.helper.InvTabViewHelper
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.model.InvitationModel
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils

class InvitationFragment : BaseMvpFragment<InvitationModel, FragmentInvitationBinding>(),
    View.OnClickListener {
    override fun initView() {
        // These starting visibilities match tab 0 being selected. The listener is attached after
        // select(), so this first selection sends no request; initData loads both tables instead.
        binding.viewInvAwardLay.layout_2.visibility = View.VISIBLE
        binding.viewGroupAwardLay.layout_2.visibility = View.GONE
        val tabItem = binding.invTabLayout
        tabItem.addTab(binding.invTabLayout.newTab().setText("邀请奖励"))//0
        tabItem.addTab(binding.invTabLayout.newTab().setText("团队奖励"))//1
        tabItem.getTabAt(0)?.select()
        tabItem.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        binding.viewInvAwardLay.layout_2.visibility = View.VISIBLE
                        binding.viewGroupAwardLay.layout_2.visibility = View.GONE
                        // This re-fetches the invitation reward table for the configured game id,
                        // converted with toInt().
                        mPresenter.getData(
                            "game/getGameWithdrawalRewardList",
                            GlobalConfig.sys_game_id_value.toInt()
                        )
                    }
                    else -> {
                        // Any position other than 0, including a null tab, shows the team reward
                        // table.
                        binding.viewInvAwardLay.layout_2.visibility = View.GONE
                        binding.viewGroupAwardLay.layout_2.visibility = View.VISIBLE
                        mPresenter.getData("member/getMemberAgentConfig", null)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            initData()
            // finishRefresh is called right after the requests are sent, not when their replies
            // arrive.
            binding.refreshLayout.finishRefresh()
        }
        binding.invToPosterTv.setOnClickListener(this)
        binding.withdrawIv.setOnClickListener(this)
        binding.groupDetailIv.setOnClickListener(this)
        // The avatar and nickname are read once from SPUtils keys "avatar" and "nickname", so
        // later changes show only after the view is rebuilt.
        GlideUtils.getInstance().load(getContext(), binding.userAvatar, SPUtils.getInstance().getString("avatar"))
        binding.userName.setText(SPUtils.getInstance().getString("nickname"))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.invToPosterTv -> StartActUtils.invPoster(mAct)
            R.id.withdrawIv -> StartActUtils.withdrawRecord(mAct)//提现记录
            R.id.groupDetailIv -> StartActUtils.groupDetail(mAct)//团队说明
        }
    }

    override fun initData() {
        mPresenter.getData("member/getMemberAgentInfo", null)
        mPresenter.getData("member/getMemberBrokerageInfo", null)
        mPresenter.getData(
            "game/getGameWithdrawalRewardList",
            GlobalConfig.sys_game_id_value.toInt()
        )
        mPresenter.getData("member/getMemberAgentConfig", null)
    }

    override fun detailMessageEvent(event: MessageEvent?) {

    }

    override fun getModel(): InvitationModel {
        return InvitationModel()
    }

    override fun onError(whichApi: String, e: Throwable?) {
        // Every endpoint error is handled the same way: only dismissLoad(1000L) is called, and the
        // views keep their previous content.
        DialogUtils.dismissLoad(1000L)
    }

    override fun onResponse(whichApi: String, t: Any?) {
        // Keys must equal the strings passed to getData; a reply with any other key is ignored.
        when (whichApi) {
            "member/getMemberAgentInfo" -> agentInfo(t)
            "member/getMemberBrokerageInfo" -> brokerageInfo(t)
            "game/getGameWithdrawalRewardList" -> brokerageGradList(t)
            "member/getMemberAgentConfig" -> agentConfig(t)
        }
    }

    //    我的团队
    fun agentInfo(t: Any?) {
        val bean = t as AgentInfoBean
        // A nonzero code shows the server message and leaves every level view unchanged.
        if (bean.code != 0) {
            Toaster.show(bean.msg)
            return
        }

        val ll_level = binding.userLevelRl
        val tv_level = binding.userLevelTv
        val iv_level = binding.userLevelIv

        val agentType = bean.data.type
        // Type 1 hides the level row with INVISIBLE, which keeps its space in the layout.
        val value: Int = if (agentType == 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        ll_level.visibility = value

        // These defaults stay in force for type 1 and any type not listed below, and the level
        // icon is not set in those cases. For example, type 3 gives the level2 icon, the
        // color_BE9444 background, levelName "中级团长" and nextLevel "高级团长".
        var tvColor = R.color.color_E6FEFF
        var textBg = R.color.color_89A0AC
        var nextLevel = "初级团长"
        var levelName = "初级团长"
        when (agentType) {
            // Type 2 keeps the default levelName and changes only nextLevel and the icon.
            2 -> {
                iv_level.setImageBitmap(ImageUtils.getBitmap(R.mipmap.inv_level1_icon))
                textBg = R.color.color_89A0AC
                tvColor = R.color.color_E6FEFF
                nextLevel = "中级团长"
            }
            3 -> {
                iv_level.setImageBitmap(ImageUtils.getBitmap(R.mipmap.inv_level2_icon))
                textBg = R.color.color_BE9444
                tvColor = R.color.color_FFF7D2
                levelName = "中级团长"
                nextLevel = "高级团长"
            }
            4 -> {
                iv_level.setImageBitmap(ImageUtils.getBitmap(R.mipmap.inv_level3_icon))
                textBg = R.color.color_3167C5
                tvColor = R.color.color_FBFCFE
                levelName = "高级团长"
                nextLevel = "核心团长"
            }
            5 -> {
                iv_level.setImageBitmap(ImageUtils.getBitmap(R.mipmap.inv_level4_icon))
                textBg = R.color.color_A085DD
                tvColor = R.color.color_FBFCFE
                levelName = "核心团长"
                // An empty nextLevel for type 5 makes the branch below hide levelDesc.
                nextLevel = ""
            }
        }
        tv_level.setText(levelName)
        tv_level.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(textBg))
        tv_level.setTextColor(ColorUtils.getColor(tvColor))
        tv_level.shapeDrawableBuilder.intoBackground()
        if (TextUtils.isEmpty(nextLevel)) {
            binding.levelDesc.visibility = View.INVISIBLE
        } else {
            binding.levelDesc.visibility = View.VISIBLE
            // The text is built from two styled parts, each highlighting only its variable piece
            // in color_EF1212 at size 12. For example, nextLevel "中级团长" with lackCount 3 yields
            // "距离中级团长还差3个好友", with the level name and the 3 highlighted.
            binding.levelDesc.text = SpannableStringBuilder().apply {
                this.append(
                    SpanUtils.difColorAndSize(
                        "距离$nextLevel",
                        "距离",
                        nextLevel,
                        R.color.color_EF1212,
                        12.0f
                    )
                )
                this.append(
                    SpanUtils.difColorAndSize(
                        "还差${bean.data.lackCount}个好友",
                        "还差",
                        bean.data.lackCount.toString(),
                        R.color.color_EF1212,
                        12.0f
                    )
                )
            }
        }

    }

    //    团队信息
    fun brokerageInfo(t: Any?) {
        // Unlike agentInfo, this handler does not check a response code before reading the fields.
        val bean = t as BrokerageInfoBean
        val invNum = bean.pidCount.toString()
        val invMoney = BigDecimalUtils.formatBigDecimal(bean.allBrokerage)
        val invWithdraw = BigDecimalUtils.formatBigDecimal(bean.brokerage)
        // Each field shows a label line followed by the value line, and only the value is styled
        // with color_EF1212 at size 32.
        binding.invNumTv.text =
            SpanUtils.difColorAndSize("邀请人数(人)\n$invNum", "邀请人数(人)\n", invNum, R.color.color_EF1212, 32f)
        binding.invMoneyTv.text =
            SpanUtils.difColorAndSize("已赚金额(元)\n$invMoney", "已赚金额(元)\n", invMoney, R.color.color_EF1212, 32f)
        binding.invWithdrawTv.text =
            SpanUtils.difColorAndSize(
                "目前可提现(元)\n$invWithdraw",
                "目前可提现(元)\n",
                invWithdraw,
                R.color.color_EF1212,
                32f
            )
    }

    //邀请奖励
    fun brokerageGradList(t: Any?) {
        InvTabViewHelper.tabInvAward(mContext, binding.viewInvAwardLay, mutableListOf<InvAwardRvBean>().apply {
            // A null or non-list payload makes this cast throw, and so does any element that is
            // not a WithdrawalRewardListBean.
            for (any in t as List<*>) {
                val bean = any as WithdrawalRewardListBean
                // Each row holds the formatted totalMoney and rewardMoney, in list order, as an
                // InvAwardRvBean.
                add(
                    InvAwardRvBean(
                        BigDecimalUtils.formatBigDecimal(bean.totalMoney),
                        BigDecimalUtils.formatBigDecimal(bean.rewardMoney)
                    )
                )
            }
        })

    }

    //团队奖励
    fun agentConfig(t: Any?) {
        // Each AgentConfigBean is copied field by field into a MemberAgentConfigBean in
        // constructor order, then handed to the helper for the team reward layout.
        InvTabViewHelper.tabGroupAward(mContext, binding.viewGroupAwardLay, mutableListOf<MemberAgentConfigBean>().apply {
            for (any in t as List<*>) {
                val bean = any as AgentConfigBean
                add(
                    MemberAgentConfigBean(
                        bean.id,
                        bean.type,
                        bean.gameId,
                        bean.deptId,
                        bean.revenue,
                        bean.incentive,
                        bean.countBegin,
                        bean.countEnd
                    )
                )
            }
        })
    }
}
