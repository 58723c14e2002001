/*
 * Switches the home screen between its six tabs. Given the clicked tab container, switchView sets
 * the status bar style, highlights that tab's icon and label while resetting the other five, then
 * shows the matching fragment in the home_fl container. Each branch repeats the same six style
 * calls with exactly one SELECT pair, so adding a tab means adding a binding pair to every branch
 * plus a new branch of its own. All styling goes through a private ImageView extension that also
 * recolours a paired TextView.
 */
package com.zaldenia.wxylsx.qwsp.helper

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.activity.home.HomeActivity
import com.zaldenia.wxylsx.qwsp.config.HomeConfig
import com.zaldenia.wxylsx.qwsp.databinding.ActivityHomeBinding
import com.zaldenia.wxylsx.qwsp.fragment.earnmore.EMFragment
import com.zaldenia.wxylsx.qwsp.fragment.invitation.InvitationFragment
import com.zaldenia.wxylsx.qwsp.fragment.my.MyFragment
import com.zaldenia.wxylsx.qwsp.fragment.redpacket.RedPacketFragment
import com.zaldenia.wxylsx.qwsp.fragment.shorvideo.ShortVideoFragment
import com.zaldenia.wxylsx.qwsp.fragment.tube.MyKsTubeFragment
import com.zaldenia.wxylsx.qwsp.utils.FragmentUtils

/**
 * Holds no state; everything it changes lives in the passed binding and in the activity's fragment
 * manager.
 */
object HomeHelper {

    /**
     * 切换视图
     */
    fun switchView(
        v: View?,
        binding: ActivityHomeBinding,
        activity: HomeActivity,
        bundle: Bundle
    ) {
        // A null view gives a null id, which matches no branch below, so only the status bar call
        // takes effect.
        val id = v?.id
        // A fresh empty Bundle is made on each call and is what five of the six tabs receive as
        // fragment arguments.
        val args = Bundle()

        // Light status bar mode is on only for the red packet tab; every other id, including null
        // or unknown ones, turns it off, so this call runs even when no tab matches.
        BarUtils.setStatusBarLightMode(
            activity,
            id == R.id.redPacketLl
        )
        // Unlisted ids fall through with no else branch, leaving the tab styles and the shown
        // fragment as they were.
        when (id) {
            R.id.playletLl -> {
                // Each branch sets all six tabs: here icon 1 gets HOME_ICON1_SELECT with
                // TAB_SELECT_COLOR and icons 2 to 6 get their UNSELECT image with
                // TAB_UNSELECT_COLOR, so leaving out a reset line would keep the previous tab
                // highlighted too.
                binding.playletIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON1_SELECT, HomeConfig.TAB_SELECT_COLOR,
                    binding.playletTv
                )
                binding.shortVideoIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON2_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.shortVideoTv
                )
                binding.redPacketIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON3_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.redPacketTv
                )
                binding.invitationIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON4_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.invitationTv
                )
                binding.earnmoreIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON5_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.earnmoreTv
                )
                binding.myIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON6_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.myTv
                )
                // The playlet tab shows MyKsTubeFragment; tab ids and fragment classes are paired
                // only by this when, so moving or renaming a tab means editing both the styling
                // and this call.
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    MyKsTubeFragment::class.java, R.id.home_fl, args, false
                )
            }

            R.id.shortVideoLl -> {
                binding.playletIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON1_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.playletTv
                )
                // Only the icon 2 pair takes SELECT values in this branch.
                binding.shortVideoIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON2_SELECT, HomeConfig.TAB_SELECT_COLOR,
                    binding.shortVideoTv
                )
                binding.redPacketIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON3_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.redPacketTv
                )
                binding.invitationIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON4_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.invitationTv
                )
                binding.earnmoreIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON5_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.earnmoreTv
                )
                binding.myIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON6_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.myTv
                )
                // ShortVideoFragment goes into the same home_fl container with the same empty args
                // and false flag.
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    ShortVideoFragment::class.java, R.id.home_fl, args, false
                )
            }

            // The only branch that also matches the light status bar flag set before the when.
            R.id.redPacketLl -> {
                binding.playletIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON1_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.playletTv
                )
                binding.shortVideoIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON2_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.shortVideoTv
                )
                // Icon 3 is highlighted; the other five pairs are reset.
                binding.redPacketIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON3_SELECT, HomeConfig.TAB_SELECT_COLOR,
                    binding.redPacketTv
                )
                binding.invitationIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON4_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.invitationTv
                )
                binding.earnmoreIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON5_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.earnmoreTv
                )
                binding.myIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON6_UNSELECT,
                    HomeConfig.TAB_UNSELECT_COLOR, binding.myTv
                )
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    RedPacketFragment::class.java, R.id.home_fl, args, false
                )
            }

            R.id.invitationLl -> {
                // Invitation tab: icon 4 is the selected pair and the other five are reset.
                binding.playletIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON1_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.playletTv
                )
                binding.shortVideoIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON2_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.shortVideoTv
                )
                binding.redPacketIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON3_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.redPacketTv
                )
                binding.invitationIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON4_SELECT, HomeConfig.TAB_SELECT_COLOR,
                    binding.invitationTv
                )
                binding.earnmoreIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON5_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.earnmoreTv
                )
                binding.myIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON6_UNSELECT,
                    HomeConfig.TAB_UNSELECT_COLOR, binding.myTv
                )
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    InvitationFragment::class.java, R.id.home_fl, args,
                    false
                )
            }

            R.id.earnmoreLl -> {
                // Icon 5 is highlighted below; icons 1 to 4 and 6 are reset.
                binding.playletIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON1_UNSELECT,
                    HomeConfig.TAB_UNSELECT_COLOR, binding.playletTv
                )
                binding.shortVideoIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON2_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.shortVideoTv
                )
                binding.redPacketIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON3_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.redPacketTv
                )
                binding.invitationIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON4_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.invitationTv
                )
                binding.earnmoreIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON5_SELECT, HomeConfig.TAB_SELECT_COLOR,
                    binding.earnmoreTv
                )
                binding.myIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON6_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.myTv
                )
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    EMFragment::class.java, R.id.home_fl, args, false
                )
            }

            R.id.myLl -> {
                // My tab: icons 1 to 5 are reset and icon 6 takes the SELECT image.
                binding.playletIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON1_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.playletTv
                )
                binding.shortVideoIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON2_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.shortVideoTv
                )
                binding.redPacketIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON3_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.redPacketTv
                )
                binding.invitationIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON4_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.invitationTv
                )
                binding.earnmoreIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON5_UNSELECT, HomeConfig.TAB_UNSELECT_COLOR,
                    binding.earnmoreTv
                )
                binding.myIv.setImageAndTextColor(
                    HomeConfig.HOME_ICON6_SELECT, HomeConfig.TAB_SELECT_COLOR,
                    binding.myTv
                )
                // Unlike the other five calls, this one omits args and the trailing false, so
                // whatever addFragment does without them applies only to MyFragment.
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    MyFragment::class.java, R.id.home_fl
                )
            }
        }
    }

    // 扩展函数用于设置ImageView和TextView的样式
    private fun ImageView.setImageAndTextColor(
        imageResId: Int,
        textColor: Int,
        textView: TextView
    ) {
        // imageResId is set directly as the drawable, while textColor goes through
        // ColorUtils.getColor, so it must be a colour resource id such as
        // HomeConfig.TAB_SELECT_COLOR, not a packed ARGB value.
        this.setImageResource(imageResId)
        textView.setTextColor(ColorUtils.getColor(textColor))
    }
}
