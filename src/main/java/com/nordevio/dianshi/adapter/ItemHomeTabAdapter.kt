/*
 * Lays out TV channels spanCount per row with ad cells mixed in: one ad after the first row, then
 * one after each further advInter rows of channels, and an ad in the last position when the
 * channels that remain do not fill a full interval. getItemCount and getCurrentAdRowList work out
 * the same number of ads from the channel count and spanCount. getItemViewType and
 * onBindViewHolder use that ad list to map each adapter position to either an ad slot or a channel
 * index. Tapping a channel runs an ad step behind a loading dialog before its detail screen opens.
 */
package com.nordevio.dianshi.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.R
import com.nordevio.dianshi.base.lzy.LZYBaseActivity.Companion.startActivity
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.csj.lzy.LZYInitJLAdsUtils
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemHomeTabBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.activity.WDTVDetailActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

/**
 * mContext must be a MainActivity, because both ad binding and the channel click handler cast it.
 * Any other Context throws ClassCastException. spanCount is the number of channels per row used in
 * all position math.
 */
class ItemHomeTabAdapter(val mContext: Context, private val channelList: List<ChannelBean>, private val spanCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for channel cells; only this class can reassign it.
     */
    var VIEW_TYPE_NORMAL = 0
        private set
    private var currentItem = 1
    /**
     * Must differ from VIEW_TYPE_NORMAL so that onCreateViewHolder can pick the ad layout.
     */
    val VIEW_TYPE_ADV = 1

    // 广告之间间隔的行数
    val advInter = 3
    
    // 第一行之后的广告位置
    val advPosition = if (channelList.size < spanCount) channelList.size else spanCount
    
    // 计算当前实际的广告行列表
    private fun getCurrentAdRowList(): List<Int> {
        // Rebuilt on every call, so each getItemViewType and each bind recompute it. Entries are
        // adapter positions, which already count the ads placed before them.
        val totalRealCount = channelList.size
        // Rows of channels, rounded up: 10 channels at spanCount 4 give 3 rows.
        val totalVisibleRow: Int = (totalRealCount + spanCount - 1) / spanCount
        // There is one ad for zero or one row, else one plus one per full advInter rows after the
        // first: 5 rows give (5-1)/3+1 = 2. getItemCount adds this same number to the channel
        // count, so the two formulas must change together.
        val MaxAdvCount: Int = if (totalVisibleRow <= 1) {
            1
        } else {
            (totalVisibleRow - 1) / advInter + 1
        }
        val thisAdvRowList = ArrayList<Int>()
        for (i in 0 until MaxAdvCount) {
            if (i == 0) {
                // The first ad sits right after the first row, or after the last channel when
                // there are too few channels to fill a row. With no channels it is at position 0,
                // which is then the only item.
                if (totalRealCount < spanCount) {
                    thisAdvRowList.add(totalRealCount)
                } else {
                    thisAdvRowList.add(spanCount)
                }
            } else {
                // Channels before the previous interval: the first row plus advInter rows for each
                // earlier interval.
                val thisRowCount = spanCount + (i - 1) * spanCount * advInter
                // When less than a full interval of channels remains, the ad takes the last
                // position, n + MaxAdvCount - 1. For example, 14 channels at spanCount 4 give ads
                // at 4 and 15 in a 16-item list.
                if (totalRealCount - thisRowCount < advInter * spanCount) {
                    thisAdvRowList.add(totalRealCount + MaxAdvCount - 1)
                } else {
                    // Otherwise the ad follows advInter full rows past the previous slot, shifted
                    // by i for the ads already placed. For example, 20 channels at spanCount 4
                    // give ads at 4 and 17 in a 22-item list.
                    thisAdvRowList.add(spanCount + (i - 1) * spanCount * advInter + spanCount * advInter + i)
                }
            }
        }
        return thisAdvRowList
    }
    
    // 判断是否为广告位置（直接比较，不使用缓存）
    private fun isAdPosition(position: Int): Boolean {
        return getCurrentAdRowList().contains(position)
    }
    
    // 获取位置之前有多少个广告（直接比较，不使用缓存）
    private fun getAdCountBefore(position: Int): Int {
        return getCurrentAdRowList().count { it < position }
    }
    
    // 获取实际数据索引（总 position 减去之前的广告数量）
    private fun getRealDataIndex(position: Int): Int {
        // Meaningful only for non-ad positions. With ads at 4 and 17, position 5 maps to channel 4
        // and position 18 maps to channel 16.
        return position - getAdCountBefore(position)
    }

    class MyViewHolder(binding: ItemHomeTabBinding) : RecyclerView.ViewHolder(binding.root) {
        val img = binding.homeTabImg
        val title = binding.homeTabText
    }

    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer = binding.feedContainer
    }

    /**
     * viewType comes from getItemViewType, so RecyclerView reuses ad holders only for ad
     * positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADV) {
            val binding = ItemAdvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdvViewHolder(binding)
        } else {
            val binding = ItemHomeTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MyViewHolder(binding)
        }
    }

    /**
     * The count is n channels plus one ad, plus (rows - 1) / advInter more once there is more than
     * one row.
     */
    override fun getItemCount(): Int {
        // 基于真实频道数量及行间隔计算广告数目
        val totalRealCount = channelList.size
        val totalVisibleRow: Int = (totalRealCount + spanCount - 1) / spanCount
        return if (totalVisibleRow <= 1) {
            totalRealCount + 1
        } else {
            totalRealCount + 1 + (totalVisibleRow - 1) / advInter
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 判断是否为广告位置
        return if (isAdPosition(position)) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_ADV) {
            // 前 3 个位置加载首次广告，后面的行加载轮播广告
            if (holder is AdvViewHolder) {
                // An ad at position 0 to 2 uses loadSimpleAd4. That only happens when the first ad
                // follows 2 or fewer channels. Each bind creates a new LZYADSUtils.
                if (position <= 2) {
                    LZYADSUtils(
                        "feed",
                        mContext as MainActivity
                    ).loadSimpleAd4(holder.feedContainer)
                } else {
                    LZYADSUtils(
                        "feed",
                        mContext as MainActivity
                    ).loadSimpleAdTurn(holder.feedContainer)
                }
            }
        } else {
            // 非广告位置：计算实际的数据索引
            val realIndex = getRealDataIndex(position)
            val bean = channelList[realIndex]
            if (holder is MyViewHolder) {
                holder.title.text = bean.channelName
                // The logo URL uses channelName unchanged. If the load fails, loadImage shows
                // default_iptv.
                holder.img.loadImage("https://live.tvlogo.example/tv/${bean.channelName}.png")
                // The listener is replaced on every bind, so it captures the bean for this
                // position rather than a recycled one.
                holder.itemView.setOnClickListener(DebounceClickListener(onDebouncedClick = {
                    val loadingDiaLog = LoadingDiaLog(mContext)
                    loadingDiaLog.show()
                    LZYInitJLAdsUtils.showAdJLTurn(loadingDiaLog, mContext as MainActivity) {
                        // This runs only when showAdJLTurn invokes the block it was given along
                        // with the loading dialog.
                        val bundle = Bundle().apply {
                            putSerializable("channel", bean)
                        }
                        // The detail screen gets the bean under the "channel" key. The shared view
                        // model is then set to this channel's id, channel number 1 and firstIn
                        // true.
                        mContext.startActivity<WDTVDetailActivity> { putExtras(bundle) }
                        APP.commonViewModel.currentTVId.value = bean.channelId
                        APP.commonViewModel.currentChannelNum.value = 1
                        APP.commonViewModel.firstIn.value = true
                    }
                }))
            }
        }
    }


    /**
     * DiskCacheStrategy.ALL caches both source and transformed images.
     * onlyRetrieveFromCache(false) lets Glide fetch from the network on a cache miss. Failures
     * show default_iptv, and new images cross-fade in.
     */
    fun ImageView.loadImage(imageUrl: String) {
        Glide.with(this.context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.mipmap.default_iptv)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade())
            .onlyRetrieveFromCache(false) //先从本地获取不到再从网络获取
            .into(this)
    }


}
