/*
 * Shows the personal-center screen, filling the header from cached SharedPreferences values on
 * first load and from the network after a pull to refresh. initView builds two four-column grids
 * of fixed menu entries and wires the click handlers, and initData uses isNeedUserRefresh to pick
 * the cached or the network path. A successful currentUser response saves the user, redraws the
 * header and then requests memberVip/memberVipStatus, whose answer sets the VIP card image and
 * badge. Several handlers cast mAct to HomeActivity, so this fragment needs that host.
 */
package com.zaldenia.wxylsx.qwsp.fragment.my

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.adapter.my.MyRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.CurrentUserBean
import com.zaldenia.wxylsx.qwsp.bean.MemberVipStatusBean
import com.zaldenia.wxylsx.qwsp.bean.MyBean
import com.zaldenia.wxylsx.qwsp.databinding.FragmentMyBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.dialog.KfQrcodeDialog
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.model.UserModel
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils
import com.zaldenia.wxylsx.qwsp.utils.UserUtils

class MyFragment : BaseMvpFragment<UserModel, FragmentMyBinding>(), View.OnClickListener {
    /**
     * Starts false, so the first initData only reads cached values. The first pull sets it to true
     * and nothing resets it, so every later initData call goes to the network.
     */
    private var isNeedUserRefresh = false
    override fun initView() {
        binding.tbIn.titleBar.setTitle("个人中心").setLeftIcon(null)
        binding.refreshLayout.setOnRefreshListener { isNeedUserRefresh = true;initData() }
        // With four columns, the four entries below fill one row, and rv2's two entries fill half
        // a row.
        binding.rv1.layoutManager = GridLayoutManager(binding.rv1.context, 4)
        binding.rv1.adapter = MyRvAdapter().apply {
            submitList(
                listOf(
                    MyBean(R.mipmap.my_item1_icon, "联系客服"),
                    MyBean(R.mipmap.my_item2_icon, "邀请好友"),
                    MyBean(R.mipmap.my_item3_icon, "团长招募"),
                    MyBean(R.mipmap.my_item4_icon, "商务合作"),
                )
            )
            // Branches follow the list order above, so reordering the list without changing these
            // positions changes what each item opens.
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> DialogUtils.showKfQrCode(mAct, KfQrcodeDialog.TYPE_GROUP)
                    1 -> StartActUtils.invPoster(mAct)
                    2 -> StartActUtils.groupLevelUp(mAct)
                    3 -> Toaster.show("暂无内容")
                }
            }
        }
        binding.rv2.layoutManager = GridLayoutManager(binding.rv2.context, 4)
        binding.rv2.adapter = MyRvAdapter().apply {
            submitList(
                listOf(
                    MyBean(R.mipmap.my_item5_icon, "用户协议"),
                    MyBean(R.mipmap.my_item6_icon, "隐私政策")
                )
            )
            // Both entries only show a toast with their own title.
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        Toaster.show("用户协议")
                    }
                    1 -> {
                        Toaster.show("隐私政策")
                    }
                }
            }
        }
        binding.version.text = "当前版本号" + AppUtils.getAppVersionName()
        binding.copyId.setOnClickListener(this)
        binding.pointLl.setOnClickListener(this)
        binding.brokerageLl.setOnClickListener(this)
        binding.myVip.setOnClickListener(this)
        binding.myService.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Runs on the HomeActivity handler. The clipboard is read back after copying, and the
            // success toast appears only if it matches, so a failed copy shows nothing.
            R.id.copyId -> {
                (mAct as HomeActivity).mHandler.post {
                    // Strip the label prefix so only the ID itself is copied
                    val idText = binding.userId.text.toString().replace("会员ID:", "")
                    ClipboardUtils.copyText(idText)
                    if (idText == ClipboardUtils.getText()) {
                        Toaster.showShort("复制成功")
                    }
                }
            }
            R.id.pointLl -> {
                StartActUtils.pointMoney(mAct)
            }
            R.id.brokerageLl -> {
                StartActUtils.withdrawRecord(mAct)
            }
            R.id.myVip -> {
                // Reads the cached flag, so tapping the card does nothing for a cached gold VIP.
                // Otherwise the dialog callback refetches currentUser, and through onResponse that
                // also refetches the VIP status.
                if (!SPUtils.getInstance().getBoolean("is_gold_vip")) {
                    DialogUtils.showVip(mAct){
                        mPresenter.getData("currentUser",(mAct as HomeActivity).permissionStatus())
                    }
                }
            }
            R.id.myService -> DialogUtils.showKfQrCode(mAct, KfQrcodeDialog.TYPE_GROUP)
        }
    }

    override fun initData() {
        if (isNeedUserRefresh) {
            mPresenter.getData("currentUser", (mAct as HomeActivity).permissionStatus())
        } else {
            loadUserInfo()
        }
    }

    /**
     * Every parameter defaults to its cached SharedPreferences value, so a call with no arguments
     * redraws the cached state, while onResponse passes fresh server values.
     */
    private fun loadUserInfo(
        avatarUrl: String = SPUtils.getInstance().getString("avatar"),
        userNameTxt: String = SPUtils.getInstance().getString("nickname"),
        userIdTxt: String = SPUtils.getInstance().getString("shortId"),
        pointNumTxt: Long = SPUtils.getInstance().getLong("point", 0L),
        brokerageNumTxt: Long = SPUtils.getInstance().getLong("brokerage", 0L),
        isGoldVip: Boolean = SPUtils.getInstance().getBoolean("is_gold_vip")
    ) {
        GlideUtils.getInstance().load(mAct, binding.userAvatar, avatarUrl)
        binding.userName.text = userNameTxt
        // This prefix must match the text that the copyId handler strips before copying.
        binding.userId.text = "会员ID:$userIdTxt"
        binding.pointNum.text = pointNumTxt.toString()
        binding.brokerageNum.text = brokerageNumTxt.toString()
        // The VIP status response later sets this image again, overriding whatever is chosen here.
        if (isGoldVip) {
            binding.myVip.setImageResource(R.mipmap.my_gold_vip_card)
        } else {
            binding.myVip.setImageResource(R.mipmap.my_vip_card_bg)
        }
    }

    override fun getModel(): UserModel = UserModel()
    override fun onError(whichApi: String, e: Throwable?) {
        // Hides the loading dialog and stops the refresh spinner whichever API failed.
        DialogUtils.dismissLoad(1000)
        binding.refreshLayout.finishRefresh()
    }

    override fun onResponse(whichApi: String, t: Any?) {
        if (whichApi == "currentUser") {
            // The cast assumes the presenter delivers a CurrentUserBean for this key.
            val currentUserBean = t as CurrentUserBean
            if (currentUserBean.code == 0) {
                UserUtils.saveUserInfo(currentUserBean)
                // The last argument counts any VIP name not containing "普通" as gold. A name
                // containing it gives false, and every other name gives true.
                loadUserInfo(
                    currentUserBean.data.avatar,
                    currentUserBean.data.nickname,
                    currentUserBean.data.shortId ?: "",
                    currentUserBean.data.point,
                    currentUserBean.data.brokerage,
                    !currentUserBean.data.vipInfo.name.contains("普通")
                )
                // The VIP status request is chained after a successful currentUser. The refresh
                // indicator is finished in that second response, on a refused currentUser or in
                // onError.
                mPresenter.getData("memberVip/memberVipStatus", (mAct as HomeActivity).permissionStatus())
            } else {
                // A non-zero code skips the chained request, so the spinner has to be stopped
                // here.
                binding.refreshLayout.finishRefresh()
            }
        } else if (whichApi == "memberVip/memberVipStatus") {
            // Stops the spinner before checking the result, so a refused status request still ends
            // the refresh.
            binding.refreshLayout.finishRefresh()
            val memberVipStatusBean = t as MemberVipStatusBean
            // Only code 0 together with the string "1" shows the badge and gold card. Any other
            // result hides the badge and shows the plain card.
            if (memberVipStatusBean.code == 0 && memberVipStatusBean.data.vipStatus == "1") {
                binding.userVip.visibility = View.VISIBLE
                binding.myVip.setImageResource(R.mipmap.my_gold_vip_card)
            } else {
                binding.userVip.visibility = View.GONE
                binding.myVip.setImageResource(R.mipmap.my_vip_card_bg)
            }
        }
    }

    /**
     * Message events are ignored by this screen.
     */
    override fun detailMessageEvent(event: MessageEvent?) {}

}
