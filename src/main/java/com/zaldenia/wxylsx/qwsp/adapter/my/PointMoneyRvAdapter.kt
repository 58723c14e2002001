/*
 * Renders the withdrawal amount options as selectable cards, each showing its label and a daily
 * count. Selection comes only from each item's isSelect flag, which this adapter reads but never
 * changes, so highlighting another card needs the caller to update the flags and rebind.
 */
package com.zaldenia.wxylsx.qwsp.adapter.my

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemSelectPointBinding

class PointMoneyRvAdapter : BaseQuickAdapter<PointMoneyBean.ResponseData.WithdrawStrategy, PointMoneyRvAdapter.VH>() {

    class VH(val binding: RvItemSelectPointBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(RvItemSelectPointBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PointMoneyBean.ResponseData.WithdrawStrategy?,
    ) {
        if (item == null) return
        holder.binding.itemMoney.text = item.label
        // Builds a per-day count text from num; for example, num 3 gives 今日x3次.
        holder.binding.itemTitle.text = "今日x${item.num}次"
        // Both branches set the animator, the background colors and both text colors, so a
        // recycled holder never keeps the styling of its previous item.
        if (item.isSelect) {
            with(holder.binding.itemBg) {
                // Only the selected card gets the press animator; the other branch clears it with
                // null.
                stateListAnimator =
                    AnimatorInflater.loadStateListAnimator(
                        context,
                        R.animator.button_state_list_animator_150
                    )
                shapeDrawableBuilder.setSolidGradientColors(
                    ColorUtils.getColor(R.color.color_FF7C55),
                    ColorUtils.getColor(R.color.color_FF5349)
                )
                    .intoBackground()
            }
            holder.binding.itemMoney.setTextColor(ColorUtils.getColor(R.color.white))
            holder.binding.itemDesc.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            with(holder.binding.itemBg) {
                stateListAnimator = null
                // Passing the same color twice gives an even fill instead of the selected card's
                // orange-to-red gradient.
                shapeDrawableBuilder.setSolidGradientColors(
                    ColorUtils.getColor(R.color.color_FCEEE5),
                    ColorUtils.getColor(R.color.color_FCEEE5),
                )
                    .intoBackground()
            }
            holder.binding.itemMoney.setTextColor(ColorUtils.getColor(R.color.color_9A490C))
            holder.binding.itemDesc.setTextColor(ColorUtils.getColor(R.color.color_9A490C))
        }
    }
}
