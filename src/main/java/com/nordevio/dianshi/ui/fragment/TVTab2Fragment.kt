/*
 * Lists the play routes of the selected channel, numbered from 1, and rebuilds the list each time
 * the selected channel id changes.
 */
package com.nordevio.dianshi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ItemTVTab2Adapter
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.databinding.FragmentTvTab2Binding

/**
 * "切换路线" page of WDTVDetailActivity: routes 1..urls.size of the current channel, rebuilt when
 * the channel changes.
 */
class TVTab2Fragment : LZYBaseFragment<FragmentTvTab2Binding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTvTab2Binding
        = FragmentTvTab2Binding::inflate

    override fun initViews() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        APP.commonViewModel.currentTVId.observe(viewLifecycleOwner) { tvId ->
            val categoryBean = APP.commonViewModel.tvData.value!!.first {
                it.categoryId == APP.commonViewModel.currentCategoryId.value
            }
            // first throws NoSuchElementException if the channel is not in the current category.
            val channelBean = categoryBean.channels.first { it.channelId == tvId }
            // A channel with 3 URLs gives routes 1, 2, 3; a channel with none gives an empty list.
            val routes = (1..channelBean.urls.size).toMutableList()
            binding.recyclerview.adapter = ItemTVTab2Adapter(requireActivity(), routes)
        }
    }
}
