/*
 * Shows a centered popup with a remote QR code image, whose wording and buttons depend on the type
 * passed in: TYPE_ECPM or TYPE_GROUP. onCreate binds the layout, fills the texts, sets which
 * buttons are visible and wires the listeners. A long press on the image asks for storage write
 * permission and then saves the image to the album. Each of the three buttons dismisses the popup,
 * and todayNoTip also stores a true flag under IS_TODAY_TIP_KF in the default SPUtils store.
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.databinding.DialogKfQrcodeBinding
import com.zaldenia.wxylsx.qwsp.helper.FileHelper
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils

class KfQrcodeDialog(context: Context, val type: Int) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kf_qrcode
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogKfQrcodeBinding.bind(popupImplView)
        // Any type other than the two constants leaves the title, the content and the button
        // visibility as the layout defines them.
        when (type) {
            TYPE_ECPM -> {
                binding.tvTitle.text = "收益太低啦"
                binding.tvContent.text = SpanUtils.difSize("联系客服 教你爆赚技巧", "联系客服 教你", "爆赚", 28f)
                binding.quickAdd.visibility = View.VISIBLE
                binding.todayNoTip.visibility = View.VISIBLE
                binding.quickJoin.visibility = View.GONE
            }
            TYPE_GROUP -> {
                binding.tvTitle.text = "加入玩家群"
                binding.tvContent.text = SpanUtils.difSize("和最能赚的人玩在一起！", "和", "最能赚", 28f)
                binding.quickJoin.visibility = View.VISIBLE
                binding.quickAdd.visibility = View.GONE
                binding.todayNoTip.visibility = View.GONE
            }
        }


        Glide.with(context)
                .load("https://p3-pc-sign.douyinpic.com/tos-cn-i-0813c001/o4IuiAZjBXAcOFCxsvgiPAiIA98PRBDEAKDBg~tplv-dy-aweme-images:q75.webp")
                .into(binding.qrCodeIv)
        binding.quickJoin.setOnClickListener(this)
        binding.quickAdd.setOnClickListener(this)
        binding.todayNoTip.setOnClickListener(this)
        // Returning true consumes the long press, and the save runs only from onGranted, so a
        // denied request saves nothing here.
        binding.qrCodeIv.setOnLongClickListener { view ->
            XXPermissions.with(context).permission(
                    "android.permission.WRITE_EXTERNAL_STORAGE").request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    FileHelper.saveImageToAlbum(view)
                }
            })
            true
        }
    }

    override fun onClick(v: View?) {
        // Clicks from views other than the three buttons leave isDismiss false and keep the popup
        // open.
        var isDismiss = false
        when (v?.id) {
            R.id.quickJoin, R.id.quickAdd -> isDismiss = true
            R.id.todayNoTip -> {
                isDismiss = true
                SPUtils.getInstance().put(IS_TODAY_TIP_KF, true)
            }
        }
        if (isDismiss) dismiss()
    }

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_ECPM = 0
        const val LAST_CLICK_COUNT_KF = "last_click_count"
        const val LAST_CLICK_TIME_KF = "last_click_time"
        const val IS_TODAY_TIP_KF = "is_today_tip"
    }

}
