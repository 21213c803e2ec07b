/*
 * Profile page that shows the app name, version and user ID and wires each row to its screen.
 * History and collections open activities. Feedback sets up the customer-service module with this
 * app's ID, the user ID and the base URL before opening it. The two legal rows open web pages with
 * their titles, and a feed ad is loaded into the page's container last.
 */
package com.nordevio.dianshi.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.R
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.databinding.FragmentMineBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.activity.HistoryActivity
import com.nordevio.dianshi.ui.activity.WDCollectActivity
import com.nordevio.dianshi.ui.activity.WebViewActivity
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.zalsalin.customer.CustomerConfig
import com.zalsalin.customer.network.RetrofitFactory
import com.zalsalin.customer.ui.activity.SpecialCustomerServiceActivity

/**
 * 我的：应用信息、历史记录、收藏、意见反馈、隐私政策与用户协议
 */
class MineFragment : LZYBaseFragment<FragmentMineBinding>() {

    lateinit var myContext: Context

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding
        = FragmentMineBinding::inflate

    override fun initViews() {
        myContext = requireContext()
        // Top padding equals the status bar height, keeping the content below it.
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        binding.mineAppName.text = getString(R.string.app_name)
        val versionName = myContext.packageManager.getPackageInfo(myContext.packageName, 0).versionName
        // A versionName of 1.2.0 shows as 版本：v1.2.0.
        binding.mineAppVersion.text = "版本：v$versionName"
        // Shows whatever getRiseId returns after the ID： prefix.
        binding.mineDjId.text = "ID：" + UserInfoModel.getRiseId()

        binding.mineLinHistory.setOnClickListener(DebounceClickListener {
            LZYBaseActivity.start(myContext, HistoryActivity::class.java)
        })
        binding.mineLinCollect.setOnClickListener(DebounceClickListener {
            LZYBaseActivity.start(myContext, WDCollectActivity::class.java)
        })
        // The setup calls run on every tap, before the service screen is shown.
        binding.mineLinUserFb.setOnClickListener(DebounceClickListener {
            // 客服模块使用本应用的后台地址和身份
            CustomerConfig.init(myContext)
            CustomerConfig.setDjValue(AppConst.APP_ID, UserInfoModel.getDjid())
            RetrofitFactory.instance.changeBaseUrl(AppConst.BASE_URL)
            SpecialCustomerServiceActivity.show(myContext)
        })
        binding.mineLinPrivacy.setOnClickListener(DebounceClickListener {
            // The title comes from string resources and is shown in WebViewActivity's title bar.
            WebViewActivity.forward(
                myContext,
                "https://app.docs.example/protocol/mould/privacy/5d53fb6d-323a-4e66-8547-000c0c85f992.html",
                getString(R.string.privacy_policy)
            )
        })
        binding.mineLinUserPro.setOnClickListener(DebounceClickListener {
            // Same path as the privacy row, with the agreement URL and title.
            WebViewActivity.forward(
                myContext,
                "https://app.docs.example/protocol/mould/agreement/30d1d74e-1f53-40b9-9289-334c3526a722.html",
                getString(R.string.user_agreement)
            )
        })
        //加载信息流广告
        LZYADSUtils("mine", requireActivity()).loadSimpleAdTurn(binding.feedContainerFragmentMine)
    }
}
