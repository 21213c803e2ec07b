package com.nordevio.dianshi.adapter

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
import com.nordevio.dianshi.bean.Collect
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemHomeTabBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.WDCollectActivity
import com.nordevio.dianshi.ui.activity.WDTVPlayActivity
import com.nordevio.dianshi.utils.lzy.LZYADSUtils

/**
 * Collected channels in a grid with one ad slot after the first row, laid out like
 * ItemHistoryAdapter; mContext must be a WDCollectActivity, because ad loading casts it.
 */
class ItemCollectAdapter(
    val mContext: Context, private val collectList: List<Collect>,
    private val spanCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_ADV = 1

    // 第一行之后的广告位置
    val advPosition = if (collectList.size < spanCount) collectList.size else spanCount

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
        // 多出的一个位置放广告
        return collectList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == advPosition) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ADV) {
            if (holder is AdvViewHolder) {
                //加载广告
                LZYADSUtils("feed", mContext as WDCollectActivity).loadSimpleAdTurn(holder.feedContainer)
            }
        } else {
            // 广告之后的条目下标减一
            val adjust = if (position < advPosition) position else position - 1
            val collect = collectList[adjust]
            if (holder is MyViewHolder) {
                holder.title.text = collect.cName
                holder.img.loadImage("https://logos.example/tv/" + collect.cName + ".png")
                holder.itemView.setOnClickListener(DebounceClickListener {
                    val bundle = Bundle()
                    bundle.putString("sourceName", collect.cName)
                    bundle.putString("sourceUrl", collect.cUrl)
                    val intent = Intent(mContext, WDTVPlayActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            }
        }
    }

    //加载图片
    fun ImageView.loadImage(imageUrl: String) {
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
