/*
 * Home screen with six tab views that all go through HomeHelper.switchView, starting on playletLl.
 * It also has a customer-service button placed 30dp left of the right edge that opens the group
 * QR-code dialog. initData starts a device heartbeat that repeats on mHandler every 250000 ms.
 * Responses are ignored, and errors only dismiss the loading dialog.
 */
package com.zaldenia.wxylsx.qwsp.activity.home

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.databinding.ActivityHomeBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.dialog.KfQrcodeDialog
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.helper.HomeHelper
import com.zaldenia.wxylsx.qwsp.model.HomeModel

class HomeActivity : BaseMvpActivity<HomeModel, ActivityHomeBinding>(), View.OnClickListener {

    override fun detailMessageEvent(messageEvent: MessageEvent?) {
        // The when has only an empty else branch, so every event, including a null one, is
        // ignored.
        val tag = messageEvent?.params
        when (tag) {
            else -> {
            }
        }
    }

    override fun initView() {
        binding.apply {
            // All six tabs share the onClick below, which passes the tapped view to
            // HomeHelper.switchView with a fresh Bundle.
            playletLl.setOnClickListener(this@HomeActivity)
            shortVideoLl.setOnClickListener(this@HomeActivity)
            redPacketLl.setOnClickListener(this@HomeActivity)
            invitationLl.setOnClickListener(this@HomeActivity)
            earnmoreLl.setOnClickListener(this@HomeActivity)
            myLl.setOnClickListener(this@HomeActivity)
        }

        // 切换短剧Fragment
        HomeHelper.switchView(binding.playletLl, binding, this, Bundle())


        // 设置在线客服的x轴位置
        binding.kfDRL.x = GlobalConfig.screenWidth.toFloat() - ConvertUtils.dp2px(30f)

        // 添加在线客服点击监听
        binding.kfDRL.setOnTouchClickListener {
            // The button's x comes from GlobalConfig.screenWidth, which VideoApp sets only after
            // privacy acceptance.
            DialogUtils.showKfQrCode(this, KfQrcodeDialog.TYPE_GROUP)
        }
    }

    override fun initData() {
        heartBeat()
    }

    /**
     * 设备在线心跳
     */
    private fun heartBeat() {
        // An object expression rather than a lambda, so this inside run is the Runnable itself and
        // can be posted again.
        val runnable = object : Runnable {
            override fun run() {
                // Sends the "heartbeat" call with no parameters; its result is unused because
                // onResponse is empty.
                mPresenter.getData("heartbeat", null)
                // Each beat schedules the next 250000 ms (250 s) later, so the loop keeps going
                // for as long as the handler runs it.
                mHandler.postDelayed(this, 250000)
            }
        }
        // The first beat is posted without delay; the later beats follow the delay above.
        mHandler.post(runnable)
    }

    override fun getModel(): HomeModel {
        return HomeModel()
    }

    override fun onResponse(whichApi: String, data: Any?) {

    }

    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad(1000)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These six ids match the listeners set in initView; any other view falls through to
            // the empty else.
            R.id.playletLl, R.id.shortVideoLl, R.id.redPacketLl, R.id.invitationLl, R.id.earnmoreLl, R.id.myLl -> {
                HomeHelper.switchView(v, binding, this, Bundle())
            }
            else -> {}
        }
    }
}
