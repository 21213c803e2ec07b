package com.nordevio.dianshi.widget.dj

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 应用内网页：开启 JavaScript，页面内的链接仍在本 WebView 中打开
 */
class NewWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        // Without a WebViewClient, tapped links open in an outside browser. The default client
        // keeps them in this view.
        webViewClient = WebViewClient()
    }
}
