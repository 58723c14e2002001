/*
 * Shows a centered popup with a content line and a description taken from strings, and a confirm
 * button that dismisses it and then calls callback.confirm().
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.databinding.DialogMissionBinding

class MissionDialog(context: Context, val strings: Array<out String> = arrayOf<String>("", ""), val callback: DialogCallback) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mission
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogMissionBinding.bind(popupImplView)
        // getOrElse turns a shorter or empty array into empty texts instead of an index error.
        val content = strings.getOrElse(0) { "" }
        val desc = strings.getOrElse(1) { "" }
        binding.tvContent.text = content
        binding.tvDesc.text = desc
        binding.confirm.setOnClickListener {
            dismiss()
            callback.confirm()
        }
    }
}
