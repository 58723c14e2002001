/*
 * Shows withdrawal amount options as selectable cards, one per BrokerageGradListBean. Each bind
 * restyles the card from the item's isSelect flag, then writes the formatted amount and an
 * optional tag. A selection change only shows after the adapter rebinds the affected rows.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.animation.AnimatorInflater
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.BrokerageGradListBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemWmBinding
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import androidx.recyclerview.widget.RecyclerView

class WithdrawMoneyRvAdapter : BaseQuickAdapter<BrokerageGradListBean, WithdrawMoneyRvAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: BrokerageGradListBean?) {
        holder.binding.run {
            // This return leaves onBindViewHolder itself, because run is inline, so a null item
            // leaves the recycled row as it was.
            if (item == null) return
            // Each style set in one branch is reset in the other, so a recycled row never keeps
            // the animator, background or colors of its previous item.
            if (item.isSelect) {
                itemBg.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    context, R.animator.button_state_list_animator_150
                )
                itemRedPacketLl.background = ImageUtils.bitmap2Drawable(
                    ImageUtils.getBitmap(R.mipmap.wm_item_select_bg)
                )
                itemWithdraw.apply {
                    setTextColor(ColorUtils.getColor(R.color.color_E3D325))
                    // The stroke uses the same color as the text, so the button's outline and
                    // label change together.
                    shapeDrawableBuilder.setStrokeColor(ColorUtils.getColor(R.color.color_E3D325)).intoBackground()
                }
            } else {
                // Clearing the animator removes the press animation that a selected item may have
                // left on this recycled view.
                itemBg.stateListAnimator = null
                itemRedPacketLl.background = ImageUtils.bitmap2Drawable(
                    ImageUtils.getBitmap(R.mipmap.wm_item_unselect_bg)
                )
                itemWithdraw.apply {
                    setTextColor(ColorUtils.getColor(R.color.white))
                    shapeDrawableBuilder.setStrokeColor(ColorUtils.getColor(R.color.white)).intoBackground()
                }
            }
            // The amount is formatted twice, once inside the full text and once as the separate
            // highlighted part, with an empty prefix. If formatting gives 5, the text is 5元 and 5
            // is the part passed with size 20f.
            itemMoney.text = SpanUtils.difSize(
                "${BigDecimalUtils.formatToDecimalPlace(item.money)}元",
                "",
                BigDecimalUtils.formatToDecimalPlace(item.money),
                20f
            )
            itemTitle.apply {
                // TextUtils.isEmpty is true for both null and an empty tag.
                if (!TextUtils.isEmpty(item.tag)) {
                    visibility = View.VISIBLE
                    text = item.tag
                } else {
                    // INVISIBLE keeps the space the title takes up in the layout, unlike GONE.
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = RvItemWmBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: RvItemWmBinding) : RecyclerView.ViewHolder(binding.root)
}
