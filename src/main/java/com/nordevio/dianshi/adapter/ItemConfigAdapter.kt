/*
 * Lists channel configurations behind a feed ad at position 0 and marks the entry whose configId
 * equals APP.commonViewModel.currentConfig. Tapping an unselected entry picks a loader by URL
 * suffix. .txt and .m3u are fetched on the IO dispatcher through ItemConfigAdapterItvListFetch,
 * whose handlers call back into parseTvData or parseM3UData. .m3u8 becomes a one-channel category
 * at once. Each successful load sets category, channel number and config in the view model,
 * redraws the old and new selected rows using currentPosition, and then publishes tvData.
 */
package com.nordevio.dianshi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.bean.Config
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemConfigBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.WDConfigManageActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adapter positions run one ahead of configList indexes because row 0 is the ad.
 */
class ItemConfigAdapter(
    internal val mContext: Context,
    private val configList: List<Config>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder keeps its own views, so this field and advBinding only hold the most recently
     * inflated binding.
     */
    private lateinit var binding: ItemConfigBinding
    /**
     * This is an adapter position, not a configList index. It is written only when the selected
     * row is bound and read before a switch so the old row can be redrawn; it starts at 1, the
     * first config row.
     */
    internal var currentPosition:Int = 1

    private val VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_ADV = 1

    private lateinit var advBinding: ItemAdvBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADV) {
            advBinding = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdvViewHolder(advBinding)
        } else {
            binding = ItemConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        }
    }

    /**
     * The extra row is the ad, so an empty configList still shows one row.
     */
    override fun getItemCount(): Int = configList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the ad row mContext must be a WDConfigManageActivity, or the cast throws.
        if (position == 0) {
            (holder as? AdvViewHolder)?.let {
                (mContext as WDConfigManageActivity).let { activity ->
                    LZYADSUtils("feed", activity).loadSimpleAdTurn(it.feedContainer)
                }
            }
        } else {
            // Position 3 reads configList[2].
            val config = configList[position - 1]
            (holder as? MyViewHolder)?.let {
                it.name.text = config.configName
                val id = config.configId
                val currentConfigId = APP.commonViewModel.currentConfig.value

                // A null current config leaves every row unmarked.
                if (currentConfigId != null && id == currentConfigId) {
                    currentPosition = position
                    it.img.visibility = View.VISIBLE
                } else {
                    it.img.visibility = View.GONE
                }

                it.itemView.setOnClickListener(DebounceClickListener {
                    // The value is read again at click time because the one seen at bind time may
                    // be stale. Clicking the already selected config does nothing.
                    val currentConfigId = APP.commonViewModel.currentConfig.value
                    if (currentConfigId == null || currentConfigId != config.configId) {
                        fetchAndParseConfig(config.configUrl, config.configId, position)
                    }
                })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL
    }

    /**
     * 根据配置地址的后缀，加载对应的频道列表
     */
    fun fetchAndParseConfig(url: String, configId: Long, position: Int) {
        // Matching ignores case, so "list.M3U" takes the M3U path. ".m3u8" does not end with
        // ".m3u", so the branches cannot overlap. Any other suffix only shows a toast and keeps
        // the selection.
        when {
            url.endsWith(".txt", true) -> {
                tryToGetItvList(url,1, configId, position)
            }
            url.endsWith(".m3u", true) -> {
                tryToGetItvList(url,2, configId, position)
            }
            url.endsWith(".m3u8", true) -> {
                loadSingleStream( url, configId, position)
            }
            else -> {
                Toast.makeText(mContext, "解析失败，请检查地址格式和内容", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * type 1 parses as TXT, any other value as M3U, in the handler of the response.
     */
    private fun tryToGetItvList(url: String,type:Int, configId: Long, position: Int) {
        // The dialog is shown before the launch, and the fetch handlers dismiss it on every
        // outcome.
        val loading = LoadingDiaLog(mContext, "获取直播\n信息中...")
        loading.show()

        // The adapter itself is passed in so the handlers can parse the body, read currentPosition
        // and notify rows.
        CoroutineScope(Dispatchers.IO).launch(
            block = ItemConfigAdapterItvListFetch(url, loading, type, this, configId, position)
        )
    }

    /**
     * 解析 TXT 格式的直播源
     */
    internal fun parseTvData(content: String): List<CategoryBean> {
        // Example: "News,#genre#", "A,u1", "A,u2", "B,u3" yields category 1 "News" with channel A
        // (id 1, urls u1 and u2) and channel B (id 2, url u3).
        val result = mutableListOf<CategoryBean>()
        var currentCategory: CategoryBean? = null
        val channelMap = linkedMapOf<String, ChannelBean>()
        var categoryIndex = 1L
        // This counter is never reset, so channel ids are unique across all categories.
        var channelIndex = 1

        // 逐行处理
        content.lineSequence().forEach { line ->
            if (line.isBlank()) return@forEach

            // ✨ 识别分类行（,#genre#结尾）
            if (line.endsWith(",#genre#")) {
                // 保存上一个分类
                if (currentCategory != null) {
                    // The category is closed with a snapshot of the map, then the map is cleared
                    // for the next one. Channel lines seen before the first genre line are not
                    // cleared here, so they land in the first category.
                    result.add(currentCategory!!.copy(channels = channelMap.values.toList()))
                    channelMap.clear()
                }
                // 创建新分类
                val categoryName = line.removeSuffix(",#genre#")
                // A line "a,b,#genre#" gives the name "a,b". Lines without a comma are ignored.
                currentCategory = CategoryBean(
                    categoryId = categoryIndex++,
                    categoryName = categoryName,
                    channels = emptyList() // 暂时为空，后续添加频道
                )
            }
            // ✨ 解析频道行
            else if (line.contains(",")) {
                val parts = line.split(",", limit = 2)
                val channelName = parts[0]
                val url = parts[1]

                // 查找或创建频道
                val channel = channelMap.getOrPut(channelName) {
                    // Repeated names within a category add to one channel's urls instead of
                    // creating a second channel.
                    ChannelBean(channelId = channelIndex++, channelName = channelName, urls = mutableListOf())
                }
                channel.urls.add(url)
            }
        }
        // 添加最后的分类
        if (currentCategory != null) {
            // The last category has no following genre line to close it. Content with no genre
            // line at all returns an empty list.
            result.add(currentCategory!!.copy(channels = channelMap.values.toList()))
        }
        return result
    }
    /**
     * 将 m3u8 地址作为单一频道加载，并设为当前配置
     */
    private fun loadSingleStream(url: String, configId: Long, position: Int) {
        // There is no network here, so the selection is updated synchronously on the calling
        // thread.
        val tvList = singleStreamCategories(url)
        // This is captured before currentConfig changes, so notifying both rows clears the old
        // mark and draws the new one.
        val lastSelect = currentPosition

        // ✨ 设置当前选中状态
        APP.commonViewModel.currentCategoryId.value = tvList[0].categoryId
        APP.commonViewModel.currentChannelNum.value = 1
        APP.commonViewModel.currentConfig.value = configId
        notifyItemChanged(lastSelect)
        notifyItemChanged(position)

        // tvData is set after the selection state, in the same order as the body handler.
        APP.commonViewModel.tvData.value = tvList.toMutableList()
    }

    /**
     * 解析 .m3u8格式的直播源
     */
    private fun singleStreamCategories(url: String): List<CategoryBean> {
        val categoryList = mutableListOf<CategoryBean>()
        categoryList.add(CategoryBean(1, "自定义", listOf(ChannelBean(channelId = 1, channelName = "自定义", urls = mutableListOf(url)))))
        return categoryList
    }

    /**
     * 解析 M3U 格式行数据（此处需注意此m3u格式）
     */
    internal fun parseM3UData(content: String): List<CategoryBean> {
        // An #EXTINF line sets the pending name (text after the first comma, trimmed) and
        // group-title. Every following line starting with "http" adds a URL until the next
        // #EXTINF. Other lines are ignored, and so are http lines before the first named #EXTINF.
        val channelMap = LinkedHashMap<String, ChannelBean>()
        val categoryMap = LinkedHashMap<String, MutableList<ChannelBean>>()
        var channelIndex = 1
        var channelName: String? = null
        var categoryName: String? = null

        content.lineSequence().forEach { line ->
            when {
                line.startsWith("#EXTM3U") -> return@forEach

                line.startsWith("#EXTINF") -> {
                    val parts = line.split(",", limit = 2)
                    if (parts.size == 2) {
                        channelName = parts[1].trim()
                        val groupMatch = Regex("group-title=\"([^\"]+)\"").find(line)
                        // Without group-title this becomes null, so the channel falls into the
                        // default category. An #EXTINF without a comma keeps the previous name and
                        // group.
                        categoryName = groupMatch?.groupValues?.get(1)
                    }
                }

                line.startsWith("http") && channelName != null -> {
                    val finalCategory = categoryName ?: "默认分类"
                    val categoryChannelList = categoryMap.getOrPut(finalCategory) { mutableListOf() }

                    // Channels are keyed by name across all groups, so one ChannelBean with all
                    // its URLs can appear in several categories.
                    val channel = channelMap.getOrPut(channelName!!) {
                        ChannelBean(channelId = channelIndex++, channelName = channelName!!, urls = mutableListOf())
                    }
                    channel.urls.add(line)
                    // This appends once per URL, so a channel with two URLs is listed twice until
                    // distinct() below.
                    categoryChannelList.add(channel)
                }
            }
        }

        // 构造最终 CategoryBean 列表
        return buildList {
            // Category ids follow the order in which groups first appear, starting at 1.
            var categoryId = 1L
            categoryMap.forEach { (name, channels) ->
                add(CategoryBean(categoryId = categoryId++, categoryName = name, channels = channels.distinct()))
            }
        }
    }

    /**
     * Config row: the name text and the image that marks the selected config.
     */
    class MyViewHolder(binding: ItemConfigBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.configName
        val img: ImageView = binding.configSelected
    }
    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer: FrameLayout = binding.feedContainer
    }

}
