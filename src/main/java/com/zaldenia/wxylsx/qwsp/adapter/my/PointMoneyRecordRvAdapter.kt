/*
 * Shows withdrawal records as one flat list in which entries of the same PointMoneyRecordMonthData
 * type act either as month header rows or as record rows. The row type is picked per position by
 * whether titleMonth is empty, and each type has its own listener that inflates and binds its own
 * layout. Headers show the month and that month's total, while records show an amount and a status
 * label whose text and color follow the status code.
 */
package com.zaldenia.wxylsx.qwsp.adapter.my

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.PointMoneyRecordMonthData
import com.zaldenia.wxylsx.qwsp.databinding.RvItemPointMoneyRecordBinding
import com.zaldenia.wxylsx.qwsp.databinding.RvItemPointMoneyRecordTitleBinding
import com.zaldenia.wxylsx.qwsp.utils.BigDecimalUtils

class PointMoneyRecordRvAdapter : BaseMultiItemAdapter<PointMoneyRecordMonthData>() {

    class VHItem(val binding: RvItemPointMoneyRecordBinding) : RecyclerView.ViewHolder(binding.root)

    class VHTitle(val binding: RvItemPointMoneyRecordTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Type keys passed to addItemType and returned by onItemViewType; they must stay distinct
         * so each position finds its listener.
         */
        private const val TITLE_TYPE = 0
        private const val ITEM_TYPE = 1
    }

    init {
        addItemType(
            TITLE_TYPE,
            object : OnMultiItemAdapterListener<PointMoneyRecordMonthData, VHTitle> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): VHTitle {
                    val binding =
                        RvItemPointMoneyRecordTitleBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    return VHTitle(binding)
                }

                @SuppressLint("SetTextI18n")
                override fun onBind(
                    vh: VHTitle,
                    position: Int,
                    item: PointMoneyRecordMonthData?,
                ) {
                    if (item == null) return
                    with(vh.binding) {
                        // Turns a dash-separated year-month such as YYYY-MM into YYYY年MM月;
                        // titleMonth is not null here because null or empty titles are routed to
                        // ITEM_TYPE.
                        itemDate.text =
                            "${item.titleMonth?.replace("-", "年")}月"
                        // The header total comes from allMoney with 1 passed as the decimal-place
                        // argument, prefixed with the income label.
                        itemTotalMoney.text = "收入${BigDecimalUtils.formatToDecimalPlace(item.allMoney, 1)}"
                    }
                }

            }
        )
        addItemType(
            ITEM_TYPE,
            object : OnMultiItemAdapterListener<PointMoneyRecordMonthData, VHItem> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): VHItem {
                    val binding =
                        RvItemPointMoneyRecordBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    return VHItem(binding)
                }

                @SuppressLint("SetTextI18n")
                override fun onBind(
                    holder: VHItem,
                    position: Int,
                    item: PointMoneyRecordMonthData?,
                ) {
                    if (item == null) return
                    with(holder.binding) {
                        // Every record row gets the same icon and type label, whatever the item's
                        // fields hold.
                        itemIv.setImageBitmap(ImageUtils.getBitmap(R.mipmap.pmr_item_money_icon))
                        itemType.text = "红包提现"
                        // Visibility is forced on each bind so the status label shows on every
                        // record row.
                        itemStatus.visibility = View.VISIBLE
                        itemNumber.text = BigDecimalUtils.formatToDecimalPlace(item.money, 1)
                        // Only status 1, 2 and 9 set the label; any other value keeps the text and
                        // color from this holder's previous bind, or the layout defaults on a
                        // fresh holder.
                        when (item.status) {
                            1 -> {
                                itemStatus.setTextColor(ColorUtils.getColor(R.color.color_E1A30F))
                                itemStatus.text = "申请审核中"
                            }
                            2 -> {
                                itemStatus.setTextColor(ColorUtils.getColor(R.color.color_15AB15))
                                itemStatus.text = "提现成功"
                            }
                            9 -> {
                                itemStatus.setTextColor(ColorUtils.getColor(R.color.color_FF533F))
                                itemStatus.text = "审核未通过"
                            }
                        }
                    }
                }

                /**
                 * 针对跨列表项占满一行的功能
                 */
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

            }
        )

        // Chooses the row type per position: a null or empty titleMonth means a record row and
        // anything else a header, so whoever builds the list decides which entries become headers
        // by filling titleMonth.
        onItemViewType { position, list -> if (TextUtils.isEmpty(list[position].titleMonth)) ITEM_TYPE else TITLE_TYPE }
    }

}
