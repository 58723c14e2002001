/*
 * Shows a fixed list of seven rows whose Boolean flags toggle when a row's progressTv is tapped.
 * Only the tapped row is refreshed. No request is made: onResponse is empty, and errors only
 * dismiss the loading dialog with an argument of 1000.
 */
package com.zaldenia.wxylsx.qwsp.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.AppDownloadRvAdapter
import com.zaldenia.wxylsx.qwsp.databinding.ActivityAppDownloadBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.AppDownloadModel

class AppDownloadActivity : BaseMvpActivity<AppDownloadModel, ActivityAppDownloadBinding>() {

    private val rvAdapter: AppDownloadRvAdapter by lazy { AppDownloadRvAdapter() }

    /**
     * One flag per row, so there are seven rows; the click handler below flips these entries by
     * position.
     */
    private val list = mutableListOf(false, false, false, false, false, false, false)

    override fun initView() {
        binding.tbIn.titleBar.setLeftTitle("游戏应用")
        // With no item animator, notifyItemChanged rebinds the row in place without the default
        // change animation.
        binding.rv.itemAnimator = null
    }

    override fun initData() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@AppDownloadActivity)
            // The list is submitted before the adapter is attached, so the first layout already
            // has all seven rows.
            rvAdapter.submitList(list)
            adapter = rvAdapter
        }

        rvAdapter.addOnItemChildClickListener(R.id.progressTv) { adapter, view, position ->
            LogUtils.e("LPW", "1111")
            // For example, a tap at position 2 turns false into true, and a second tap turns it
            // back; notifyItemChanged then rebinds only that row.
            list[position] = !list[position]
            adapter.notifyItemChanged(position)
        }
    }

    override fun detailMessageEvent(messageEvent: MessageEvent?) {
    }

    override fun getModel(): AppDownloadModel {
        return AppDownloadModel()
    }

    override fun onResponse(whichApi: String, data: Any?) {

    }

    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad(1000)
    }
}
