/*
 * Lists past withdrawals from WithdrawalRecordBean, showing the amount, the time and a status
 * label. The label's text and color come from a fixed status code. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.WithdrawalRecordBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemWrBinding
import androidx.recyclerview.widget.RecyclerView

class WithdrawalRecordRvAdapter : BaseQuickAdapter<WithdrawalRecordBean, WithdrawalRecordRvAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalRecordBean?) =
        holder.binding.run {
            // A null item sets both texts to null instead of throwing.
            itemAddMoney.text = item?.money
            itemTime.text = item?.time
            // A null item, or any status other than 1, 2 or 9, skips every branch, so a recycled
            // row keeps the previous item's status text and color.
            when (item?.status) {
                // paid out
                2 -> {
                    itemStatus.apply {
                        text = "已发放"
                        setTextColor(ColorUtils.getColor(R.color.color_4EEB10))
                    }
                }
                // rejected
                9 -> {
                    itemStatus.apply {
                        text = "已驳回"
                        setTextColor(ColorUtils.getColor(R.color.color_F95015))
                    }
                }
                // under review
                1 -> {
                    itemStatus.apply {
                        text = "审核中"
                        setTextColor(ColorUtils.getColor(R.color.color_EB7F10))
                    }
                }
            }
        }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the list itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = RvItemWrBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: RvItemWrBinding) : RecyclerView.ViewHolder(binding.root)
}
