/*
 * Sets up the two reward tabs of an invitation screen on RecyclerView bindings. tabInvAward shows
 * a list it is given, in a vertical LinearLayoutManager with an empty-state layout. tabGroupAward
 * adds three fixed rows built from string resources to the given list, submits the list, and wires
 * a level-up button that opens another screen. Each call builds a new adapter, and neither method
 * keeps state.
 */
package com.zaldenia.wxylsx.qwsp.helper

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.GroupAwardRvAdapter
import com.zaldenia.wxylsx.qwsp.adapter.invitation.InvAwardRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.InvAwardRvBean
import com.zaldenia.wxylsx.qwsp.bean.MemberAgentConfigBean
import com.zaldenia.wxylsx.qwsp.databinding.ViewGroupAwardBinding
import com.zaldenia.wxylsx.qwsp.databinding.ViewInvAwardBinding
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils

object InvTabViewHelper {
    fun tabInvAward(context: Context, vBinding: ViewInvAwardBinding, list: List<InvAwardRvBean>) {
        vBinding.invAwardRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = InvAwardRvAdapter().apply {
                submitList(list)
                // With the state view enabled, an empty list shows view_empty_layout instead of no
                // rows.
                isStateViewEnable = true
                setStateViewLayout(context, R.layout.view_empty_layout)
            }
        }
    }

    fun tabGroupAward(
        context: Context,
        vBinding: ViewGroupAwardBinding,
        list: MutableList<MemberAgentConfigBean>) {
        vBinding.run {
            descGroupRv.layoutManager = LinearLayoutManager(context)
            descGroupRv.adapter = GroupAwardRvAdapter().apply {
                // The rows go into the caller's own list, not a copy, so two calls on the same
                // list leave six fixed rows. Every numeric field is 0 and the string field is "0",
                // so only the title and content strings set the rows apart.
                list.add(
                    MemberAgentConfigBean(
                        0, 0, 0, 0, "0", 0,
                        0, 0,
                        StringUtils.getString(R.string.inv_rv_title_1),
                        StringUtils.getString(R.string.inv_rv_content_1)
                    )
                )
                list.add(
                    MemberAgentConfigBean(
                        0, 0, 0, 0, "0", 0,
                        0, 0,
                        StringUtils.getString(R.string.inv_rv_title_2),
                        StringUtils.getString(R.string.inv_rv_content_2)
                    )
                )
                list.add(
                    MemberAgentConfigBean(
                        0, 0, 0, 0, "0", 0,
                        0, 0,
                        StringUtils.getString(R.string.inv_rv_title_3),
                        StringUtils.getString(R.string.inv_rv_content_3)
                    )
                )
                submitList(list)
            }
            invLevelUp.setOnClickListener {
                // The Context passed in must be an Activity; any other Context throws
                // ClassCastException when the button is tapped.
                StartActUtils.groupLevelUp(context as Activity)
            }
        }
    }
}
