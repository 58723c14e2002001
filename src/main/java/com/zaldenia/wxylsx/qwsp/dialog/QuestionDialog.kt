/*
 * Shows a centered popup whose title, content and optional description come from strings into the
 * shared commonLayout views. Confirm dismisses it and then calls callback.confirm().
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.databinding.DialogQuestionBinding

class QuestionDialog(context: Context, val strings: Array<out String> = arrayOf<String>("", "", ""),
                     val callback: DialogCallback) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogQuestionBinding.bind(popupImplView)
        val title = strings.getOrElse(0) { "" }
        val content = strings.getOrElse(1) { "" }
        val desc = strings.getOrElse(2) { "" }
        binding.commonLayout.tvTitle.text = title
        binding.commonLayout.tvContent.text = content
        // An empty or missing third entry hides tvDesc with GONE, so it takes no space. Any
        // non-empty text makes it visible and sets it, so a null or short array simply drops the
        // description line.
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
