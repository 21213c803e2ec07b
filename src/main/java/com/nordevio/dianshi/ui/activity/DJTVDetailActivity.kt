/*
 * Shows one channel's programme schedule as swipeable day pages. initViews reads a WDTVBean from
 * the launching intent, passes its tvid to ProgramDayPagerAdapter for the pager, and attaches the
 * pager to the tab layout with labels for today, tomorrow and the day after. createBinding must
 * run before initViews, because it assigns the binding field that initViews uses.
 */
package com.nordevio.dianshi.ui.activity

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.adapter.ProgramDayPagerAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.bean.WDTVBean
import com.nordevio.dianshi.databinding.ActivityDjTvDetailBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.utils.lzy.ScreenUtils

class DJTVDetailActivity : LZYBaseActivity<ActivityDjTvDetailBinding>() {
    private lateinit var binding: ActivityDjTvDetailBinding
    private lateinit var djtvBean: WDTVBean
    override fun createBinding(): ActivityDjTvDetailBinding {
        binding = ActivityDjTvDetailBinding.inflate(layoutInflater)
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
        // The cast throws if the "djtvBean" extra is absent or is not a WDTVBean, so every
        // launcher must put this key.
        djtvBean = intent.getSerializableExtra("djtvBean") as WDTVBean
        val adapter = ProgramDayPagerAdapter(this, djtvBean.tvid.toLong())
        binding.viewPager.adapter = adapter
        binding.title.text = djtvBean.name
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            when (position) {
                0 -> tab.text = "今天"
                1 -> tab.text = "明天"
                2 -> tab.text = "后天"
                else -> tab.text = "未定义"
            }
        }.attach()
    }
}
