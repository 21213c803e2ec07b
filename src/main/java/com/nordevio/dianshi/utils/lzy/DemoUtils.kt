/*
 * Converts millisecond durations to zero-padded clock strings, reads an asset file as text, and
 * turns a line-based channel list into categories of channels. In that list, a line ending in
 * ",#genre#" starts a category, and each "name,url" line adds a URL to the channel of that name in
 * the current category. After parsing, the first category's ID is written to the shared view
 * model's currentCategoryId.
 */
package com.nordevio.dianshi.utils.lzy

import android.annotation.SuppressLint
import android.content.Context
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.bean.ChannelBean
import java.io.InputStreamReader

object DemoUtils {

    // 格式化时长（毫秒转 时:分:秒）
    @SuppressLint("DefaultLocale")
    fun formatDurationHHMMSS(milliseconds: Long): String {
        // Example: 3,723,000 ms is 3723 s, which gives 1 hour, 2 minutes and 3 seconds, so
        // "01:02:03". Hours are not wrapped, so 100 hours prints three digits.
        val hours = milliseconds / 1000 / 3600
        val minutes = milliseconds / 1000 % 3600 / 60
        val seconds = milliseconds / 1000 % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    // 格式化时长（毫秒转 分:秒）
    @SuppressLint("DefaultLocale")
    fun formatDurationMMSS(milliseconds: Long): String {
        // Minutes are not wrapped at 60: 3,723,000 ms gives 62 minutes and 3 seconds, so "62:03".
        val minutes = milliseconds / 1000 / 60
        val seconds = milliseconds / 1000 % 60
        return String.format("%02d:%02d", minutes, seconds)
    }


    /**
     * 读取assets资源文件
     * @param fileName assets路径下的文件名
     */
    fun Context.readAssetsFile(fileName: String): String {
        return assets.open(fileName).use { stream -> InputStreamReader(stream).use { it.readText() } }
    }

    /**
     * 解析电视频道数据
     */
    fun parseTvData(content: String): List<CategoryBean> {
        val categories = mutableListOf<CategoryBean>()
        var currentCategory: CategoryBean? = null
        // Keyed by name and cleared only when a category is closed. A repeated name within one
        // category adds a URL to the existing channel. Channel lines that come before the first
        // genre line end up in the first category.
        val channelsMap = mutableMapOf<String, ChannelBean>()
        // 频道编号在所有分类间连续递增
        var channelId = 1

        content.lineSequence().forEach { line ->
            when {
                line.isBlank() -> {} // 跳过空行
                line.endsWith(",#genre#") -> {
                    // 新分类开始
                    currentCategory?.let {
                        categories.add(it.copy(channels = channelsMap.values.toList()))
                        channelsMap.clear()
                    }
                    // Category IDs run 1, 2, 3 and so on, each one more than the previous
                    // category's ID.
                    currentCategory = CategoryBean(
                        categoryId = currentCategory?.categoryId?.plus(1) ?: 1L,
                        categoryName = line.removeSuffix(",#genre#"),
                        channels = emptyList()
                    )
                }

                // Non-blank lines with no comma match no branch and are ignored.
                line.contains(",") -> {
                    // 频道和URL
                    val (name, url) = line.split(",", limit = 2)
                    val channel = channelsMap.getOrPut(name) {
                        ChannelBean(
                            channelId = channelId++,
                            channelName = name,
                            urls = mutableListOf()
                        )
                    }
                    channel.urls.add(url)
                }
            }
        }

        // 添加最后一个分类
        currentCategory?.let {
            categories.add(it.copy(channels = channelsMap.values.toList()))
        }

        // With no genre line categories is empty and the current category is left as it is.
        categories.firstOrNull()?.let { APP.commonViewModel.currentCategoryId.value = it.categoryId }

        return categories
    }
}
