/*
 * Runs the home screen. It pads the header below the status bar and opens the config screen on a
 * debounced click. It shows a loading dialog and starts the channel-list fetch on an IO coroutine.
 * Each time commonViewModel.tvData emits a category list, it rebuilds the ViewPager pages and
 * tabs, and selecting a tab writes that category's id into currentCategoryId. While the fragment
 * is started it is registered on EventBus and replies to a SimpleEvent whose simple is 0 by
 * posting SimpleEvent(10).
 */
package com.nordevio.dianshi.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.adapter.ViewPagerAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.databinding.FragmentHomeBinding
import com.nordevio.dianshi.event.lzy.SimpleEvent
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.activity.WDConfigManageActivity
import com.nordevio.dianshi.utils.lzy.LZYLog
import com.nordevio.dianshi.utils.lzy.ScreenUtils
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : LZYBaseFragment<FragmentHomeBinding>() {

    /**
     * Assigned in initViews, so reading it earlier throws because it is lateinit.
     */
    private lateinit var myActivity: MainActivity
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Assigned in initViews and read by the result handlers for their Toasts, so those handlers
     * must not run before initViews.
     */
    lateinit var myContext: Context
    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events only arrive while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // The reply posts 10, not 0, so this subscriber does not react again to its own event.
        if (message.simple==0){
            LZYLog.e("simple","message simple:"+message.simple)
            EventBus.getDefault().post(SimpleEvent(10))
        }
    }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        = FragmentHomeBinding::inflate

    override fun initViews() {
        myActivity = requireActivity() as MainActivity
        myContext = requireContext()
        // The top padding is the status bar height, and the bottom padding is 10 dp converted to
        // pixels for this context.
        binding.homeTop.setPadding(0,statusBarHeight,0, ScreenUtils.dip2px(10,myContext))
        binding.config.setOnClickListener(DebounceClickListener(onDebouncedClick = {
            LZYBaseActivity.start(context =myContext,WDConfigManageActivity::class.java)

        }))
        // The fetch starts before the observer below is registered, and the observer is bound to
        // this fragment's lifecycle.
        tryToGetItvList()
        // Each new category list replaces the adapter, the mediator and the tab listener.
        APP.commonViewModel.tvData.observe(this) { categoryList ->
            // 初始化ViewPager适配器
            val adapter = ViewPagerAdapter(this, categoryList)
            binding.viewPager.adapter = adapter
            // 绑定TabLayout和ViewPager
            tabLayoutMediator?.detach()
            // This clears every tab listener, so only the one added below writes
            // currentCategoryId.
            binding.tabLayout.clearOnTabSelectedListeners()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = categoryList[position].categoryName
            }.also { it.attach() }
            // 监听Tab选择事件
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 切换Tab时更新ViewModel的当前分类数据
                    APP.commonViewModel.currentCategoryId.value = APP.commonViewModel.tvData.value!![tab!!.position].categoryId
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }
    private fun tryToGetItvList() {
        // The dialog is handed to the fetch block so that whichever handler finishes can dismiss
        // it.
        val loadingDiaLog = LoadingDiaLog(myContext,"获取直播\n信息中...")
        loadingDiaLog.show()
        // This starts a new scope on the IO dispatcher that is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch(
            block = HomeFragmentItvListFetch(loadingDiaLog,this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
