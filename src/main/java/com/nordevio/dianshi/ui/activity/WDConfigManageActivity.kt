/*
 * Shows the stored configs in a vertical list, with a back button and an add button that opens
 * WDConfigAddActivity. The list is read from VideoDatabaseHelper once in initViews and again
 * whenever the shared refreshConfig flag turns true. The observer clears the flag after reloading,
 * so each signal triggers one reload.
 */
package com.nordevio.dianshi.ui.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ItemConfigAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.csj.lzy.LZYInitCPAdsUtils
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.databinding.ActivityConfigManageBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.utils.lzy.ScreenUtils

class WDConfigManageActivity : LZYBaseActivity<ActivityConfigManageBinding>() {
    /**
     * Assigned in createBinding, so createBinding must run before initViews touches any view.
     */
    private lateinit var binding: ActivityConfigManageBinding
    private lateinit var videoDatabaseHelper: VideoDatabaseHelper
    private lateinit var lzyadsUtils: LZYADSUtils
    override fun createBinding(): ActivityConfigManageBinding {
        binding = ActivityConfigManageBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        videoDatabaseHelper = VideoDatabaseHelper(this)
        lzyadsUtils = LZYADSUtils("ConfigManage", this)
        LZYInitCPAdsUtils.showAdCpTurnNormal(this)

        // Top padding equals the status bar height so the toolbar content sits below the status
        // bar.
        binding.toolbar.setPadding(
            ScreenUtils.dip2px(12, this),
            statusBarHeight,
            0,
            ScreenUtils.dip2px(8, this)
        )
        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        binding.add.setOnClickListener(DebounceClickListener {
            val intent = Intent(this, WDConfigAddActivity::class.java)
            startActivity(intent)
        })

        val data = videoDatabaseHelper.getAllConfigs()
        Log.i("lzydata", "record num:" + data.size)
        binding.recyclerview.adapter =
            ItemConfigAdapter(this, data)
        binding.recyclerview.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        // Observing with this activity as owner means a true value set while it was stopped is
        // delivered when it becomes active again.
        APP.commonViewModel.refreshConfig.observe(this) {
            if (it) {
                val data = videoDatabaseHelper.getAllConfigs()
                // A fresh adapter is built on each refresh rather than updating the existing one.
                binding.recyclerview.adapter =
                    ItemConfigAdapter(this, data)
                binding.recyclerview.layoutManager =
                    LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                    )
                // Writing false notifies this observer again; the if ignores that value.
                APP.commonViewModel.refreshConfig.value = false
            }
        }
    }
}
