/*
 * Renders chat-room rows that show either a text message or a red packet, choosing which block is
 * visible from the item's type. Each row always gets the sender's avatar and name first. A red
 * packet row then shows its own text, a claimed label or an invalid label, depending on its status
 * and whether it was clicked.
 */
package com.zaldenia.wxylsx.qwsp.adapter.redpacket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.bean.RedPacketRvBean
import com.zaldenia.wxylsx.qwsp.config.RedPacketConfig
import com.zaldenia.wxylsx.qwsp.databinding.RvItemChatBinding
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils

/**
 * 红包 聊天聊天室 红包 消息
 */
class RedPacketRvAdapter : BaseQuickAdapter<RedPacketRvBean, RedPacketRvAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: RvItemChatBinding = RvItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * A null item sends null avatar and name to the views. Its null type then falls through to the
     * error branch.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: RedPacketRvBean?) {
        GlideUtils.getInstance().load(context, holder.binding.itemAvatar, item?.avatar)
        holder.binding.itemUserName.text = item?.userName
        when (item?.itemType) {
            RedPacketConfig.ITEM_CHAT -> {
                // Both visibilities are set on every bind because holders are recycled: a holder
                // that last showed a red packet would otherwise keep showing it.
                holder.binding.itemContent.visibility = View.VISIBLE
                holder.binding.itemRedPacketRl.visibility = View.GONE
                holder.binding.itemContent.text = item?.content
            }
            RedPacketConfig.ITEM_REDPACKET -> {
                holder.binding.itemContent.visibility = View.GONE
                holder.binding.itemRedPacketRl.visibility = View.VISIBLE
                // Only status 0 can show the packet's own text or the claimed label; any other
                // status shows the invalid label.
                if (0 == item?.redPacketStatus) {
                    // A clicked packet with status 0 shows the claimed text and is dimmed to 0.85
                    // alpha.
                    if (item.isClicked) {
                        holder.binding.itemRedPacketContent.text = "红包已领取"
                        holder.binding.itemRedPacketRl.alpha = 0.85f
                    } else {
                        holder.binding.itemRedPacketContent.text = item.redPacketContent
                        // Alpha is reset to 1 here so a recycled, dimmed view does not stay faded.
                        holder.binding.itemRedPacketRl.alpha = 1f
                    }
                } else {
                    holder.binding.itemRedPacketContent.text = "红包已失效"
                    holder.binding.itemRedPacketRl.alpha = 0.85f
                }
            }
            else -> {
                // Unknown types only log an error, so the row keeps whatever visibility and text a
                // recycled holder last had.
                LogUtils.eTag("RedPacketRvAdapter 布局异常！")
            }
        }
    }

    /**
     * VH inflates its own binding from the parent, so nothing else is needed here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
