/*
 * Shows the saved collection entries for the current config in a two-column grid, where one ad
 * slot fills a whole row, and lets the user delete them all. createBinding stores the binding that
 * initViews then uses, so it must run first. initViews loads the list once from
 * VideoDatabaseHelper, sets the empty-state view, wires the adapter to the grid, and hooks the
 * clear button.
 */
package com.nordevio.dianshi.ui.activity

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ItemCollectAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.bean.Collect
import com.nordevio.dianshi.csj.lzy.LZYInitCPAdsUtils
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.databinding.ActivityHistoryBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.utils.lzy.ScreenUtils

class WDCollectActivity : LZYBaseActivity<ActivityHistoryBinding>() {
    private  lateinit var binding:ActivityHistoryBinding
    private lateinit var  itemCollectAdapter: ItemCollectAdapter
    private lateinit var  videoDatabaseHelper: VideoDatabaseHelper
    private lateinit var lzyadsUtils: LZYADSUtils
    override fun createBinding()= ActivityHistoryBinding.inflate(layoutInflater).apply { binding=this }


    override fun initViews()= binding.run {
        toolbar.setPadding(ScreenUtils.dip2px(12,this@WDCollectActivity), statusBarHeight,0, ScreenUtils.dip2px(8,this@WDCollectActivity))
        toolbarBack.setOnClickListener(DebounceClickListener{
            finish()
        })
        title.text = "收藏中心"
        videoDatabaseHelper = VideoDatabaseHelper(this@WDCollectActivity)
        lzyadsUtils = LZYADSUtils("2121",this@WDCollectActivity)
        LZYInitCPAdsUtils.showAdCpTurnNormal(this@WDCollectActivity)

        // The list is read once here and not refreshed later; the !! throws if no config value has
        // been set yet.
        val collectList: List<Collect> =videoDatabaseHelper.getAllCollect(APP.commonViewModel.currentConfig.value!!)
        if(collectList.isEmpty()){
            noData.visibility=View.VISIBLE
        }else{
            noData.visibility=View.GONE
        }
        itemCollectAdapter = ItemCollectAdapter(this@WDCollectActivity, collectList,2)
        val glm = GridLayoutManager(this@WDCollectActivity, 2)
        // the ad item takes the whole row
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, with advPosition 4, items 0 to 3 fill two rows of two, and item 4
                // takes both spans of the next row.
                return if (position == itemCollectAdapter.advPosition) 2 else 1
            }
        }
        recyclerview.layoutManager = glm
        recyclerview.adapter = itemCollectAdapter


        clear.setOnClickListener(DebounceClickListener {
            // Re-reading the database keeps a clear on an already empty list from deleting
            // anything or showing the toast.
            if(videoDatabaseHelper.getAllCollect(APP.commonViewModel.currentConfig.value!!).isNotEmpty()){
                videoDatabaseHelper.clearCollect(APP.commonViewModel.currentConfig.value!!)
                // A new adapter over an empty list replaces the old one, which still holds the
                // list loaded at start.
                itemCollectAdapter = ItemCollectAdapter(this@WDCollectActivity, ArrayList(),2)
                recyclerview.adapter = itemCollectAdapter
                noData.visibility=View.VISIBLE
                Toast.makeText(this@WDCollectActivity,"清空收藏记录成功~",Toast.LENGTH_SHORT).show()
            }
        })
    }


}
