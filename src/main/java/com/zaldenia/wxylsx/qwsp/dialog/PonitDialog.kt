/*
 * Shows a reward popup as wide as the screen, with title, amount, optional description and button
 * text taken from strings. It also has banner and feed ad slots, which the DialogAd loaders are
 * given to fill. A loading indicator is shown on the top activity before the layout is bound.
 * Confirm empties both ad containers, dismisses the popup, then calls callback.confirm().
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.databinding.DialogPointBinding

/**
 * 福利领取弹窗 同时加载横幅广告和信息流广告
 */
class PonitDialog(context: Context, val strings: Array<out String> = arrayOf<String>("", "", "", ""),
                  val callback: DialogCallback) : CenterPopupView(context), DialogAd {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_point
    }

    override fun getMaxWidth(): Int {
        return GlobalConfig.screenWidth
    }

    override fun onCreate() {
        super.onCreate()
        DialogUtils.showLoad(ActivityUtils.getTopActivity())
        val binding = DialogPointBinding.bind(popupImplView)
        // The fallbacks apply only to a shorter array. With arrayOf("A"), the title is "A", the
        // content is "50000 ", the description is hidden and the button keeps its fallback text.
        // The four-item default array yields empty strings instead.
        val title = strings.getOrElse(0) { "福利红包" }
        val content = strings.getOrElse(1) { "50000 " }
        val desc = strings.getOrElse(2) { "" }
        val text = strings.getOrElse(3) { "好哒" }
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.confirm.text = text
        if (TextUtils.isEmpty(desc)) binding.tvDesc.visibility = View.GONE else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = desc
        }
        loadBannerAd(binding.bannerAdContainer)
        loadFeedAd(binding.feedAdContainer)

        binding.confirm.setOnClickListener {
            //一定记得清除广告视图的一些缓存
            binding.bannerAdContainer.removeAllViews()
            binding.feedAdContainer.removeAllViews()
            dismiss()
            callback.confirm()
        }
    }
}
