/*
 * Lets the user enter a name and a stream address, then turns that address into channel categories
 * for the shared view model. Saving requires both fields to be non-blank. A loading dialog and an
 * ad step then run before the address is routed by its extension. For .txt and .m3u addresses, a
 * background coroutine is started with type code 1 or 2. For .m3u8 addresses, the name and address
 * are stored through VideoDatabaseHelper and one custom channel is published before the screen
 * closes. parseTvData and parseM3UData turn playlist text into numbered categories and channels.
 */
package com.nordevio.dianshi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.csj.lzy.LZYInitCPAdsUtils
import com.nordevio.dianshi.csj.lzy.LZYInitJLAdsUtils
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.databinding.ActivityConfigAddBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.utils.lzy.ScreenUtils
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WDConfigAddActivity : LZYBaseActivity<ActivityConfigAddBinding>(){

    lateinit var binding: ActivityConfigAddBinding
    private lateinit var lzyadsUtils: LZYADSUtils

    /**
     * Keeps its own reference in binding, because the rest of this class reads the views through
     * that field rather than through the base class.
     */
    override fun createBinding(): ActivityConfigAddBinding {
        binding = ActivityConfigAddBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        binding.toolbar.apply {
            // The top padding equals the status bar height so the toolbar content sits below the
            // status bar. The left and bottom padding are 12 and 8 dip converted to pixels.
            setPadding(ScreenUtils.dip2px(12, this@WDConfigAddActivity), statusBarHeight, 0, ScreenUtils.dip2px(8, this@WDConfigAddActivity))
        }
        // 返回按钮
        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        lzyadsUtils = LZYADSUtils("ConfigAdd",this)
        /**
         * 初始化刺激广告
         */
        LZYInitCPAdsUtils.showAdCpTurnNormal(this)
        lzyadsUtils.loadSimpleAdTurn(binding.feedContainer)

        initEdit()
    }

    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        // These checks only warn with a toast and never block input. The save button repeats the
        // non-blank test itself.
        binding.editName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (binding.editName.text.isNullOrBlank()) {
                    Toast.makeText(this, "输入名称不能为空！", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.editName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (binding.editName.text.isNullOrBlank()) {
                    Toast.makeText(this, "输入名称不能为空！", Toast.LENGTH_SHORT).show()
                }
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after the warning.
            false
        }

        binding.editUrl.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (binding.editUrl.text.isNullOrBlank()) {
                    Toast.makeText(this, "输入地址不能为空！", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.editUrl.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (binding.editUrl.text.isNullOrBlank()) {
                    Toast.makeText(this, "输入地址不能为空！", Toast.LENGTH_SHORT).show()
                }
            }
            false
        }

        binding.textSave.setOnClickListener(DebounceClickListener {
            // If either field is blank, nothing happens and no message is shown.
            if (binding.editUrl.text.isNotBlank() && binding.editName.text.isNotBlank()){
                val loading = LoadingDiaLog(this,"加载中...")
                loading.show()
                // fetchAndParseConfig runs only inside this callback, after the loading dialog has
                // been handed to the ad helper.
                LZYInitJLAdsUtils.showAdJLTurn(loading,this){
                    fetchAndParseConfig(binding.editUrl.text.toString())
                }

            }
        })
    }

    fun fetchAndParseConfig(url: String) {
        // Matching is case-insensitive and uses only the end of the string. An address with a
        // query string after the extension falls to the failure toast. ".m3u8" does not end with
        // ".m3u", so the two branches never overlap.
        when {
            url.endsWith(".txt", ignoreCase = true) -> {
                tryToGetItvList(url, 1)
            }
            url.endsWith(".m3u", ignoreCase = true) -> {
                tryToGetItvList(url, 2)
            }
            url.endsWith(".m3u8", ignoreCase = true) -> {
                addSingleStreamConfig(url)
            }
            else -> {
                Toast.makeText(this, "解析失败，请检查地址格式和内容", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun tryToGetItvList(url: String, type: Int) {
        val loading = LoadingDiaLog(this,"获取直播\n信息中...")
        loading.show()
        // The IO coroutine receives the address, the dialog, the type code (1 for .txt, 2 for
        // .m3u) and this activity.
        CoroutineScope(Dispatchers.IO).launch(block = WDConfigAddActivityItvListFetch(url, loading, type, this))
    }

    /**
     * Parses "name,url" lines grouped under "title,#genre#" header lines. Category ids start at 1
     * and channel ids keep counting across categories. For example, "News,#genre#", "A,u1",
     * "A,u2", "Sports,#genre#", "B,u3" gives News holding A (id 1, urls u1 and u2) and Sports
     * holding B (id 2).
     */
    internal fun parseTvData(content: String): List<CategoryBean> {
        val categories = mutableListOf<CategoryBean>()
        val channelMap = LinkedHashMap<String, ChannelBean>()
        var currentCategory: CategoryBean? = null

        var categoryId = 1L
        var channelId = 1

        for (line in content.lineSequence()) {
            // Lines with neither a comma nor a genre suffix are dropped as well.
            if (line.isBlank()) continue

            if (line.endsWith(",#genre#")) {
                // channelMap is flushed only when a category is already open. Channels listed
                // before the first header therefore stay in the map and end up in the first
                // category.
                currentCategory?.let {
                    categories.add(it.copy(channels = channelMap.values.toList()))
                    channelMap.clear()
                }
                currentCategory = CategoryBean(
                    categoryId = categoryId++,
                    categoryName = line.removeSuffix(",#genre#"),
                    channels = emptyList()
                )
            } else if (line.contains(",")) {
                // limit = 2 keeps any further commas inside the url. A repeated name within one
                // category adds another url to the same channel. Because the map is cleared per
                // category, the same name in a later category gets a new channel.
                val (name, url) = line.split(",", limit = 2)
                val channel = channelMap.getOrPut(name) {
                    ChannelBean(channelId++, name, mutableListOf())
                }
                channel.urls.add(url)
            }
        }

        // Flushes the last category, which has no following header to trigger the add.
        currentCategory?.let {
            categories.add(it.copy(channels = channelMap.values.toList()))
        }

        return categories
    }

    private fun addSingleStreamConfig(url: String) {
        val channelCategories = singleStreamCategories(url)

        val dbHelper = VideoDatabaseHelper(this)
        // addConfig returning -1 is treated as a rejected name. The stored address is the field
        // text, which is the same string passed in from the save handler.
        val id = dbHelper.addConfig(binding.editName.text.toString(),binding.editUrl.text.toString())
        if (id != -1L) {
            Log.i("lzyapi","get it:$id")
            // Safe to index [0] because singleStreamCategories always returns exactly one category.
            APP.commonViewModel.currentCategoryId.value = channelCategories[0].categoryId
            // Selects the first channel of the single custom category, then sets the refresh flag
            // last, after the new data is in place.
            APP.commonViewModel.currentChannelNum.value = 1
            APP.commonViewModel.currentConfig.value = id
            APP.commonViewModel.tvData.value = channelCategories.toMutableList()
            APP.commonViewModel.refreshConfig.value = true

            finish()
        }else{
            Toast.makeText(this, "名字不允许重复！", Toast.LENGTH_SHORT).show()
        }
    }

    private fun singleStreamCategories(url: String): List<CategoryBean> {
        val category = CategoryBean(
            categoryId = 1,
            categoryName = "自定义",
            channels = listOf(
                ChannelBean(
                    channelId = 1,
                    channelName = "自定义",
                    urls = mutableListOf(url)
                )
            )
        )

        return listOf(category)
    }

    /**
     * Reads #EXTINF lines for the channel name (the text after the first comma) and the
     * group-title attribute, then attaches each following line starting with "http" to that
     * channel. Lines starting with "http" include https; every other line is ignored.
     */
    internal fun parseM3UData(content: String): List<CategoryBean> {
        val categories = mutableListOf<CategoryBean>()
        val channelMap = LinkedHashMap<String, MutableList<ChannelBean>>()
        // Keyed by name across all groups. The same name under two groups shares one ChannelBean,
        // so its urls collect from both groups.
        val channelDataMap = LinkedHashMap<String, ChannelBean>()

        var currentChannelName: String? = null
        var currentGroupTitle: String? = null
        var channelId = 1

        content.lineSequence().forEach { line ->
            when {
                line.startsWith("#EXTM3U") -> { /* 忽略头部标记行 */
                }

                line.startsWith("#EXTINF") -> {
                    // 提取频道名称逗号后部分
                    val parts = line.split(",", limit = 2)
                    if (parts.size == 2) {
                        // The name and group persist until the next #EXTINF. Consecutive url lines
                        // therefore all attach to one channel. An #EXTINF without a comma keeps
                        // the previous values.
                        currentChannelName = parts[1].trim()
                        // 提取 group-title 字段
                        currentGroupTitle = Regex("group-title=\"([^\"]+)\"").find(line)?.groupValues?.get(1)
                    }
                }

                line.startsWith("http") -> {
                    // Urls that appear before any named #EXTINF are skipped.
                    val name = currentChannelName ?: return@forEach
                    val group = currentGroupTitle ?: "默认分类"

                    val channelList = channelMap.getOrPut(group) { mutableListOf() }
                    val channel = channelDataMap.getOrPut(name) {
                        ChannelBean(
                            channelId = channelId++,
                            channelName = name,
                            urls = mutableListOf()
                        )
                    }
                    channel.urls.add(line)
                    // A channel is appended once per url, so distinct() below removes the repeats
                    // within a group.
                    channelList.add(channel)
                }
            }
        }

        var categoryId = 1L
        for ((group, channels) in channelMap) {
            categories.add(
                CategoryBean(
                    categoryId = categoryId++,
                    categoryName = group,
                    channels = channels.distinct()
                )
            )
        }

        return categories
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)

                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // Clearing focus also fires the focus listeners above, so a blank field shows
                    // its warning here.
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    private fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT requests the keyboard without forcing it.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
