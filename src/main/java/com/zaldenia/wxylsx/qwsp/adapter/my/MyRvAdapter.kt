/*
 * Binds MyBean entries to rows showing an icon resource and a title through view binding, and no
 * row spans a full grid line.
 */
package com.zaldenia.wxylsx.qwsp.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.bean.MyBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemMyBinding

class MyRvAdapter : BaseQuickAdapter<MyBean, MyRvAdapter.VH>() {

    class VH(val binding: RvItemMyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(RvItemMyBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MyBean?) {
        // The !! requires a non-null item with a non-null icon; a null item or icon throws here
        // before the title is set.
        holder.binding.itemIcon.setImageResource(item?.icon!!)
        holder.binding.itemTitle.text = item.title
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        return false
    }
}
