/*
 * On each resume this fragment asks the presenter for pending gold, and shows a mission dialog
 * with the amount and remark when the reply has code 0 and a nonzero allGold.
 */
package com.zaldenia.wxylsx.qwsp.fragment.earnmore

import com.blankj.utilcode.util.BarUtils
import com.zaldenia.wxylsx.qwsp.bean.EMGameBean
import com.zaldenia.wxylsx.qwsp.databinding.FragmentEmBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.model.EMModel

class EMFragment : BaseMvpFragment<EMModel, FragmentEmBinding>() {
    override fun initView() {
        // This pushes emIv down by the status bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.emIv)
    }

    override fun initData() {

    }

    override fun detailMessageEvent(event: MessageEvent?) {

    }

    override fun getModel(): EMModel {
        return EMModel()
    }

    override fun onError(whichApi: String, e: Throwable?) {

    }

    override fun onResponse(whichApi: String, t: Any?) {
        when (whichApi) {
            "member/getTaoJin91PendingGold" -> {
                // The cast expects the model to deliver an EMGameBean for this key; any other type
                // throws.
                val bean = t as EMGameBean
                if (bean.code == 0) {
                    if (bean.data.allGold != 0) {
                        DialogUtils.showMission(mAct, bean.data.allGold.toString() ,bean.data.remark) {

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the dialog can appear again each time the user returns
        // while allGold stays nonzero.
        mPresenter.getData("member/getTaoJin91PendingGold",null)
    }

}
