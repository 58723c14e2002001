/*
 * Shows the user's point balance, a three-column grid of withdrawal options and a scrolling
 * message ticker, and lets the user pick one option and request a withdrawal. initData fires three
 * presenter requests, and onResponse dispatches on the request name to fill the balance, the
 * option grid or the ticker. A withdrawal request's response reruns initData, so every part
 * reloads. The list field is shared with the adapter: selection flags live on its items and
 * onClick reads them. The ticker refetches its own messages when the flipper nears its last view.
 */
package com.zaldenia.wxylsx.qwsp.activity.my

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.my.PointMoneyRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.CurrentUserBean
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyBean
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyMarqueeData
import com.zaldenia.wxylsx.qwsp.databinding.ActivityPointMoneyBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.PointMoneyModel
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

import org.json.JSONObject

import java.math.BigDecimal

class PointMoneyActivity : BaseMvpActivity<PointMoneyModel, ActivityPointMoneyBinding>(), View.OnClickListener {
    /**
     * Divisor from points to the yuan figure shown, e.g. 25000 points display as ≈2.5元.
     */
    private val pointRatio = 10000
    private var count = 0
    private val marqueeData: MutableList<String> = mutableListOf()
    private val rvAdapter by lazy { PointMoneyRvAdapter() }
    /**
     * The same instance is passed to the adapter by submitList, so clearing or filling it changes
     * what the grid shows, and the isSelect flags set here are what onClick reads.
     */
    val list = mutableListOf<PointMoneyBean.ResponseData.WithdrawStrategy>()
    /**
     * Raw point count from the user data, not yuan, compared directly against an option's point
     * cost in onClick.
     */
    private var money: BigDecimal = 0.toBigDecimal()

    override fun initView() {
        binding.tbIn.titleBar.apply {
            title = "提现中心"
            rightTitle = "提现记录"
            setTitleColor(ColorUtils.getColor(R.color.white))
            setRightTitleColor(ColorUtils.getColor(R.color.white))
        }
        binding.rv.apply {
            layoutManager = GridLayoutManager(this@PointMoneyActivity, 3)
            rvAdapter.apply {
                submitList(list)
                // Keeps at most one option selected.
                setOnItemClickListener { _, _, position ->
                    //单选
                    for (i in list.indices) {
                        list[i].isSelect = false
                    }
                    // Every flag was cleared just above, so this always leaves the tapped item
                    // selected; tapping an already selected item does not deselect it.
                    list[position].isSelect = !list[position].isSelect
                    // Full refresh because the newly selected row and the previously selected row
                    // both change.
                    notifyDataSetChanged()
                }
            }
            adapter = rvAdapter
        }
        initMarquee()
        // Dismissed by a currentUser or withdrawalAd response, or by any error.
        DialogUtils.showLoad(this)
        binding.moneyClickIv.setOnClickListener(this)
    }

    override fun titleBarRightClick() {
        StartActUtils.pointMoneyRecord(this)
    }

    override fun initData() {
        mPresenter.getData("withdrawalAd", null)
        mPresenter.getData("currentUser", permissionStatus())
        mPresenter.getData("member/lookAllMemberWithdrawal", null)
    }

    private fun initMarquee() {
        binding.viewFlipper.apply {
            flipInterval = 3000
            startFlipping()
        }

        binding.viewFlipper.apply {
            setInAnimation(this@PointMoneyActivity, R.anim.slide_in_right)
            setOutAnimation(this@PointMoneyActivity, R.anim.slide_out_left)
        }

        // Listener sits on the in animation, so it runs after each flip finishes.
        binding.viewFlipper.inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // With 10 views, reaching index 8 triggers a refetch whose response rebuilds all
            // views, keeping the ticker supplied.
            override fun onAnimationEnd(animation: Animation) {
                //快到最后一条时重新拉取滚动数据
                if (binding.viewFlipper.displayedChild == binding.viewFlipper.childCount - 2) {
                    mPresenter.getData("member/lookAllMemberWithdrawal", null)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun getMarqueeData(t: PointMoneyMarqueeData) {
        // Cleared so each fetch replaces the messages instead of appending to them.
        marqueeData.clear()
        t.data.indices.forEach {
            count++
            marqueeData.add(t.data[it])
        }
        addDataToViewFlipper()
    }

    private fun addDataToViewFlipper() {
        // Old views are dropped before the new messages are added, so the flipper never holds both
        // batches.
        binding.viewFlipper.removeAllViews()

        for (msg in marqueeData) {
            val textView = layoutInflater.inflate(R.layout.vf_item_text, null) as TextView
            textView.text = msg
            binding.viewFlipper.addView(textView)
        }
    }

    override fun getModel(): PointMoneyModel {
        return PointMoneyModel()
    }

    override fun onError(whichApi: String?, e: Throwable?) {
        DialogUtils.dismissLoad()
        Toaster.show(e)
    }

    override fun onResponse(whichApi: String?, t: Any?) {
        when (whichApi) {
            "currentUser" -> {
                DialogUtils.dismissLoad()
                (t as CurrentUserBean).let {
                    if (it.code == 0) {
                        DialogUtils.dismissLoad()
                        UserUtils.saveUserInfo(it)
                        val point = it.data.point
                        binding.pointNum.text = point.toString()
                        // Double division, e.g. 12345 points show as ≈1.2345元.
                        binding.moneyTv.text = "≈${(point.toDouble()/pointRatio)}元"
                        money = BigDecimal(it.data.point)
                    }
                }
            }
            "withdrawalAd" -> {
                DialogUtils.dismissLoad()
                // Cleared first so a reload after a withdrawal does not duplicate the options.
                list.clear()
                (t as PointMoneyBean).apply {
                    binding.tvRuleTv.text = data.withdrawDescriptionSimple
                    rvAdapter.apply {
                        list.addAll(data.withdrawStrategy)
                        submitList(list)
                    }
                }
            }
            "member/lookAllMemberWithdrawal" -> {
                getMarqueeData(t as PointMoneyMarqueeData)
            }
            "member/withdrawalAdClick" -> {
                Toaster.show(JsonUtils.getString(t as JSONObject, "msg"))
                // Runs on any response to the withdrawal request, to reload balance, options and
                // ticker; no loading dialog is shown for this reload.
                initData()
            }
        }
    }

    override fun detailMessageEvent(event: MessageEvent?) {
    }

    override fun onClick(v: View?) {
        //提现
        when (v?.id) {
            binding.moneyClickIv.id -> {
                // Rejects the tap with a toast when no option is selected.
                if (list.filter { it.isSelect }.any()) {
                    var amount = 0
                    //选了提现方式但是金币没有达到
                    list.filter { it.isSelect }.forEach { amount += it.point }
                    // Both sides are in points: with money 5000 and a selected option costing
                    // 10000, the insufficient-balance toast shows and nothing is sent.
                    if (money < amount.toBigDecimal()) {
                        Toaster.show("可提现金额不足")
                    } else {
                        //提现方式
                        var gradId = 0
                        // Only one item can be selected, so this sum is that option's gradId.
                        list.filter { it.isSelect }.forEach { gradId += it.gradId }
                        mPresenter.getData("member/withdrawalAdClick", mapOf("gradId" to gradId))
                    }
                } else {
                    Toaster.show("请选择提现方式")
                }
            }
        }
    }

}
