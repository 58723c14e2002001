/*
 * Binds a list of Boolean flags to download rows through view binding. Each row is labelled with a
 * fixed prefix followed by its adapter position, and its progress bar shows full when the flag is
 * true.
 */
package com.zaldenia.wxylsx.qwsp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.zaldenia.wxylsx.qwsp.databinding.RvItemAppDownloadBinding

class AppDownloadRvAdapter : BaseQuickAdapter<Boolean, AppDownloadRvAdapter.VH>() {

    class VH(val binding: RvItemAppDownloadBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Boolean?) {
        holder.binding.appName.text = "游戏$position"
        /**
         * A null item counts as not done. The bar is reset to 0 on every other bind because
         * recycled holders would otherwise keep a full bar from an earlier row.
         */
        if (item == true) {
            holder.binding.progressBar.setProgress(100, true)
        } else holder.binding.progressBar.progress = 0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            RvItemAppDownloadBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

}
