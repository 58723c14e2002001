/*
 * Binds brokerage log entries into rows showing the member's avatar, nickname, formatted money,
 * creation time and a label chosen from the entry's type. Each row's view is inflated by VH from
 * its parent.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.bean.BrokerageInfo
import com.zaldenia.wxylsx.qwsp.databinding.RvItemMyAwardBinding
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils

class MyAwardRvAdapter : BaseQuickAdapter<BrokerageInfo.MemberBrokerageLogRespVO, MyAwardRvAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: BrokerageInfo.MemberBrokerageLogRespVO?) {
        GlideUtils.getInstance().load(context,holder.binding.itemAvatar,item?.avatar)
        holder.binding.itemUserName.text = item?.nickname
        // The avatar and nickname lines tolerate a null item, but this !! throws for one, after
        // those two views were already set.
        holder.binding.itemMoney.text = BigDecimalUtils.formatBigDecimal(item!!.money)
        // createTime is passed to TimeUtils.millis2String as milliseconds.
        holder.binding.itemTime.text = TimeUtils.millis2String(item.createTime)
        // Types 1, 2 and 3 map to the invitation reward, team commission and team leader incentive
        // labels. Any other type leaves itemType unchanged, so a recycled row keeps the label of
        // an earlier item.
        when(item.type){
            1 -> holder.binding.itemType.text = "邀请奖励"
            2 -> holder.binding.itemType.text = "团队提成"
            3 -> holder.binding.itemType.text = "团长激励金"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: RvItemMyAwardBinding =
            RvItemMyAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
