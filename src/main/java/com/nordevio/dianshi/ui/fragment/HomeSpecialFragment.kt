/*
 * Shows two three-column channel grids, one for the cctv list and one for the weishi list. Both
 * lists live in the app-wide view model. The fragment observes them, then loads them from
 * cctv.json and weishi.json in assets, and each new value replaces the adapter of the matching
 * grid.
 */
package com.nordevio.dianshi.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ItemSearchAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.bean.WDTVBean
import com.nordevio.dianshi.databinding.FragmentHomeSpecialBinding
import com.nordevio.dianshi.utils.lzy.DemoUtils.readAssetsFile
import com.nordevio.dianshi.utils.lzy.ScreenUtils

/**
 * 首页（特殊渠道）：央视与卫视频道列表，数据来自 assets，点击进入节目单
 */
class HomeSpecialFragment : LZYBaseFragment<FragmentHomeSpecialBinding>() {

    lateinit var myContext: Context

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeSpecialBinding
        = FragmentHomeSpecialBinding::inflate

    override fun initViews() {
        myContext = requireContext()
        binding.homeTop.setPadding(0, statusBarHeight, 0, ScreenUtils.dip2px(10, myContext))
        // recyclerView holds the cctv list and recyclerview the weishi list; both use 3 columns.
        binding.recyclerView.layoutManager = GridLayoutManager(myContext, 3)
        binding.recyclerview.layoutManager = GridLayoutManager(myContext, 3)
        // Observers are registered before the values are set below, so those assignments build the
        // adapters.
        APP.commonViewModel.cctvList.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = ItemSearchAdapter(myContext, it)
        }
        APP.commonViewModel.weishiList.observe(viewLifecycleOwner) {
            binding.recyclerview.adapter = ItemSearchAdapter(myContext, it)
        }
        val type = object : TypeToken<List<WDTVBean>>() {}.type
        // Both files are read and parsed on the main thread each time initViews runs.
        APP.commonViewModel.cctvList.value = Gson().fromJson(myContext.readAssetsFile("cctv.json"), type)
        APP.commonViewModel.weishiList.value = Gson().fromJson(myContext.readAssetsFile("weishi.json"), type)
    }
}
