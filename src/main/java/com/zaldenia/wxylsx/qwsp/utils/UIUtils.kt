package com.zaldenia.wxylsx.qwsp.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object UIUtils {

    /**
     * dp to px, rounded. Without a context the system density is used.
     */
    fun dp2px(context: Context?, dpValue: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * Detaches view from its parent so it can be added elsewhere; a view without a parent is left as it is.
     */
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
