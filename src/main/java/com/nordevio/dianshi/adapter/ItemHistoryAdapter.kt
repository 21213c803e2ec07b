/*
 * Shows history entries as tiles in a RecyclerView, with one ad row added. getItemCount adds a
 * slot for the ad, and getItemViewType marks the slot at advPosition. onBindViewHolder maps every
 * other position back to a list index, skipping the ad. Tapping a tile opens WDTVPlayActivity with
 * that entry's name and URL. Tile images load through Glide from a URL built from the entry name.
 */
package com.nordevio.dianshi.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.nordevio.dianshi.R
import com.nordevio.dianshi.bean.History
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemHomeTabBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.WDTVPlayActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils

open class ItemHistoryAdapter(
    val mContext: Context, private val historyList: List<History>,
    private val spanCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_ADV = 1
    private var currentItem = 1
    /**
     * The smaller of the list size and spanCount, so the ad follows the first full row or ends a
     * shorter list. With 10 entries and spanCount 4 the ad sits at position 4. With 2 entries it
     * sits at position 2, last of 3 items.
     */
    val advPosition = if (historyList.size < spanCount) historyList.size else spanCount

    class MyViewHolder(itemBinding: ItemHomeTabBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val img: ImageView = itemBinding.homeTabImg
        val title: TextView = itemBinding.homeTabText
    }
    class AdvViewHolder(binding: ItemAdvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val feedContainer: FrameLayout = binding.feedContainer
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADV) {
            val binding = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdvViewHolder(binding)
        } else {
            val binding = ItemHomeTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the ad slot, so an empty list still shows a single ad at position 0.
        return historyList.size+1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == advPosition) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ADV) {
            // The mContext cast below needs an Activity context and throws ClassCastException for
            // any other context.
            if (holder is AdvViewHolder) {
                //加载广告
                LZYADSUtils("feed", mContext as Activity).loadSimpleAdTurn(holder.feedContainer)
            }
        } else {
            // Items after the ad slot shift back by one: with advPosition 3, position 4 reads
            // historyList[3].
            val adjust = if (position < advPosition) position else position - 1
            val history = historyList[adjust]
            if (holder is MyViewHolder) {
                holder.title.text = history.historyName
                // The entry name goes into the path as is, with no escaping.
                val imgUrl = "https://logos.example/tv/" + history.historyName + ".png"
                holder.img.loadImage(imgUrl)
                holder.itemView.setOnClickListener( DebounceClickListener {
                        // The play screen reads these two extras under the keys sourceName and
                        // sourceUrl.
                        val bundle = Bundle()
                        bundle.putString("sourceName", history.historyName)
                        bundle.putString("sourceUrl", history.historyUrl)
                        val intent = Intent(mContext, WDTVPlayActivity::class.java)
                        intent.putExtras(bundle)
                        mContext.startActivity(intent)
                    })


            }
        }
    }

    //加载图片
    fun ImageView.loadImage(imageUrl: String) {
        // Uses the view's own context. A failed load shows default_iptv.
        // onlyRetrieveFromCache(false) lets Glide go to the network when the image is not cached.
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.mipmap.default_iptv)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade())
            .onlyRetrieveFromCache(false)
            .into(this)
    }
}
