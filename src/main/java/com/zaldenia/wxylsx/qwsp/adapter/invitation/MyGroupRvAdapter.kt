/*
 * Fills one list row per invited member from a MemberFriendListInfo: avatar, nickname, invite
 * count, three reward amounts and join time. BaseQuickAdapter calls onCreateViewHolder to inflate
 * a row, then onBindViewHolder to fill it.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.MemberFriendListInfo
import com.zaldenia.wxylsx.qwsp.databinding.RvItemMgInvBinding
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import androidx.recyclerview.widget.RecyclerView

class MyGroupRvAdapter : BaseQuickAdapter<MemberFriendListInfo, MyGroupRvAdapter.VH>() {

    /**
     * Fields are read through item?, so a null item would put the text null into the templates,
     * but the !! on createTime then throws NullPointerException.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MemberFriendListInfo?) = holder.binding.run {
        GlideUtils.getInstance().load(context, itemAvatar, item?.avatar)
        itemName.text = item?.nickname
        // The prefix and count passed here are the same text built into the first argument, so
        // keep them in step if the wording changes.
        itemNum.text = SpanUtils.difColorAndSize(
            "邀请好友${item?.pidCount}人",
            "邀请好友",
            "${item?.pidCount}",
            R.color.color_E82020,
            16f
        )
        itemAward.text = SpanUtils.difColor("贡献奖励\n${item?.moneySumOne}元", "贡献奖励\n", "${item?.moneySumOne}", R.color.color_E82020)
        itemRate.text = SpanUtils.difColor("贡献提成\n${item?.moneySumTwo}元", "贡献提成\n", "${item?.moneySumTwo}", R.color.color_E82020)
        itemGroupAward.text = SpanUtils.difColor("团长激励金\n${item?.moneySumThree}元", "团长激励金\n", "${item?.moneySumThree}", R.color.color_E82020)
        // createTime is read as epoch milliseconds and formatted with the library's default date
        // pattern.
        itemTime.text = TimeUtils.millis2String(item!!.createTime)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * The binding is a defaulted constructor parameter, so VH(parent) inflates a new row with
     * attachToRoot false and leaves RecyclerView to add the view.
     */
    class VH(
        parent: ViewGroup,
        val binding: RvItemMgInvBinding = RvItemMgInvBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
