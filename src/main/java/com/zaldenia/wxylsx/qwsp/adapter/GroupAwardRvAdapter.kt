/*
 * Renders team-reward rows from MemberAgentConfigBean items using two layouts chosen by position:
 * positions 0 to 3 use the group-level layout and later positions use the title and content
 * layout. For group rows, item.type selects the icon, badge colour, text colour and level name. A
 * three-part spanned description is then built, with each value part highlighted in the level
 * colour. Both types and the position-to-type mapping are registered in init, so they are in place
 * before any row is bound.
 */
package com.zaldenia.wxylsx.qwsp.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.MemberAgentConfigBean
import com.zaldenia.wxylsx.qwsp.databinding.RvItemContentBinding
import com.zaldenia.wxylsx.qwsp.databinding.RvItemGroupBinding
import com.zaldenia.wxylsx.qwsp.utils.SpanUtils

/**
 * 团队奖励
 */
class GroupAwardRvAdapter : BaseMultiItemAdapter<MemberAgentConfigBean>() {
    /**
     * These keys are registered with addItemType and also returned by onItemViewType, so the two
     * uses must stay equal.
     */
    companion object {
        private const val GROUP_TYPE = 0
        private const val DESC_TYPE = 1
    }

    class VHGroup(val binding: RvItemGroupBinding) : RecyclerView.ViewHolder(binding.root)
    class VHContent(val binding: RvItemContentBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        addItemType(
            GROUP_TYPE,
            object : OnMultiItemAdapterListener<MemberAgentConfigBean, VHGroup> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): VHGroup {
                    val binding =
                        RvItemGroupBinding.inflate(LayoutInflater.from(context), parent, false)
                    return VHGroup(binding)
                }

                override fun onBind(holder: VHGroup, position: Int, item: MemberAgentConfigBean?) {
                    // Each val is assigned exactly once in every when branch, including else,
                    // which lets the compiler accept them. levelName keeps its default for type 2
                    // and for unknown types.
                    val icon: Int
                    val color: Int
                    val textColor: Int
                    var levelName = "初级团长"
                    // A null item or a type outside 2 to 5 falls to else, which reuses the type 2
                    // look. For example, type 4 gives the level3 icon, color_3167C5 and its level
                    // name.
                    when (item?.type) {
                        2 -> {
                            icon = R.mipmap.inv_desc_level1_icon
                            color = R.color.color_89A0AC
                            textColor = R.color.color_E6FEFF
                        }

                        3 -> {
                            icon = R.mipmap.inv_desc_level2_icon
                            color = R.color.color_BE9444
                            textColor = R.color.color_FFF7D2
                            levelName = "中级团长"
                        }

                        4 -> {
                            icon = R.mipmap.inv_desc_level3_icon
                            color = R.color.color_3167C5
                            textColor = R.color.color_FBFCFE
                            levelName = "高级团长"
                        }

                        5 -> {
                            icon = R.mipmap.inv_desc_level4_icon
                            color = R.color.color_A085DD
                            textColor = R.color.color_FBFCFE
                            levelName = "核心团长"
                        }

                        else -> {
                            icon = R.mipmap.inv_desc_level1_icon
                            color = R.color.color_89A0AC
                            textColor = R.color.color_E6FEFF
                        }
                    }

                    holder.binding.itemLevelIv.setBackgroundResource(icon)
                    holder.binding.itemLevelTv.text = levelName
                    // color holds a resource id, so it is resolved through ColorUtils before being
                    // set. intoBackground below then applies the built shape as the view
                    // background.
                    holder.binding.itemLevelTv.shapeDrawableBuilder.setSolidColor(
                        ColorUtils.getColor(
                            color
                        )
                    )
                    holder.binding.itemLevelTv.setTextColor(ColorUtils.getColor(textColor))
                    holder.binding.itemLevelTv.shapeDrawableBuilder.intoBackground()

                    val ssb = SpannableStringBuilder()
                    // Each SpanUtils call receives the full text, the prefix and the value part,
                    // plus the raw colour resource id and size 20f. With a null item, the string
                    // templates render the word null.
                    ssb.append(
                        SpanUtils.difColorAndSize(
                            "永久享受全团队收益提成${item?.revenue}%", "永久享受全团队收益提成",
                            "${item?.revenue}%", color, 20f
                        )
                    )
                    ssb.append(
                        SpanUtils.difColorAndSize(
                            "团长奖励金${item?.incentive}%",
                            "团长奖励金", "${item?.incentive}%",
                            color, 20f
                        )
                    )
                    // A countEnd of 0 is shown as open-ended: countBegin 50 gives +50, while
                    // countBegin 10 with countEnd 49 gives 10~49. A null item takes the else
                    // branch.
                    if (item != null && item.countEnd == 0) {
                        ssb.append(
                            SpanUtils.difColorAndSize(
                                "累计有效好友+${item.countBegin}人",
                                "累计有效好友",
                                "+${item.countBegin}", color,
                                20f
                            )
                        )
                    } else {
                        ssb.append(
                            SpanUtils.difColorAndSize(
                                "累计有效好友${item?.countBegin}~${item?.countEnd}人",
                                "累计有效好友",
                                "${item?.countBegin}~${item?.countEnd}", color, 20f
                            )
                        )
                    }

                    holder.binding.itemLevelDesc.text = ssb
                }

            })
            .addItemType(
                DESC_TYPE,
                object : OnMultiItemAdapterListener<MemberAgentConfigBean, VHContent> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): VHContent {
                        val binding =
                            RvItemContentBinding.inflate(LayoutInflater.from(context), parent, false)
                        return VHContent(binding)
                    }

                    override fun onBind(
                        holder: VHContent,
                        position: Int,
                        item: MemberAgentConfigBean?
                    ) {
                        holder.binding.itemTitle.text = item?.title
                        holder.binding.itemContent.text = item?.content
                        // Position 4 is the first description row because positions 4 and above
                        // use DESC_TYPE, so only its tip is hidden. The else branch restores
                        // visibility on recycled holders.
                        if (position == 4) {
                            holder.binding.itemTip.visibility = View.GONE
                        } else {
                            holder.binding.itemTip.visibility = View.VISIBLE
                        }
                    }

                    // Description rows ask to fill the full row width. Group rows do not override
                    // this.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }
                })
            .onItemViewType { position, _ ->
                if (position < 4) GROUP_TYPE else DESC_TYPE
            }

    }


}
