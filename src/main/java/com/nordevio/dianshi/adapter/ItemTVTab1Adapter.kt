/*
 * Shows a list of channels after one leading ad row. The shared view model's currentTVId decides
 * which channel is drawn as playing, and that row also gets its own feed ad. A favourite toggle on
 * each row reads and writes VideoDatabaseHelper, keyed by channel name and currentConfig. Tapping
 * a channel name writes its id into currentTVId and redraws the old and new rows, with currentItem
 * holding the old row's position. Binding a playing row requires mContext to be a
 * WDTVDetailActivity, and the favourite actions require currentConfig (and, when adding,
 * currentChannelNum) to be set.
 */
package com.nordevio.dianshi.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.R
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemTvTab1Binding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.WDTVDetailActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils

class ItemTVTab1Adapter(
    val mContext: Context,
    private val tvList: MutableList<ChannelBean>,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Position 0 gets the ad type and every other position the normal type, which is why
     * getItemCount adds one row to tvList.
     */
    private val VIEW_TYPE_ADV = 1
    private var VIEW_TYPE_NORMAL = 0
    /**
     * Adapter position of the row last drawn or chosen as playing. It starts at 1, the first
     * channel row, and a channel tap redraws it to clear the old highlight.
     */
    var currentItem = 1

    /**
     * Hold only the most recently inflated bindings; each holder keeps its own view references, so
     * bind code never reads these fields.
     */
    private lateinit var binding: ItemTvTab1Binding
    private lateinit var advBinding: ItemAdvBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_TYPE_ADV) {
            advBinding = ItemAdvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return AdvViewHolder(advBinding)
        } else {
            binding = ItemTvTab1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return MyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return tvList.size + 1  // Adjust item count to include the advertisement item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Nothing is loaded into the ad row in this adapter.
        if (position == 0) {
            (holder as? AdvViewHolder)?.let {

            }
        } else {
            // Channel rows sit one behind their list index, e.g. position 3 shows tvList[2].
            val channelBean = tvList[position - 1]
            if (holder is MyViewHolder) {

                holder.channel.text = channelBean.channelName

                val channelId = channelBean.channelId

                val currentTVId = APP.commonViewModel.currentTVId.value
                // Both branches set the background, indicator, text colour and ad container,
                // because a recycled holder may still show another channel's playing state.
                if (currentTVId == null || channelId != currentTVId) {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    holder.isPlaying.visibility = View.GONE
                    holder.channel.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources, R.color.black, null
                        )
                    )
                    holder.feedContainer2Holder.visibility = View.GONE
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.gradient_selected_orange)
                    holder.channel.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources, R.color.demo_main_color, null
                        )
                    )
                    holder.isPlaying.visibility = View.VISIBLE
                    // Recording the position while binding lets a later tap clear this highlight
                    // even if it was not set by a tap.
                    currentItem = holder.absoluteAdapterPosition
                    holder.feedContainer2Holder.visibility = View.VISIBLE
                    // The cast fails unless the context is a WDTVDetailActivity, and a feed ad is
                    // loaded into this row each time the playing row is bound.
                    LZYADSUtils("feed", mContext as WDTVDetailActivity).loadSimpleAdTurn(
                        holder.feedContainer2
                    )
                }

                // 是否收藏
                val vd = VideoDatabaseHelper(mContext)
                val tvName = channelBean.channelName
                // The favourite state is looked up by channel name within the current config; the
                // !! throws if currentConfig is unset.
                val isCollected =
                    vd.isCollected(tvName, APP.commonViewModel.currentConfig.value!!)
                if (isCollected) {
                    holder.isCollect.setImageResource(R.mipmap.collection_1)
                } else {
                    holder.isCollect.setImageResource(R.mipmap.collection_0)
                }
                // isCollected is captured at bind time, so the click toggles from that state;
                // notifyItemChanged then rebinds the row to read the new state.
                holder.isCollect.setOnClickListener(DebounceClickListener {
                    if (isCollected) {
                        vd.removeCollect(
                            tvName,
                            APP.commonViewModel.currentConfig.value!!
                        )
                        Toast.makeText(mContext, "取消收藏成功~", Toast.LENGTH_SHORT).show()
                    } else {
                        vd.addCollect(
                            tvName, channelBean.urls[APP.commonViewModel.currentChannelNum.value!! - 1],
                            APP.commonViewModel.currentConfig.value!!
                        )
                        Toast.makeText(mContext, "收藏成功~", Toast.LENGTH_SHORT).show()
                    }
                    notifyItemChanged(position)
                })

                // A tap on the channel already playing does nothing. Otherwise the old row is
                // queued for redraw before currentTVId changes, but the rebind runs later, so it
                // reads the new id and loses its highlight.
                holder.channel.setOnClickListener(DebounceClickListener {
                    val currentTVId = APP.commonViewModel.currentTVId.value
                    if (currentTVId == null || currentTVId != channelBean.channelId) {
                        notifyItemChanged(currentItem)
                        APP.commonViewModel.currentTVId.value = channelBean.channelId
                        notifyItemChanged(position)
                        currentItem = holder.absoluteAdapterPosition
                    }
                })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL  // Adjust for the new item at position 0
    }

    /**
     * Caches a channel row's views; feedContainer2Holder wraps the ad container and is visible
     * only on the playing row.
     */
    class MyViewHolder(binding: ItemTvTab1Binding) : RecyclerView.ViewHolder(binding.root) {
        val channel = binding.channel
        val isPlaying = binding.isPlaying
        val isCollect = binding.collect
        val feedContainer2Holder = binding.feedContainer2V
        val feedContainer2 = binding.feedContainer2
    }

    /**
     * Holder for the position-0 ad row.
     */
    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer = binding.feedContainer
    }
}
