package com.nordevio.dianshi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ItemTVTab1Adapter
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.databinding.FragmentTvTab1Binding

/**
 * "频道" page of WDTVDetailActivity: the channels of the current category.
 */
class TVTab1Fragment : LZYBaseFragment<FragmentTvTab1Binding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTvTab1Binding
        = FragmentTvTab1Binding::inflate

    override fun initViews() {
        // Requires tvData to be set and to contain the current category; otherwise `!!` or first
        // throws.
        val categoryBean = APP.commonViewModel.tvData.value!!.first {
            it.categoryId == APP.commonViewModel.currentCategoryId.value
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The adapter casts its context to WDTVDetailActivity, the host of this page.
        binding.recyclerview.adapter =
            ItemTVTab1Adapter(requireActivity(), categoryBean.channels.toMutableList())
    }
}
