/*
 * Shows InvGroupDetailVpAdapter's pages in a ViewPager2, with TabLayout tabs labelled by the
 * adapter's page titles. Nothing is requested here: initData and onResponse are empty, and errors
 * only dismiss the loading dialog.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldenia.wxylsx.qwsp.adapter.invitation.InvGroupDetailVpAdapter
import com.zaldenia.wxylsx.qwsp.databinding.ActivityInvGroupDetailBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.InvGroupDetailModel

class InvGroupDetailActivity : BaseMvpActivity<InvGroupDetailModel, ActivityInvGroupDetailBinding>() {

    /**
     * Built lazily on first access in initView, with this activity as its host.
     */
    private val vpAdapter: InvGroupDetailVpAdapter by lazy {
        InvGroupDetailVpAdapter(this)
    }

    override fun detailMessageEvent(messageEvent: MessageEvent?) {

    }

    override fun getModel(): InvGroupDetailModel {
        return InvGroupDetailModel()
    }

    override fun initView() {
        // Light status bar mode, meaning dark status-bar icons.
        BarUtils.setStatusBarLightMode(this, true)
        binding.vp2.adapter = vpAdapter
        // attach() needs vp2 to have its adapter already, which the line above guarantees; each
        // tab's text comes from getPageTitle(position).
        TabLayoutMediator(binding.tab, binding.vp2){ tab, position ->
            tab.text = vpAdapter.getPageTitle(position)
        }.attach()
    }

    override fun initData() {

    }

    override fun onResponse(whichApi: String, data: Any?) {

    }

    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad(1000)
    }
}
