/*
 * Shows which option is selected in a sort bar with three text tabs (allTv, parallelGradeTv,
 * skipTv) and a time sort made of two arrow images (low, up) beside timeTv. switchView reads the
 * id of the tapped view and repaints every control in one pass. The chosen label turns black, the
 * others turn color_949191, and the arrows get fixed rotations and icons. It keeps no state, so
 * the screen always shows the look for the last view passed in, and an id outside these five
 * changes nothing.
 */
package com.zaldenia.wxylsx.qwsp.helper

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.databinding.FragmentMyGroupBinding

object MyGroupHelper {
    fun switchView(binding: FragmentMyGroupBinding, v: View) {
        when (v.id) {
            // When a text tab is chosen, both arrows go back to the neutral pose: low turned 180
            // degrees and up at 0, each with the unselected icon, so the time sort shows as off.
            R.id.allTv -> {
                binding.allTv.setTextColor(ColorUtils.getColor(R.color.black))
                binding.parallelGradeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.skipTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.timeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.low.run {
                    rotation = 180f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
                binding.up.run {
                    rotation = 0f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
            }
            // This uses the same arrow reset as the allTv branch; only the black label is
            // different.
            R.id.parallelGradeTv -> {
                binding.allTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.parallelGradeTv.setTextColor(ColorUtils.getColor(R.color.black))
                binding.skipTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.timeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.low.run {
                    rotation = 180f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
                binding.up.run {
                    rotation = 0f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
            }
            R.id.skipTv -> {
                binding.allTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.parallelGradeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.skipTv.setTextColor(ColorUtils.getColor(R.color.black))
                binding.timeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.low.run {
                    rotation = 180f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
                binding.up.run {
                    rotation = 0f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
            }
            // When low is selected, it turns to 0 degrees with the selected icon, while up stays
            // at 0 with the unselected icon. timeTv, not a text tab, becomes the black label.
            R.id.low -> {
                binding.low.run {
                    rotation = 0f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_select_icon))
                }
                binding.up.run {
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                    rotation = 0f
                }
                binding.allTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.parallelGradeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.skipTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.timeTv.setTextColor(ColorUtils.getColor(R.color.black))
            }
            // When up is selected, both arrows sit at 180 degrees and only up shows the selected
            // icon. As with low, timeTv is the black label.
            R.id.up -> {
                binding.low.run {
                    rotation = 180f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_unselect_icon))
                }
                binding.up.run {
                    rotation = 180f
                    setImageBitmap(ImageUtils.getBitmap(R.mipmap.mg_time_select_icon))
                }
                binding.allTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.parallelGradeTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.skipTv.setTextColor(ColorUtils.getColor(R.color.color_949191))
                binding.timeTv.setTextColor(ColorUtils.getColor(R.color.black))
            }
        }
    }
}
