/*
 * Shows a channel list behind one ad row in a RecyclerView, using two view types. getItemViewType
 * marks position 0 as the ad, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then shifts every later position back by one to index tvList. Every channel row
 * gets the same styling, and the ad row hands its container to LZYADSUtils for loading.
 */
package com.nordevio.dianshi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.nordevio.dianshi.R
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemTvTab1Binding
import com.nordevio.dianshi.ui.activity.WDTVPlayActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils

class ItemTVTab3Adapter(
    private val mContext: Context,
    private val tvList: List<ChannelBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ADV = 1
    private var VIEW_TYPE_NORMAL = 0
    /**
     * These are reassigned on each inflation, so they hold only the most recently created row's
     * binding; each holder keeps its own view references.
     */
    private lateinit var binding: ItemTvTab1Binding
    private lateinit var advBinding: ItemAdvBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADV) {
            advBinding =
                ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdvViewHolder(advBinding)
        } else {
            binding =
                ItemTvTab1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // one extra row for the ad at position 0
        return tvList.size + 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position != 0) {
            // Position 1 maps to tvList[0], so the last position, tvList.size, reads the last
            // channel.
            val item = tvList[position - 1]
            if (holder is MyViewHolder) {
                holder.channel.text = item.channelName
                // Styling is not chosen per item: every channel row gets the orange background,
                // the main colour, the playing marker and no collect marker.
                holder.itemView.setBackgroundResource(R.drawable.gradient_selected_orange)
                holder.channel.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.demo_main_color,
                        null
                    )
                )
                holder.isPlaying.visibility = View.VISIBLE
                holder.isCollect.visibility = View.GONE
                return
            }
        } else {
            if (holder is AdvViewHolder) {
                // mContext must be a WDTVPlayActivity here, otherwise the cast throws
                // ClassCastException as soon as the ad row binds.
                LZYADSUtils("feed", mContext as WDTVPlayActivity).loadSimpleAdTurn(holder.feedContainer)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL
    }

    class MyViewHolder(binding: ItemTvTab1Binding) : RecyclerView.ViewHolder(binding.root) {
        val channel = binding.channel
        val isPlaying = binding.isPlaying
        val isCollect = binding.collect
    }

    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer = binding.feedContainer
    }
}
