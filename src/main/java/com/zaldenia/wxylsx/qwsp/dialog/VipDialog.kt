/*
 * A centred popup that shows five permission rows with icons in a RecyclerView and, when its
 * button is pressed, asks for the matching runtime permissions in one XXPermissions request. The
 * request's result lambda closes the popup and then hands control back through callback.confirm.
 */
package com.zaldenia.wxylsx.qwsp.dialog

import android.Manifest
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.my.VipPerAdapter
import com.zaldenia.wxylsx.qwsp.bean.VipPerBean
import com.zaldenia.wxylsx.qwsp.databinding.DialogVipBinding

/**
 * 开通会员：列出会员需要的权限，点击按钮申请这些权限；有权限获批后关闭弹窗并回调 confirm。
 */
class VipDialog(context: Context, val callback: DialogCallback) : CenterPopupView(context) {
    /**
     * The popup base inflates this layout into popupImplView before onCreate runs.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the already inflated popupImplView rather than inflating a second copy.
        val binding = DialogVipBinding.bind(popupImplView)
        binding.vipPerRv.layoutManager = LinearLayoutManager(context)
        binding.vipPerRv.adapter = VipPerAdapter(
            context, listOf(
                VipPerBean(R.mipmap.vip_contact, "读取通讯录"),
                VipPerBean(R.mipmap.vip_log, "读取通话记录"),
                VipPerBean(R.mipmap.vip_sms, "读取短信"),
                VipPerBean(R.mipmap.vip_photo, "读取相册"),
                VipPerBean(R.mipmap.vip_state, "读取手机状态")
            )
        )
        // The same permissions that PermissionParams reports with currentUser, so the callback's
        // reload sends the new grant state.
        binding.requestPermission.setOnClickListener {
            // The permissions follow the rows above in order; READ_EXTERNAL_STORAGE is the one
            // behind the album row.
            XXPermissions.with(context)
                .permission(Manifest.permission.READ_CONTACTS)
                .permission(Manifest.permission.READ_CALL_LOG)
                .permission(Manifest.permission.READ_SMS)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request { _, _ ->
                    dismiss()
                    // Called after dismiss, so the caller's work runs while the popup is already
                    // closing.
                    callback.confirm()
                }
        }
    }
}
