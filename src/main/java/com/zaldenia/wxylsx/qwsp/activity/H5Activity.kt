package com.zaldenia.wxylsx.qwsp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.zaldenia.wxylsx.qwsp.databinding.ActivityH5Binding

/**
 * 网页页面（用户协议、隐私政策），打开 intent 里 "url" 指向的地址，链接在本页内继续打开。
 */
class H5Activity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * Opens url in a new H5Activity. A context that is not an activity starts it in a new task.
         */
        @JvmStatic
        fun loadUrl(context: Context, url: String) {
            val intent = Intent(context, H5Activity::class.java).putExtra(EXTRA_URL, url)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
