package com.zaldenia.wxylsx.qwsp.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment of a container at a time. Each fragment class is added once, tagged with its
 * class name, and later switches show it again instead of creating a new one.
 */
object FragmentUtils {

    /**
     * Hides every other fragment of containerId and shows the one of cls, adding it with args when
     * it is not there yet. args reach only a newly created fragment. isAddStack puts the switch on
     * the back stack.
     */
    @JvmOverloads
    fun addFragment(
        fragmentManager: FragmentManager,
        cls: Class<out Fragment>,
        containerId: Int,
        args: Bundle = Bundle(),
        isAddStack: Boolean = false
    ) {
        val tag = cls.name
        val existing = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments
            .filter { it.id == containerId && it !== existing && !it.isHidden }
            .forEach { transaction.hide(it) }
        if (existing == null) {
            val fragment = fragmentManager.fragmentFactory.instantiate(cls.classLoader!!, cls.name)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(existing)
        }
        if (isAddStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }
}
