package com.nordevio.dianshi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.nordevio.dianshi.adapter.ItemTVTab3Adapter
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.databinding.FragmentTvTab1Binding

/**
 * "频道" page of WDTVPlayActivity: just the channel being played.
 */
class TVTab3Fragment(private val tvList: List<ChannelBean>) : LZYBaseFragment<FragmentTvTab1Binding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTvTab1Binding
        = FragmentTvTab1Binding::inflate

    /**
     * The list is shown as passed to the constructor; WDTVPlayActivity passes a single channel.
     */
    override fun initViews() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The adapter casts its context to WDTVPlayActivity, the host of this page.
        binding.recyclerview.adapter = ItemTVTab3Adapter(requireActivity(), tvList)
    }
}
