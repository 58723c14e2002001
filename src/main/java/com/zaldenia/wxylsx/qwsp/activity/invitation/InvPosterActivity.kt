/*
 * Builds shareable invitation posters: it fetches a game download URL, turns it into a personal QR
 * string, then fetches the poster configurations and shows one ViewPager2 page per poster with a
 * dot indicator beneath. The two requests are chained, because the second is only sent from
 * onResponse once the first has set qrCode. The loading dialog opened in initData is closed either
 * by any error or after the poster response. The shared list is filled in onResponse, handed to
 * the adapter in initVp, and read by sharePoster, which saves or shares the page currently on
 * screen.
 */
package com.zaldenia.wxylsx.qwsp.activity.invitation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.invitation.InvPosterVpAdapter
import com.zaldenia.wxylsx.qwsp.bean.GamePosterBean
import com.zaldenia.wxylsx.qwsp.bean.InvPosterVpBean
import com.zaldenia.wxylsx.qwsp.databinding.ActivityInvPosterBinding
import com.zaldenia.wxylsx.qwsp.databinding.TabInvIconBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.frame.NetConfig
import com.zaldenia.wxylsx.qwsp.helper.FileHelper
import com.zaldenia.wxylsx.qwsp.local_utils.WXShareUtils
import com.zaldenia.wxylsx.qwsp.model.InvPosterModel
import com.zaldenia.wxylsx.qwsp.utils.UserUtils
import com.zaldenia.wxylsx.qwsp.widget.ZoomOutPageTransformer

class InvPosterActivity : BaseMvpActivity<InvPosterModel, ActivityInvPosterBinding>() ,
    View.OnClickListener {
    private var qrCode: String? = null
    private val list = mutableListOf<InvPosterVpBean>()

    override fun initView() {
        with(binding){
            vp2.setPageTransformer(ZoomOutPageTransformer())
            (vp2.getChildAt(0) as RecyclerView).apply {
                val padding = resources.getDimensionPixelOffset(R.dimen.dp_15) +
                        resources.getDimensionPixelOffset(R.dimen.dp_15)
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
            savePoster.setOnClickListener(this@InvPosterActivity)
            wxPoster.setOnClickListener(this@InvPosterActivity)
        }
    }

    override fun initData() {
        DialogUtils.showLoad(mAct)
        // The loader stays up across both chained requests and is only dismissed after the poster
        // config arrives or a request fails.
        mPresenter.getData("game/getGameDownloadUrl",
            mapOf(
                NetConfig.GAME_ID_KEY to NetConfig.GAME_ID_VALUE,
                NetConfig.CHANNEL_ID_KEY to NetConfig.CHANNEL_ID_VALUE
            )
        )
    }

    override fun detailMessageEvent(event: MessageEvent?) {

    }

    override fun getModel(): InvPosterModel {
        return InvPosterModel()
    }

    /**
     * On failure no pages are built, so the list stays empty and both buttons end in the no-data
     * toast from sharePoster.
     */
    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad()
    }

    override fun onResponse(whichApi: String, t: Any?) {
        if (whichApi == "game/getGameDownloadUrl") {
            // The response is cast to String, and the user's short id is appended after "&". For
            // example, "…?a=1" with short id 42 becomes "…?a=1&shortId=42".
            qrCode = "${t as String}&shortId=${UserUtils.shortId()}"
            mPresenter.getData("game/getGamePosterConfig",null)
        } else if (whichApi == "game/getGamePosterConfig") {
            DialogUtils.dismissLoad()
            val bean = t as GamePosterBean
            val avatar = UserUtils.avatar()
            val shortId = UserUtils.shortId()
            val nickName = UserUtils.nickName()
            // the last poster decides which layout the adapter uses
            var layoutType = 0
            bean.data.forEach {
                // A poster with an empty or null resultJson becomes a plain entry. Otherwise its
                // JSON is parsed by Gson into PosterResultJson and passed as the extra argument.
                if(TextUtils.isEmpty(it.resultJson)){
                    list.add(
                        InvPosterVpBean(
                            avatar,
                            shortId,
                            nickName,
                            qrCode = qrCode!!,
                            it.imgUrl,
                            it.color
                        )
                    )
                    layoutType = 0
                }else{
                    val posterResultJson = GsonUtils.fromJson(it.resultJson, InvPosterVpBean.PosterResultJson::class.java)
                    list.add(
                        InvPosterVpBean(
                            avatar,
                            shortId,
                            nickName,
                            qrCode = qrCode!!,
                            it.imgUrl,
                            it.color,
                            posterResultJson
                        )
                    )
                    layoutType = 1
                }
            }
            // A single adapter serves every page, so a mixed list takes the type of its final
            // entry. For example, a JSON poster followed by a plain one gives 0.
            initVp(layoutType)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initVp(layoutType:Int) {
        binding.vp2.apply {
            adapter = InvPosterVpAdapter(mAct, list,layoutType)
            // On each page change, every tab that has a custom view gets its dot icon set. The
            // selected position gets the active dot and all others the inactive one.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    for (i in 0..binding.tabLayout.tabCount) {
                        val tab = binding.tabLayout.getTabAt(i)
                        if (tab == null || tab.customView == null) continue
                        val iconImageView =
                            tab.customView?.findViewById<ImageView>(R.id.tabIcon)
                        if (i == position) {
                            // 设置为选中的图标
                            iconImageView!!.setImageResource(R.drawable.dot_active)
                        } else {
                            // 设置为未选中的图标
                            iconImageView!!.setImageResource(R.drawable.dot_inactive)
                        }
                    }
                }
            })
        }
        // The mediator creates one tab per adapter item, each with a freshly inflated dot view
        // that starts inactive. It runs after the adapter is set, so the tab count matches the
        // pages.
        TabLayoutMediator(binding.tabLayout, binding.vp2
        ) { tab, position ->
            val itemBinding = TabInvIconBinding.inflate(LayoutInflater.from(mAct))
            itemBinding.tabIcon.setImageResource(R.drawable.dot_inactive)
            tab.customView = itemBinding.root
        }.attach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.savePoster -> {
                sharePoster(0)
            }
            R.id.wxPoster -> {
                sharePoster(1)
            }
        }
    }

    /**
     * Type 0 saves the page to the album, and any other type shares it as a picture through
     * WXShareUtils with argument 1.
     */
    fun sharePoster(type: Int) {
        if(list.isEmpty()){
            Toaster.show("暂无数据")
            return
        }
        // Only the ViewHolder of the current item is looked up. If that page is not laid out yet
        // it is null and the click does nothing.
        val holder = (binding.vp2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(binding.vp2.currentItem)
        if (holder == null) {
            return
        } else {
            if (type == 0) {
                FileHelper.saveImageToAlbum(holder.itemView)
            } else {
                // The page's itemView is rendered to a bitmap, so the shared image matches what is
                // on screen.
                WXShareUtils.sharePicture(ImageUtils.view2Bitmap(holder.itemView), 1)
            }
        }
    }
}
