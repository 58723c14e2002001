/*
 * Screen whose only action is tinting the navigation bar with color_FF7F62. It uses InvPosterModel
 * but makes no request, ignores responses and only dismisses the loading dialog on error.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.databinding.ActivityInvGroupLevelupBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.InvPosterModel

class InvGroupLevelUpActivity : BaseMvpActivity<InvPosterModel, ActivityInvGroupLevelupBinding>() {
    override fun detailMessageEvent(messageEvent: MessageEvent?) {
    }

    override fun getModel(): InvPosterModel {
        return InvPosterModel()
    }

    override fun initView() {
        // Only the navigation bar is tinted here; the status bar is left unchanged.
        BarUtils.setNavBarColor(this, ColorUtils.getColor(R.color.color_FF7F62))
    }

    override fun initData() {

    }

    override fun onResponse(whichApi: String, data: Any?) {

    }

    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad(1000)
    }
}
