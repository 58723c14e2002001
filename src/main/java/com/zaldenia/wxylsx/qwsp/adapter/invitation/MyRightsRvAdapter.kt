/*
 * Shows one row per MyRightsBean with an icon, title and description, and marks the row locked or
 * unlocked by its type. BaseQuickAdapter inflates rows in onCreateViewHolder and fills them in
 * onBindViewHolder.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.MyRightsBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemMyBuffBinding
import androidx.recyclerview.widget.RecyclerView

class MyRightsRvAdapter : BaseQuickAdapter<MyRightsBean, MyRightsRvAdapter.VH>() {

    /**
     * A null item throws NullPointerException here, before any view is touched.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MyRightsBean?) = holder.binding.run {
        itemIv.setImageResource(item!!.icon)
        itemTitle.text = item.title
        itemDesc.text = item.desc
        // A type other than 0 or 1 sets neither the lock visibility nor the description color, so
        // a recycled row keeps those values from its previous item.
        when (item.type) {
            // locked
            0 -> {
                lockBuff.visibility = View.VISIBLE
                itemDesc.setTextColor(ColorUtils.getColor(R.color.color_FF3419))
            }
            // unlocked
            1 -> {
                lockBuff.visibility = View.GONE
                itemDesc.setTextColor(ColorUtils.getColor(R.color.color_FF5C3A))
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = RvItemMyBuffBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return VH(binding)
    }

    class VH(val binding: RvItemMyBuffBinding) : RecyclerView.ViewHolder(binding.root)
}
