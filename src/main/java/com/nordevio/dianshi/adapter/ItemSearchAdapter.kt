/*
 * Shows WDTVBean search results as a flat list with no ad slots, so each adapter position indexes
 * channelList directly. Each bind sets the name and loads a logo whose file name is derived from
 * that name. It also attaches a click handler that opens DJTVDetailActivity with the bean.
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
import com.nordevio.dianshi.R
import com.nordevio.dianshi.base.lzy.LZYBaseActivity.Companion.startActivity
import com.nordevio.dianshi.bean.WDTVBean
import com.nordevio.dianshi.databinding.ItemSearchBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.DJTVDetailActivity

/**
 * Unlike ItemHomeTabAdapter, mContext is never cast to MainActivity here; it is only used to start
 * the detail screen.
 */
class ItemSearchAdapter(val mContext: Context, private val channelList: List<WDTVBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyViewHolder(binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        val img = binding.homeTabImg
        val title = binding.homeTabText
    }

    /**
     * There is a single layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = channelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is a direct index into channelList, because getItemCount is
        // channelList.size.
        val bean = channelList[position]
        if (holder is MyViewHolder) {
            holder.title.text = bean.name

            // Maps full CCTV names to logo file names by dropping the dash and the trailing text;
            // for example, "CCTV-5体育" becomes "CCTV5". The CCTV-4 regional feeds keep their
            // region. Any other name, including CCTV-16, which has no entry, is used unchanged.
            val logoName: String = when (bean.name) {
                "CCTV-1综合" -> "CCTV1"
                "CCTV-2财经" -> "CCTV2"
                "CCTV-3综艺" -> "CCTV3"
                "CCTV-4国际" -> "CCTV4"
                "CCTV-4欧洲" -> "CCTV4欧洲"
                "CCTV-4美洲" -> "CCTV4美洲"
                "CCTV-5体育" -> "CCTV5"
                "CCTV5加" -> "CCTV5+"
                "CCTV-6电影" -> "CCTV6"
                "CCTV-7军事" -> "CCTV7"
                "CCTV-8电视剧" -> "CCTV8"
                "CCTV-9纪录" -> "CCTV9"
                "CCTV-10科教" -> "CCTV10"
                "CCTV-11戏曲" -> "CCTV11"
                "CCTV-12法制" -> "CCTV12"
                "CCTV-13新闻" -> "CCTV13"
                "CCTV-14少儿" -> "CCTV14"
                "CCTV-15音乐" -> "CCTV15"
                "CCTV-17农业农村" -> "CCTV17"
                else -> bean.name
            }
            // A name with no matching logo file falls back to default_iptv inside loadImage.
            holder.img.loadImage("https://live.tvlogo.example/tv/${logoName}.png")
            holder.itemView.setOnClickListener(DebounceClickListener(onDebouncedClick = {
                val bundle = Bundle().apply {
                    // The bean is passed under the "djtvBean" key, which putSerializable accepts
                    // only because WDTVBean is Serializable.
                    putSerializable("djtvBean", bean)
                }
                mContext.startActivity<DJTVDetailActivity> {
                    putExtras(bundle)
                }
            }))
        }
    }

    /**
     * Same Glide chain as in ItemHomeTabAdapter: full disk caching, network allowed on a cache
     * miss, default_iptv on error, and a cross-fade.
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
