/*
 * Binds each InvAwardRvBean row into two spanned texts, an invitation-reward line and a
 * plus-amount line, both built by SpanUtils.difColorAndSize from the full string, its leading
 * label, the amount, a colour resource and the size 28f.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.InvAwardRvBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemInvAwardBinding
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils

class InvAwardRvAdapter : BaseQuickAdapter<InvAwardRvBean, InvAwardRvAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: InvAwardRvBean?) {
        // The !! makes a null item or a null awardMoney throw here; for example, an awardMoney of
        // 5 yields the full text 邀请奖励5元, passed along with its prefix 邀请奖励 and the amount 5.
        holder.binding.invAwardTv.text = SpanUtils.difColorAndSize(
            "邀请奖励${item?.awardMoney}元", "邀请奖励", item?.awardMoney!!, R.color.color_EF1212, 28f
        )
        holder.binding.invAwardAddTv.text = SpanUtils.difColorAndSize(
            "+${item.awardAddMoney}元", "+", item.awardAddMoney, R.color.color_EF1212, 28f
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates its own binding from parent in a default argument, without attaching it, so
     * onCreateViewHolder only has to pass parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: RvItemInvAwardBinding =
            RvItemInvAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
