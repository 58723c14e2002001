/*
 * Shows a centered popup with title, content and optional description in the shared commonLayout
 * views, and a confirm button labelled from strings. Pressing it dismisses the popup and then
 * calls callback.confirm().
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.databinding.DialogTipBinding

class TipDialog(context: Context, val strings: Array<out String> = arrayOf<String>("", "", ""),
                val callback: DialogCallback) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tip
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTipBinding.bind(popupImplView)
        val title = strings.getOrElse(0) { "" }
        val content = strings.getOrElse(1) { "" }
        val desc = strings.getOrElse(2) { "" }
        // The default array holds only three entries, so without a fourth string the button label
        // is set to empty text rather than left as the layout's text.
        val text = strings.getOrElse(3) { "" }
        binding.commonLayout.tvTitle.text = title
        binding.commonLayout.tvContent.text = content
        binding.confirm.text = text
        if (TextUtils.isEmpty(desc)) binding.commonLayout.tvDesc.visibility = View.GONE else {
            binding.commonLayout.tvDesc.visibility = View.VISIBLE
            binding.commonLayout.tvDesc.text = desc
        }
        binding.confirm.setOnClickListener {
            dismiss()
            callback.confirm()
        }
    }
}
