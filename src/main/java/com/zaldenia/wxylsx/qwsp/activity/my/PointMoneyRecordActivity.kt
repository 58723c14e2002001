/*
 * Shows the user's withdrawal history grouped by month. initView sets the title, two tabs and a
 * list with an empty-state view, and initData asks for one page of up to 1000 records. onResponse
 * flattens the returned month map into one row list for the adapter: a header row for each month,
 * followed by one row per record. Neither tab's selection handler does anything, so the list is
 * the same on both tabs.
 */
package com.zaldenia.wxylsx.qwsp.activity.my

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.my.PointMoneyRecordRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyRecordDataBean
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyRecordMonthData
import com.zaldenia.wxylsx.qwsp.databinding.ActivityPointMoneyRecordBinding
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.PointMoneyModel

class PointMoneyRecordActivity : BaseMvpActivity<PointMoneyModel, ActivityPointMoneyRecordBinding>() {
    private val myAdapter: PointMoneyRecordRvAdapter by lazy { PointMoneyRecordRvAdapter() }

    override fun initView() {
        binding.tbIn.titleBar.apply {
            title = "提现记录"
            setTitleColor(ColorUtils.getColor(R.color.white))
        }
        binding.tabLayout.apply {
            addTab(this.newTab().setText("金币明细"))
            addTab(this.newTab().setText("提现奖励"))
            // Tab 0 is selected before the listener is added, so this selection does not reach
            // onTabSelected.
            getTabAt(0)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            // 选中了金币明细
                        }
                        1 -> {
                            // 选中了提现奖励
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@PointMoneyRecordActivity)
            adapter = myAdapter.apply {
                // The empty layout is what shows before data arrives and when the response has no
                // records.
                isStateViewEnable = true
                setStateViewLayout(this@PointMoneyRecordActivity, R.layout.view_empty_layout)
            }
        }
    }

    override fun initData() {
        // A single request with no paging: page 0 with size 1000.
        mPresenter.getData("member/lookMemberWithdrawal", mapOf("pageSize" to 1000, "pageNumber" to 0))
    }

    override fun getModel(): PointMoneyModel {
        return PointMoneyModel()
    }

    override fun onError(whichApi: String?, e: Throwable?) {
        // On failure only a toast shows, and the list keeps its current rows or the empty view.
        Toaster.show(e)
    }

    override fun onResponse(whichApi: String?, t: Any?) {
        when {
            whichApi.equals("member/lookMemberWithdrawal") -> {
                (t as PointMoneyRecordDataBean).apply {
                    myAdapter.apply {
                        val myList = mutableListOf<PointMoneyRecordMonthData>()
                        // Rows follow the iteration order of the data map, so month order is
                        // whatever that map gives.
                        data.forEach { (month, monthData) ->
                            myList.add(PointMoneyRecordMonthData(month, monthData.allMoney))
                            monthData.list.indices.forEach {
                                val bean = monthData.list[it]
                                // Record rows pass null as the first argument and repeat the
                                // monthly total, so a month with 3 records adds 4 rows.
                                myList.add(PointMoneyRecordMonthData(null, monthData.allMoney, bean.month, bean.createTime, bean.money, bean.status))
                            }
                        }
                        // Replaces the whole row list on each response.
                        submitList(myList)
                    }
                }
            }
        }
    }

    override fun detailMessageEvent(event: MessageEvent?) {
    }
}
