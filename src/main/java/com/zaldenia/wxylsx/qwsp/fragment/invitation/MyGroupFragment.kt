/*
 * Shows the user's team-leader level, invitation counts and a filterable friend list on one
 * screen. initData sends three requests through mPresenter. Each answer comes back to onResponse
 * under the same API path string, which hands it to setLevelData, setInvData or setRvData to fill
 * the binding. The filter, sort and search controls re-request only the friend list with different
 * parameters, while pull-to-refresh repeats all three requests. One lazily built adapter is shared
 * by the list setup in initView and the list updates in setRvData.
 */
package com.zaldenia.wxylsx.qwsp.fragment.invitation

import android.animation.ObjectAnimator
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.invitation.MyGroupRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.AgentInfoBean
import com.zaldenia.wxylsx.qwsp.bean.MemberFriendCountBean
import com.zaldenia.wxylsx.qwsp.bean.MemberFriendListInfo
import com.zaldenia.wxylsx.qwsp.databinding.FragmentMyGroupBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.helper.MyGroupHelper
import com.zaldenia.wxylsx.qwsp.model.MyGroupModel
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils

/**
 * The generic arguments tie the fragment to the MyGroupModel returned by getModel and to its
 * layout binding. The fragment is its own click listener, so all eight buttons share the routing
 * in onClick.
 */
class MyGroupFragment : BaseMvpFragment<MyGroupModel, FragmentMyGroupBinding>(),
    View.OnClickListener {

    /**
     * Built on first access, which happens in initView. setRvData and the item click handler then
     * work on this same instance.
     */
    private val rvAdapter: MyGroupRvAdapter by lazy { MyGroupRvAdapter() }

    override fun initView() {
        // Pull-to-refresh reloads all three sections. finishRefresh gets a fixed 1000 right after
        // the requests go out, so closing the indicator does not wait for the responses.
        binding.refreshLayout.setOnRefreshListener {
            initData()
            binding.refreshLayout.finishRefresh(1000)
        }
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = rvAdapter
        rvAdapter.isStateViewEnable = true
        // Registers the empty layout as the adapter's state view, which the enabled flag above
        // turns on.
        rvAdapter.setStateViewLayout(mContext, R.layout.view_empty_layout)
        // The position indexes the adapter's current items, so after a filter or search replaces
        // the list, a tap opens the friend shown in that row.
        rvAdapter.setOnItemClickListener { _, _, position ->
            StartActUtils.friendDetail(
                mAct,
                rvAdapter.items[position].shortId
            )
        }

        // Every listener here is this fragment; onClick tells the views apart by id.
        binding.levelMyRights.setOnClickListener(this)
        binding.invTv.setOnClickListener(this)
        binding.allTv.setOnClickListener(this)
        binding.parallelGradeTv.setOnClickListener(this)
        binding.skipTv.setOnClickListener(this)
        binding.low.setOnClickListener(this)
        binding.up.setOnClickListener(this)
        binding.searchClickTv.setOnClickListener(this)
    }

    override fun initData() {
        // The path strings sent here must match the branches in onResponse, or the answers are
        // dropped.
        mPresenter.getData("member/getMemberAgentInfo", null)
        mPresenter.getData("member/getMemberFriendCount", null)
        // type 0 with sortType 0 is also what the up button sends, so the first load shows the
        // same list as tapping it.
        mPresenter.getData(
            "member/getMemberFriendListInfo",
            mutableMapOf("type" to 0, "sortType" to 0)
        )
    }

    override fun getModel(): MyGroupModel {
        return MyGroupModel()
    }

    /**
     * The non-null assertion throws if one of the three listed APIs answers with null. Any other
     * path falls through the when and is ignored.
     */
    override fun onResponse(whichApi: String, t: Any?) {
        when (whichApi) {
            "member/getMemberAgentInfo" -> setLevelData(t!!)
            "member/getMemberFriendCount" -> setInvData(t!!)
            "member/getMemberFriendListInfo" -> setRvData(t!!)
        }
    }

    /**
     * Picks backgrounds, name colour, next-level label and progress display from data.type. Only
     * types 1 to 5 have branches. Any other value keeps the defaults set just below, so the
     * level-0 backgrounds and the first label still show.
     */
    private fun setLevelData(any: Any) {
        val agentInfoBean = any as AgentInfoBean
        val type = agentInfoBean.data.type
        var groupBg = R.mipmap.group_level0_bg
        var mgBg = R.mipmap.mg_level0_bg
        var headColor = R.color.color_EFFEFF//头像文字颜色
        var content = "初级团长"
        var color = R.color.black
        val lackCount = agentInfoBean.data.lackCount.toString()
        val rate = agentInfoBean.data.rate
        when (type) {
            1 -> {
                groupBg = R.mipmap.group_level0_bg
                mgBg = R.mipmap.mg_level0_bg
                binding.level0Iv.visibility = View.VISIBLE
                headColor = R.color.color_EFFEFF
                content = "初级团长"
                color = R.color.color_3C4141
                // Type 1 shows the separate locked layout with its own bar and hides the shared
                // staged bar.
                binding.levelLockRl.visibility = View.VISIBLE
                binding.levelNormalRl.visibility = View.GONE
                binding.levelLockProgressBar.setProgress(rate, true)
                // Type 1 animates straight to the raw rate, with no stage offset.
                progressAnim(binding.levelLockProgressBar, rate)
                binding.levelLockProgressBar.progress = rate
                binding.levelLockProgressBarTv.text = "$rate%"
            }

            2 -> {
                //初级
                groupBg = R.mipmap.group_level1_bg
                mgBg = R.mipmap.inv_level1_icon
                binding.level0Iv.visibility = View.GONE
                headColor = R.color.color_3C4141
                content = "中级团长"
                color = R.color.black
                // Types 2 to 4 each show only the percentage label for their own stage, and each
                // label shows the raw rate.
                binding.levelLayout.level1ProgressTv.visibility = View.VISIBLE
                binding.levelLayout.level2ProgressTv.visibility = View.GONE
                binding.levelLayout.level3ProgressTv.visibility = View.GONE
                binding.levelLayout.level1ProgressTv.text = "$rate%"
                binding.levelLockRl.visibility = View.GONE
                binding.levelNormalRl.visibility = View.VISIBLE
                progressAnim(binding.levelLayout.progressBar, rate)
                binding.levelLayout.progressBar.progress = rate
            }

            3 -> {
                //中级
                groupBg = R.mipmap.group_level2_bg
                mgBg = R.mipmap.inv_level2_icon
                binding.level0Iv.visibility = View.GONE
                headColor = R.color.color_B08540
                content = "高级团长"
                color = R.color.color_B08540
                binding.levelLayout.level1ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.visibility = View.VISIBLE
                binding.levelLayout.level3ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.text = "$rate%"
                binding.levelLockRl.visibility = View.GONE
                binding.levelNormalRl.visibility = View.VISIBLE
                // The animation target adds 100 per stage above type 2. For example, type 3 with
                // rate 40 animates from 0 to 140 while its label reads 40%. The animator sets
                // progress on every frame, so the assignment on the next line is replaced and the
                // bar ends at the animated value.
                progressAnim(binding.levelLayout.progressBar, rate + 100)
                binding.levelLayout.progressBar.progress = rate
            }

            4 -> {
                //高级
                groupBg = R.mipmap.group_level3_bg
                mgBg = R.mipmap.inv_level3_icon
                binding.level0Iv.visibility = View.GONE
                headColor = R.color.color_3167C5
                content = "核心团长"
                color = R.color.color_3167C5
                binding.levelLayout.level1ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.visibility = View.GONE
                binding.levelLayout.level3ProgressTv.visibility = View.VISIBLE
                binding.levelLayout.level3ProgressTv.text = "$rate%"
                binding.levelLockRl.visibility = View.GONE
                binding.levelNormalRl.visibility = View.VISIBLE
                // Type 4 adds 200, so rate 25 animates from 0 to 225.
                progressAnim(binding.levelLayout.progressBar, rate + 100 * 2)
                binding.levelLayout.progressBar.progress = rate
            }

            5 -> {
                //核心
                groupBg = R.mipmap.group_level4_bg
                mgBg = R.mipmap.inv_level4_icon
                binding.level0Iv.visibility = View.GONE
                headColor = R.color.color_8A85B4
                // An empty label for type 5 sends the code below to its else branch, so no
                // next-level sentence is shown.
                content = ""
                color = R.color.color_8A85B4
                binding.levelLayout.level1ProgressTv.visibility = View.GONE
                binding.levelLayout.level2ProgressTv.visibility = View.GONE
                binding.levelLayout.level3ProgressTv.visibility = View.GONE
                binding.levelLockRl.visibility = View.GONE
                binding.levelNormalRl.visibility = View.VISIBLE
                // Type 5 uses the same 200 offset as type 4 and shows no percentage label.
                progressAnim(binding.levelLayout.progressBar, rate + 100 * 2)
                binding.levelLayout.progressBar.progress = rate
            }

            else -> {}
        }
        // Resource ids are loaded as bitmaps and wrapped as drawables to become backgrounds.
        binding.levelRLayout.background =
            ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(groupBg))
        binding.levelFrame.background =
            ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(mgBg))
        binding.levelUserName.text = SPUtils.getInstance().getString("nickname")
        binding.levelUserName.setTextColor(ColorUtils.getColor(headColor))
        if (!TextUtils.isEmpty(content)) {
            val distance = "距离$content"
            val people = "还需要邀请${lackCount}位有效好友"
            binding.levelContent.visibility = View.VISIBLE
            binding.levelContent.setTextColor(ColorUtils.getColor(color))
            // Two sentences are joined. For example, label 中级团长 with lackCount 3 gives 距离中级团长
            // followed by 还需要邀请3位有效好友. Each sentence is passed with its prefix and its value part,
            // both substrings of it.
            binding.levelContent.text = SpannableStringBuilder()
                .append(SpanUtils.difColor(distance, "距离", content, R.color.white)) // 字体的颜色
                .append(
                    SpanUtils.difColor(
                        people,
                        "还需要邀请",
                        lackCount,
                        R.color.white
                    )
                )
        } else {
            // INVISIBLE rather than GONE keeps the line's space in the layout.
            binding.levelContent.visibility = View.INVISIBLE
        }
    }

    private fun setInvData(any: Any) {
        val memberFriendCountBean = any as MemberFriendCountBean
        val all = memberFriendCountBean.pidCount.toString()
        val allStr = "${all}人"
        // The total has an empty label and a 32f value size, while the three daily figures below
        // use their label and 18f.
        binding.invTotalNumTv.text = SpanUtils.difBoldAndSize(allStr, "", all, 32f)
        val toDay = memberFriendCountBean.pidCountToDay.toString()
        // For example, pidCountToDay 5 gives the label, a line break and 5, with only the 5
        // styled.
        val toDayStr = "今日新增（人）\n${toDay}"
        val toDayLabel = "今日新增（人）\n"
        binding.todayAdd.text = SpanUtils.difBoldAndSize(toDayStr, toDayLabel, toDay, 18f)
        val yesDay = memberFriendCountBean.pidCountYestDay.toString()
        val yesDayStr = "昨日新增（人）\n${yesDay}"
        val yesDayLabel = "昨日新增（人）\n"
        binding.yesterdayAdd.text = SpanUtils.difBoldAndSize(yesDayStr, yesDayLabel, yesDay, 18f)
        val valid = memberFriendCountBean.pidCountOK.toString()
        val validStr = "有效好友（人）\n${valid}"
        val validLabel = "有效好友（人）\n"
        binding.validAdd.text = SpanUtils.difBoldAndSize(validStr, validLabel, valid, 18f)
    }

    /**
     * Copies the untyped list into a typed one. An element that is not a MemberFriendListInfo
     * throws before submitList runs, so the adapter keeps its previous items.
     */
    private fun setRvData(any: Any) {
        val list = any as List<*>
        val items = ArrayList<MemberFriendListInfo>()
        for (item in list) {
            items.add(item as MemberFriendListInfo)
        }
        rvAdapter.submitList(items)
    }

    private fun progressAnim(view: ProgressBar, max: Int) {
        // Animates the property named progress, which calls setProgress on each frame, from 0 up
        // to max over 2000 ms.
        val progressAnim = ObjectAnimator.ofInt(view, "progress", 0, max)
        progressAnim.setDuration(2000)
        progressAnim.start()
    }

    /**
     * The two navigation buttons open other screens. Every other id first goes to
     * MyGroupHelper.switchView and then sends one friend-list request chosen by id.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.levelMyRights) {
            StartActUtils.myRights(mAct)
        } else if (v?.id == R.id.invTv) {
            StartActUtils.invPoster(mAct)
        } else {
            // The non-null assertion throws if a click arrives with a null view.
            MyGroupHelper.switchView(binding, v!!)
            if (v.id == R.id.searchClickTv) {
                binding.searchName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                // The search sends only friendName, without type or sortType.
                mPresenter.getData(
                    "member/getMemberFriendListInfo",
                    mutableMapOf("friendName" to binding.searchName.text.toString().trim())
                )
            } else if (v.id == R.id.allTv) {
                //全部好友
                binding.searchName.setText("")
                // The filter and sort buttons empty the search box first, so a stale name is not
                // shown beside an unfiltered list.
                binding.searchName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                mPresenter.getData(
                    "member/getMemberFriendListInfo",
                    mutableMapOf("type" to 0)
                )
            } else if (v.id == R.id.parallelGradeTv) {
                //同等级好友
                binding.searchName.setText("")
                binding.searchName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                mPresenter.getData(
                    "member/getMemberFriendListInfo",
                    mutableMapOf("type" to 1)
                )
            } else if (v.id == R.id.skipTv) {
                //跨级好友
                binding.searchName.setText("")
                binding.searchName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                mPresenter.getData(
                    "member/getMemberFriendListInfo",
                    mutableMapOf("type" to 2)
                )
            } else if (v.id == R.id.low) {
                // sortType 1 here and 0 on the up button. Both also reset type to 0, so sorting
                // drops any same-level or cross-level filter chosen before.
                binding.searchName.setText("")
                binding.searchName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                mPresenter.getData(
                    "member/getMemberFriendListInfo",
                    mutableMapOf("type" to 0, "sortType" to 1)
                )
            } else if (v.id == R.id.up) {
                binding.searchName.setText("")
                binding.searchName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                mPresenter.getData(
                    "member/getMemberFriendListInfo",
                    mutableMapOf("type" to 0, "sortType" to 0)
                )
            }
        }
    }

    override fun onError(whichApi: String, e: Throwable?) {
        // On any API failure this only passes 1000 to dismissLoad. The counts and list keep
        // whatever they showed before.
        DialogUtils.dismissLoad(1000)
    }

    /**
     * Message events are received but ignored.
     */
    override fun detailMessageEvent(event: MessageEvent?) {

    }
}
