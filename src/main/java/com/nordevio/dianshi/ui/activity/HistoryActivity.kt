/*
 * Shows the viewing history for the current config in a two-column grid, with an empty-state view
 * and a clear button. initViews creates the database helper, loads the history and builds the
 * adapter before the grid. The grid's span lookup reads the adapter's advPosition, which gives
 * that slot a full row. Clearing checks the database first, then swaps in a new empty adapter
 * rather than changing the old list.
 */
package com.nordevio.dianshi.ui.activity

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ItemHistoryAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.csj.lzy.LZYInitCPAdsUtils
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.databinding.ActivityHistoryBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.utils.lzy.ScreenUtils

class HistoryActivity : LZYBaseActivity<ActivityHistoryBinding>() {
    private lateinit var binding: ActivityHistoryBinding
    private var lzyadsUtils: LZYADSUtils? = null
    private lateinit var videoDatabaseHelper: VideoDatabaseHelper
    private lateinit var itemHistoryAdapter: ItemHistoryAdapter
    override fun createBinding(): ActivityHistoryBinding {
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        binding.toolbar.setPadding(
            ScreenUtils.dip2px(12, this), statusBarHeight, 0, ScreenUtils.dip2px(
                8, this
            )
        )
        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        videoDatabaseHelper = VideoDatabaseHelper(this)
        lzyadsUtils = LZYADSUtils("21", this)
        LZYInitCPAdsUtils.showAdCpTurnNormal(this)
        // The !! throws if currentConfig has no value yet, and the same config value scopes both
        // this read and the later clear.
        var historyList =
            videoDatabaseHelper.getAllHistory(APP.commonViewModel.currentConfig.value!!)
        if (historyList.isEmpty()) {
            binding.noData.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.GONE
        }
        itemHistoryAdapter = ItemHistoryAdapter(this, historyList, 2)
        val layoutManager = GridLayoutManager(this, 2)
        // The ad item takes the whole row, history items take one column each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, if advPosition is 4, position 4 gets span 2 and fills its row
                // alone, while every other position gets span 1, two per row.
                return if (position == itemHistoryAdapter.advPosition) {
                    2
                } else {
                    1
                }
            }
        }
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = itemHistoryAdapter
        binding.clear.setOnClickListener(DebounceClickListener {
            // The database is queried again, not the adapter, so a tap with no stored history does
            // nothing and shows no toast.
            if (videoDatabaseHelper.getAllHistory(APP.commonViewModel.currentConfig.value!!)
                    .isNotEmpty()
            ) {
                videoDatabaseHelper.clearHistory(APP.commonViewModel.currentConfig.value!!)
                // The span lookup reads the itemHistoryAdapter field, so reassigning it here keeps
                // the lookup in step with the new empty adapter.
                itemHistoryAdapter = ItemHistoryAdapter(this, mutableListOf(), 2)
                binding.recyclerview.adapter = itemHistoryAdapter
                binding.noData.visibility = View.VISIBLE
                Toast.makeText(this, "清空历史记录成功~", Toast.LENGTH_SHORT).show()

            }
        })
    }
}
