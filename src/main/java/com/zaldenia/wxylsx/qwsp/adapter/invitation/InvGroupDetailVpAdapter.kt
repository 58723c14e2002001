/*
 * Supplies two fragment pages: position 0 builds MyAwardFragment and every other position builds
 * MyGroupFragment, while the page count and the titles both come from tabTitles.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldenia.wxylsx.qwsp.fragment.invitation.MyAwardFragment
import com.zaldenia.wxylsx.qwsp.fragment.invitation.MyGroupFragment

class InvGroupDetailVpAdapter(act : FragmentActivity) : FragmentStateAdapter(act) {
    private val tabTitles = listOf("我的收益","我的团队")
    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        return if(position==0) {
            MyAwardFragment()
        }else{
            MyGroupFragment()
        }
    }

    /**
     * Positions outside 0..1 throw IndexOutOfBoundsException.
     */
    fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

}
