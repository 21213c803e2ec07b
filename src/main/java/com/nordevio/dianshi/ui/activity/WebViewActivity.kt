/*
 * Shows a page in a web view under a title bar whose back button closes the screen. forward is the
 * entry point and puts the URL and title under the keys that initViews reads.
 */
package com.nordevio.dianshi.ui.activity

import android.content.Context
import android.content.Intent

import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.databinding.ActivitySimpleBrowserBinding

/**
 * 网页页面：顶部标题栏带返回，下方加载 url
 */
class WebViewActivity : LZYBaseActivity<ActivitySimpleBrowserBinding>() {
    private lateinit var binding: ActivitySimpleBrowserBinding

    override fun createBinding(): ActivitySimpleBrowserBinding {
        binding = ActivitySimpleBrowserBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        binding.topBar.setTitle(intent.getStringExtra(EXTRA_TITLE))
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // A missing url extra loads an empty string.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        /**
         * The keys are private, so forward builds the intents whose extras initViews expects.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun forward(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
