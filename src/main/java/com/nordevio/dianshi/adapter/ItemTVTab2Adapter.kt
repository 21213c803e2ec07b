/*
 * Shows the stream lines of one channel, labelled "线路" plus the number, after a leading ad row
 * that loads a feed ad each time it is bound. The row drawn as selected is the one whose adapter
 * position equals the shared currentChannelNum. Tapping a row stores that position in
 * currentChannelNum and redraws the old and new rows. Because positions start at 1 behind the ad
 * row, the stored value is the 1-based line index that ItemTVTab1Adapter turns into
 * urls[currentChannelNum - 1] when saving a favourite.
 */
package com.nordevio.dianshi.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.R
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemTvTab2Binding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.WDTVDetailActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils

class ItemTVTab2Adapter(
    private val mContext: Context,
    private val routeList: MutableList<Int>,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Position 0 is always the ad type and every other position the normal type, matching the
     * extra row counted in getItemCount.
     */
    private val VIEW_TYPE_ADV = 1
    private var VIEW_TYPE_NORMAL = 0
    /**
     * Set on each tap to the tapped row's adapter position.
     */
    var currentItem = 1

    /**
     * Hold only the most recently inflated bindings; the holders keep their own views.
     */
    private lateinit var binding: ItemTvTab2Binding
    private lateinit var advBinding: ItemAdvBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_TYPE_ADV) {
            advBinding = ItemAdvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return AdvViewHolder(advBinding)
        } else {
            binding = ItemTvTab2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return MyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return routeList.size + 1  // Adjust item count to include the advertisement item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (position == 0) {
            // Requires the context to be a WDTVDetailActivity; the ad is loaded again on every
            // rebind of row 0.
            if (holder is AdvViewHolder) {  // 加载信息流广告
                LZYADSUtils("feed", mContext as WDTVDetailActivity).loadSimpleAdTurn(
                    holder.feedContainer
                )
            }
        } else {

            // Entry i of routeList is shown at position i + 1, behind the ad row.
            val routeNum = routeList[position - 1]
            if (holder is MyViewHolder) {

                // The label comes from the stored number, while the selection test below uses the
                // position.
                holder.channel.text = "线路" + routeNum

                val currentChannelNum = APP.commonViewModel.currentChannelNum.value
                // The selection is compared with the adapter position, not with routeNum, so value 1
                // highlights the first line row.
                if (currentChannelNum == null || position != currentChannelNum) {
                    // Both branches set the background and text colour so a recycled holder drops
                    // a previous row's highlight.
                    holder.channel.setBackgroundColor(Color.TRANSPARENT)
                    holder.channel.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources, R.color.black, null
                        )
                    )
                } else {
                    holder.channel.setBackgroundResource(R.drawable.gradient_selected_orange)
                    holder.channel.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources, R.color.demo_main_color, null
                        )
                    )
                }

                holder.channel.setOnClickListener(DebounceClickListener {
                    val currentChannelNum = APP.commonViewModel.currentChannelNum.value
                    // Tapping the line already selected causes no redraw or state change.
                    if (currentChannelNum == null || currentChannelNum != position) {
                        // The old position, if any, is redrawn without the highlight.
                        currentChannelNum?.let { notifyItemChanged(it) }
                        // E.g. tapping the third line row stores 3, so a favourite saved
                        // afterwards uses urls[2].
                        APP.commonViewModel.currentChannelNum.value = position
                        notifyItemChanged(position)
                        currentItem = holder.absoluteAdapterPosition
                    }
                })
            }
        }
    }

    /**
     * Only position 0 is the ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL  // Adjust for the new item at position 0
    }

    /**
     * Holds the one view a line row needs, its label.
     */
    class MyViewHolder(binding: ItemTvTab2Binding) : RecyclerView.ViewHolder(binding.root) {
        val channel = binding.channel
    }

    /**
     * Holder for the position-0 ad row; its container receives the feed ad.
     */
    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer = binding.feedContainer
    }
}
