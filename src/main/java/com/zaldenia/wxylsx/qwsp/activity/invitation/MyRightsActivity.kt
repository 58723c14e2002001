/*
 * Shows the user's agent level header and a fixed list of benefits. initData requests the agent
 * info and fills the benefit list straight away; the header is only filled when the response
 * reaches onResponse, which passes it to setLevelData. setLevelData maps the server's level type
 * 1–5 to background images, text colours, which progress views are visible, the progress value and
 * a level name. It then builds a two-part styled sentence from that name and the lack count using
 * SpanUtils.difColor.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.invitation.MyRightsRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.AgentInfoBean
import com.zaldenia.wxylsx.qwsp.bean.MyRightsBean
import com.zaldenia.wxylsx.qwsp.databinding.ActivityMyBuffBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.model.MyGroupModel
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils

class MyRightsActivity : BaseMvpActivity<MyGroupModel, ActivityMyBuffBinding>() {


    override fun detailMessageEvent(event: MessageEvent?) {

    }

    override fun initView() {
        binding.tbIn.titleBar.setTitle("我的权益")
    }

    override fun initData() {
        // The benefit list does not depend on the response, so it is set up without waiting for
        // the request.
        mPresenter.getData("member/getMemberAgentInfo", null)
        setRvData()
    }

    @SuppressLint("SetTextI18n")
    private fun setLevelData(t: Any?) {
        // The response is cast to AgentInfoBean. lackCount is turned into a string because it is
        // later both inserted into the sentence and passed to difColor as the part to style.
        val bean = t as AgentInfoBean
        val level = bean.data.type
        val progress = bean.data.lackCount.toString()
        val rate = bean.data.rate
        // These defaults apply when type is outside 1–5. In that case the backgrounds and colours
        // fall back to level-0 values and no visibility or progress is changed.
        var progressContent = "初级团长"
        var levelRes = R.mipmap.group_level0_bg
        var levelTextColorRes = R.color.color_EFFEFF
        var mgBgRes = R.mipmap.mg_level0_bg
        var contentColorRes = R.color.black
        when (level) {
            // Type 1 shows the level-0 layout and sets the bar to 0. rate is not shown at this
            // level.
            1 -> {
                levelRes = R.mipmap.group_level0_bg
                mgBgRes = R.mipmap.mg_level0_bg
                binding.level0Iv.visibility = View.VISIBLE
                levelTextColorRes = R.color.color_EFFEFF
                contentColorRes = R.color.color_3C4141
                progressContent = "初级团长"
                binding.levelLayout.level0Layout.visibility = View.VISIBLE
                binding.levelLayout.level1Layout.visibility = View.GONE
                binding.levelLayout.progressBar.progress = 0
            }
            // Types 2, 3 and 4 follow the same pattern and differ only in which of the three
            // percentage labels is visible. That label shows "$rate%" and the bar is set to rate.
            // For example, rate 40 gives "40%" and a progress of 40.
            2 -> {
                levelRes = R.mipmap.group_level1_bg
                mgBgRes = R.mipmap.inv_level1_icon
                binding.level0Iv.visibility = View.GONE
                levelTextColorRes = R.color.color_3C4141
                contentColorRes = R.color.black
                progressContent = "中级团长"
                binding.levelLayout.level1ProgressTv.visibility = View.VISIBLE
                binding.levelLayout.level2ProgressTv.visibility = View.GONE
                binding.levelLayout.level3ProgressTv.visibility = View.GONE
                binding.levelLayout.level1ProgressTv.text = "$rate%"
                binding.levelNormalRl.visibility = View.VISIBLE
                binding.levelLayout.progressBar.progress = rate
                binding.levelLayout.level0Layout.visibility = View.GONE
                binding.levelLayout.level1Layout.visibility = View.VISIBLE
            }
            3 -> {
                levelRes = R.mipmap.group_level2_bg
                mgBgRes = R.mipmap.inv_level2_icon
                binding.level0Iv.visibility = View.GONE
                levelTextColorRes = R.color.color_B08540
                contentColorRes = R.color.color_B08540
                progressContent = "高级团长"
                binding.levelLayout.level1ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.visibility = View.VISIBLE
                binding.levelLayout.level3ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.text = "$rate%"
                binding.levelNormalRl.visibility = View.VISIBLE
                binding.levelLayout.progressBar.progress = rate
                binding.levelLayout.level0Layout.visibility = View.GONE
                binding.levelLayout.level1Layout.visibility = View.VISIBLE
            }
            4 -> {
                levelRes = R.mipmap.group_level3_bg
                mgBgRes = R.mipmap.inv_level3_icon
                binding.level0Iv.visibility = View.GONE
                levelTextColorRes = R.color.color_3167C5
                contentColorRes = R.color.color_3167C5
                progressContent = "核心团长"
                binding.levelLayout.level1ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.visibility = View.GONE
                binding.levelLayout.level3ProgressTv.visibility = View.VISIBLE
                binding.levelLayout.level3ProgressTv.text = "$rate%"
                binding.levelNormalRl.visibility = View.VISIBLE
                binding.levelLayout.progressBar.progress = rate
                binding.levelLayout.level0Layout.visibility = View.GONE
                binding.levelLayout.level1Layout.visibility = View.VISIBLE
            }
            // Type 5 hides all three percentage labels but still sets the bar to rate.
            5 -> {
                levelRes = R.mipmap.group_level4_bg
                mgBgRes = R.mipmap.inv_level4_icon
                binding.level0Iv.visibility = View.GONE
                levelTextColorRes = R.color.color_8A85B4
                contentColorRes = R.color.color_8A85B4
                binding.levelLayout.level1ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.visibility = View.GONE
                binding.levelLayout.level3ProgressTv.visibility = View.GONE
                binding.levelNormalRl.visibility = View.VISIBLE
                binding.levelLayout.progressBar.progress = rate
                binding.levelLayout.level0Layout.visibility = View.GONE
                binding.levelLayout.level1Layout.visibility = View.VISIBLE
                // highest level: no next level to reach
                progressContent = ""
            }
        }

        // Both backgrounds are loaded from resource ids as bitmaps and wrapped as drawables, after
        // the when block has picked the ids.
        binding.levelRLayout.background = ImageUtils.bitmap2Drawable(
            ImageUtils.getBitmap(levelRes)
        )
        binding.levelFrame.background = ImageUtils.bitmap2Drawable(
            ImageUtils.getBitmap(mgBgRes)
        )
        binding.levelUserName.apply {
            // The name is read from the SharedPreferences key "nickname", not from the response.
            text = SPUtils.getInstance().getString("nickname")
            setTextColor(
                ColorUtils.getColor(levelTextColorRes)
            )
        }
        // An empty level name, which only type 5 sets, hides the sentence with INVISIBLE, so it
        // still keeps its space in the layout.
        if (TextUtils.isEmpty(progressContent)) {
            binding.levelContent.visibility = View.INVISIBLE
        } else {
            // Each half of the sentence is passed to difColor with its fixed prefix, the varying
            // part (level name or lack count) and white. The rest of the text takes
            // contentColorRes. For example, lackCount 3 yields the second half with "3" as the
            // varying part.
            val distanceContent = "距离$progressContent"
            var content = "还需要邀请${progress}位有效好友"
            binding.levelContent.visibility = View.VISIBLE
            binding.levelContent.setTextColor(
                ColorUtils.getColor(contentColorRes)
            )
            binding.levelContent.text = SpannableStringBuilder()
                .append(
                    SpanUtils.difColor(
                        distanceContent, "距离", progressContent, R.color.white
                    )
                ).append(
                    SpanUtils.difColor(
                        content,
                        "还需要邀请",
                        progress,
                        R.color.white
                    )
                )
        }
    }

    private fun setRvData() {

        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            // The list is five fixed entries. The second argument is 1 only for the first entry
            // and 0 for the rest.
            adapter = MyRightsRvAdapter().apply {
                submitList(
                    listOf(
                        MyRightsBean(R.mipmap.my_buff_icon1, 1, "邀请红包", "最高88元红包"),
                        MyRightsBean(R.mipmap.my_buff_icon2, 0, "团队提成", "专属提成收益"),
                        MyRightsBean(R.mipmap.my_buff_icon3, 0, "团长奖励金", "高额提成助力"),
                        MyRightsBean(R.mipmap.my_buff_icon4, 0, "专属客服", "客服团队全程陪伴"),
                        MyRightsBean(R.mipmap.my_buff_icon5, 0, "专享活动", "活动优先体验"),
                    )
                )
            }
        }

    }

    override fun getModel(): MyGroupModel {
        return MyGroupModel()
    }

    override fun onError(whichApi: String, e: Throwable?) {
        // On error setLevelData never runs, so the header keeps its layout defaults. The
        // dismissLoad call is given 1000L.
        DialogUtils.dismissLoad(1000L)
    }

    override fun onResponse(whichApi: String, t: Any?) {
        // Only the agent info response is handled, and any other api name is ignored.
        if (whichApi == "member/getMemberAgentInfo") {
            setLevelData(t)
        }
    }
}
