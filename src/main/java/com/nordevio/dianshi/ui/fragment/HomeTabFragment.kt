/*
 * Shows one category's channels in a grid whose column count is shared by the adapter and the
 * layout manager. A span lookup asks the adapter for each item's view type and gives ad rows the
 * full width.
 */
package com.nordevio.dianshi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.nordevio.dianshi.adapter.ItemHomeTabAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.databinding.FragmentHomeTabBinding

/**
 * One category's channels in a grid; ad rows take the whole row.
 */
class HomeTabFragment(private val category: CategoryBean) : LZYBaseFragment<FragmentHomeTabBinding>() {

    /**
     * Passed to both the adapter and the grid, so the two agree on the column count.
     */
    private val spanCount = 3

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeTabBinding
        = FragmentHomeTabBinding::inflate

    override fun initViews() {
        // The host is MainActivity, which the adapter casts its context to.
        val adapter = ItemHomeTabAdapter(requireActivity(), category.channels, spanCount)
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 3 columns, an ad item takes all 3 spans and sits alone on its row, while
                // channel items take 1 each, three to a row.
                return if (adapter.getItemViewType(position) == adapter.VIEW_TYPE_ADV) spanCount else 1
            }
        }
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
    }
}
