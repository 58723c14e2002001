/*
 * Hosts a Kuaishou content page as a child fragment. initView builds a scene for the content-page
 * position id, loads the page through the SDK load manager and swaps its fragment into
 * content_alliance_ad_container. Back presses go to that page first while one is loaded.
 */
package com.zaldenia.wxylsx.qwsp.fragment.shorvideo

import com.kwad.sdk.api.KsContentPage
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.TestPosId
import com.zaldenia.wxylsx.qwsp.databinding.FragmentShortVideoBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.mediation.ks.KSSdkInitUtil
import com.zaldenia.wxylsx.qwsp.model.ShortVideoModel

class ShortVideoFragment : BaseMvpFragment<ShortVideoModel?, FragmentShortVideoBinding>() {
    private var mKsPage: KsContentPage? = null

    override fun detailMessageEvent(event: MessageEvent?) {
        event?.let {
            val params = it.params
        }
    }

    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad(1000)
    }

    /**
     * 拉取并加载快手短视频信息流 Fragment
     */
    fun loadContentPage() {
        val scene = KSSdkInitUtil.createKSSceneBuilder(TestPosId.POSID_CONTENT_PAGE.posId)
        // Each call loads a new page and replaces both mKsPage and the previous child fragment.
        mKsPage = KSSdkInitUtil.getLoadManager().loadContentPage(scene.build())
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost of losing it on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_alliance_ad_container, mKsPage!!.fragment)
            .commitAllowingStateLoss()
    }

    override fun initView() {
        loadContentPage()
    }

    override fun initData() {

    }

    override fun getModel(): ShortVideoModel {
        return ShortVideoModel()
    }

    override fun onBackPressed(): Boolean {
        // A loaded page's result is returned as is, even false, so the base handler is not
        // consulted then.
        mKsPage?.let {
            return it.onBackPressed()
        }
        return super.onBackPressed()
    }


    override fun onResponse(whichApi: String, t: Any?) {
    }


}
