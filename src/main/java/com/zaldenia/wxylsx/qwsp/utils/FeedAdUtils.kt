package com.zaldenia.wxylsx.qwsp.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

object FeedAdUtils {

    /**
     * 自渲染信息流广告: the ad's title over a "查看详情" button. A tap on the view is an ad click,
     * a tap on the button a creative click. convertView is reused when it is such a view.
     * Returns null without an ad.
     */
    fun getFeedAdFromFeedInfo(
        ad: TTFeedAd?,
        activity: Activity,
        convertView: View?,
        listener: TTNativeAd.AdInteractionListener
    ): View? {
        if (ad == null) return null
        val root = (convertView as? LinearLayout)?.apply { removeAllViews() } ?: LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.setBackgroundColor(Color.parseColor("#FFE082"))
        val title = TextView(activity).apply {
            text = ad.title
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#212121"))
        }
        val padding = UIUtils.dp2px(activity, 8f)
        val creative = TextView(activity).apply {
            text = "查看详情"
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FF8F00"))
            setPadding(padding * 2, padding, padding * 2, padding)
        }
        root.addView(
            title,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        root.addView(
            creative,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = padding }
        )
        ad.registerViewForInteraction(root, listOf<View>(root), listOf<View>(creative), listener)
        return root
    }
}
