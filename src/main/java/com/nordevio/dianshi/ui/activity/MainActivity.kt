/*
 * Runs the app's main screen: three fragment pages in a ViewPager kept in step with a bottom
 * navigation bar, plus interstitial ads and the first-run agreement flow. When a splash flag is
 * set, onResume shows a first interstitial ad, and every outcome of that ad leads to the agreement
 * dialog for first-time users. Refusing the agreement twice closes the activity. When ads are
 * enabled, the back key opens an exit popup, and the user's choice there is kept in isExitApp. The
 * ad callbacks read isExitApp later to decide whether to move the task to the background.
 */
package com.nordevio.dianshi.ui.activity

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.core.view.children
import androidx.core.view.size
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.adapter.lzy.FragmentMainAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.csj.AdCPNoLimitUtils
import com.nordevio.dianshi.csj.AdCPTwoUtils
import com.nordevio.dianshi.csj.AdCPUtils
import com.nordevio.dianshi.csj.lzy.LZYInitCPAdsUtils
import com.nordevio.dianshi.databinding.ActivityMainBinding
import com.nordevio.dianshi.dialog.AgreementCancelDialog
import com.nordevio.dianshi.dialog.AgreementDialog
import com.nordevio.dianshi.dialog.DialogCallBack
import com.nordevio.dianshi.event.lzy.SimpleEvent
import com.nordevio.dianshi.ui.fragment.HomeFragment
import com.nordevio.dianshi.ui.fragment.HomeSpecialFragment
import com.nordevio.dianshi.ui.fragment.MineFragment
import com.nordevio.dianshi.ui.fragment.PhoneInfoFragment
import com.nordevio.dianshi.utils.dj.SetListAppHttpUtil
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.nordevio.dianshi.utils.lzy.LZYLog
import com.nordevio.dianshi.widget.popup.dj.ExitDialogPopup
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class MainActivity : LZYBaseActivity<ActivityMainBinding>() {

    /**
     * Assigned only in createBinding, and every other method reads it, so reading it before
     * createBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * The list order is the page index, and it must match the item order of the bottom menu
     * because both listeners convert between the two by position.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Guards against a second agreement dialog and is reset to false in onResume before the first
     * ad runs.
     */
    private var isShowYSDialog = false

    override fun createBinding(): ActivityMainBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * initView runs before initSetting, so the ad setup and the id label are handled before the
     * pages are built.
     */
    override fun initViews() {
        setImmersionMode(true)
        initView()
        initSetting()
    }

    private fun initView() {
        UserInfoModel.setIsInfoMainactivity(true)
        LZYInitCPAdsUtils.initAdCp4( this )

        if(!TextUtils.isEmpty(UserInfoModel.getRiseId())){
            binding.splashAppDjid.text = UserInfoModel.getRiseId()
        }
    }

    private fun initSetting() {
        initViewpagerSetting()
        initBottomNavigationSetting()
    }

    private fun initViewpagerSetting() {

        // Channel "0" gets HomeSpecialFragment as page 0, and showAdCpOne also skips the second ad
        // for this channel.
        if (UserInfoModel.getIsCurrChannel() == "0") {
            fragments.add(HomeSpecialFragment())
        } else {
            fragments.add(HomeFragment())
        }

        fragments.add(PhoneInfoFragment())
        fragments.add(MineFragment())
        val adapter = FragmentMainAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // 默认显示第一个页面
        binding.viewPager.currentItem = 0
        //预加载
        binding.viewPager.offscreenPageLimit = binding.bottomNav.menu.size
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Setting selectedItemId fires the navigation listener below, which asks the pager for
            // the page it is already on. getItem(position) needs at least as many menu items as
            // pages. For example, swiping to page 2 selects menu item 2 and posts SimpleEvent(2).
            override fun onPageSelected(position: Int) {
                binding.bottomNav.selectedItemId = binding.bottomNav.menu.getItem(position).itemId
                EventBus.getDefault().post(SimpleEvent(position))

                LZYInitCPAdsUtils.showAdCpTurnTab( this@MainActivity )

                val str = "BAIDU".uppercase(Locale.ROOT)
                if (AppConst.is_show_ad && str == "HONOR") {
                    Handler().postDelayed({
                        SetListAppHttpUtil.setList(this@MainActivity)
                    }, 800)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initBottomNavigationSetting() {
        binding.bottomNav.setOnNavigationItemSelectedListener {
            // indexOf gives -1 for an item that is not in the menu, and returning false then
            // rejects that selection.
            val index = binding.bottomNav.menu.children.indexOf(it)
            Log.e("tttt", "index:$index")
            if (index >= 0) {
                binding.viewPager.setCurrentItem(index, true)
                return@setOnNavigationItemSelectedListener true
            }

            return@setOnNavigationItemSelectedListener false
        }
    }



    override fun onResume() {
        super.onResume()
        //显示cp
        LZYLog.e("MainActivity", "onResume  AppConst.splashInfoShowMainCP:"+ AppConst.splashInfoShowMainCP)
        if(AppConst.splashInfoShowMainCP) {
            // The flag is cleared before the ad is shown, so later resumes do not show it again
            // until something sets the flag once more.
            AppConst.splashInfoShowMainCP = false
            isShowYSDialog = false
            showAdCpOne()
        }
    }

    private fun showAdCpOne(){
        // Skips the ad only when the check flag is set and ads are off. With the check flag set
        // and ads on, the method still continues.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad )return

        // The listener is registered before the preload or show, so the outcome of either one
        // reaches these callbacks.
        AdCPNoLimitUtils.init( this, object : AdCPNoLimitUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e("TAG", "first one cp onSuccess")
                AdCPNoLimitUtils.showInterstitialFullAd( this@MainActivity ) //显示cp
            }

            override fun onError() {
                LZYLog.e("TAG", "first one cp onError")
                showAgreementDialog()
            }

            override fun showVideoClosed() {
                // Whether the ad closes, fails to load or fails to show, the agreement dialog
                // follows, so a first-time user sees it either way.
                showAgreementDialog()
            }

            override fun onShowError() {
                showAgreementDialog()
            }

        } )

        // If the ad is not ready, it is preloaded and onSuccess shows it once loaded. If it is
        // ready, it is shown at once.
        if (!AdCPNoLimitUtils.isReady()) {
            AdCPNoLimitUtils.initPreloading( "" )
        } else {
            AdCPNoLimitUtils.showInterstitialFullAd( this )
        }

        // 满足条件时显示第二个启播广告
        if (!UserInfoModel.getIsFirstNormal() && AppConst.is_show_ad && !AppConst.isWaked && UserInfoModel.getIsCurrChannel() != "0"){
            showAdCpTwo()
        }
    }

    /**
     * 第二个启播广告
     */
    private fun showAdCpTwo(){
        AppConst.isWaked = false
        // These callbacks only log, so the second ad never leads to the agreement dialog.
        AdCPTwoUtils.init(this, object : AdCPTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e("TAG", "first two cp onSuccess")
            }

            override fun onError() {
                LZYLog.e("TAG", "first two cp onError")
            }

            override fun showVideoClosed() {
                LZYLog.e("TAG", "first one cp showVideoClosedisShowTwoAd")
            }

            override fun onShowError() {
            }
        })

        if (!AdCPTwoUtils.isReady()) {
            AdCPTwoUtils.initPreloading("")
        } else {
            AdCPTwoUtils.showInterstitialFullAd(this)
        }

    }

    /**
     * 首次启动时显示协议弹窗
     */
    private fun showAgreementDialog() {
        // isShowYSDialog stops the ad's callbacks from stacking two agreement dialogs.
        if (UserInfoModel.getIsFirstNormal() && !isShowYSDialog) {
            // Set before the dialog opens, so a second callback from the same ad returns early.
            isShowYSDialog = true
            // Reloads is_show_ad from the stored setting. This changes whether onKeyDown
            // intercepts back and the ad check in showAdCpOne.
            AppConst.is_show_ad = UserInfoModel.getIsShowAd()
            AgreementDialog.showDialog(
                this,
                object : DialogCallBack {
                    override fun buAgree() {
                        // Clearing first-normal makes every later showAgreementDialog call do
                        // nothing.
                        UserInfoModel.setIsFirstNormal(false)
                        //显示cp
                        LZYInitCPAdsUtils.showAdCpTurnNormal( this@MainActivity )
                    }

                    override fun disagree() {
                        // Refusing once leads to a second confirmation, not to an exit.
                        showAgreementCancelDialog()
                    }
                },
            )

        }
    }

    /**
     * 用户拒绝协议后再次确认
     */
    private fun showAgreementCancelDialog() {
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        AgreementCancelDialog.showDialog(
            this,
            object : DialogCallBack {
                override fun buAgree() {
                    UserInfoModel.setIsFirstNormal(false)
                    //显示cp
                    LZYInitCPAdsUtils.showAdCpTurnNormal( this@MainActivity )
                }

                override fun disagree() {
                    // A second refusal closes the activity.
                    finish()
                }
            },
        )
    }


    /**
     * Kept so showExitDialog can tell whether a popup is already on screen.
     */
    var exitPopupView: BasePopupView? = null   //退出弹窗
    var isExitApp: Boolean = false  //是否退出app
    private var exitTime: Int = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is only intercepted when ads are enabled. Otherwise the default handling runs.
        if (AppConst.is_show_ad) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        showExitDialog()
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化 展示退出App弹窗
     */
    private fun showExitDialog() {
        //退出弹窗正在显示时直接返回
        if (exitPopupView != null && exitPopupView!!.isShow)
        {
            return
        }

        // Reset on every opening, so an earlier choice does not carry over into the ad callbacks.
        isExitApp = false //默认点击关闭弹窗不退出
        // Registers the exit ad's listener and starts preloading before the popup appears, which
        // gives the ad time to load while the user decides.
        initExitCpAdData()
        val exitDialogPopup = ExitDialogPopup(this)
        exitDialogPopup.setListener(object : ExitDialogPopup.OnExitClickListener {
            // ok and closeDialog keep the app open and cancel marks it for exit. All three go on
            // to showExitCpAdData.
            override fun ok() {
                isExitApp = false
                showExitCpAdData()
            }

            override fun cancel() {
                isExitApp = true
                showExitCpAdData()

            }

            override fun closeDialog() {
                isExitApp = false
                showExitCpAdData()
            }
        })


        // With auto-dismiss, back press and outside touch all disabled, the popup closes only
        // through its own code. A second back press only reaches the isShow check in
        // showExitDialog.
        exitPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exitDialogPopup)
            .show()
    }

    /**退出app- 初始化 csj 广告
     */
    private fun initExitCpAdData() {
        AdCPUtils.init( this, object : AdCPUtils.GirdMenuStateListener {
            override fun onSuccess() {

            }

            override fun onError() {

            }

            // The callbacks read isExitApp when they fire, so the choice made in the popup takes
            // effect only after the ad closes or fails to show.
            override fun showVideoClosed() {
                if (isExitApp) moveTaskToBack(true)
            }

            override fun onShowError() {
                if (isExitApp) moveTaskToBack(true)
            }

        } )
        if (!AdCPUtils.isReady()) {
            AdCPUtils.initPreloading( "103571876" )
        }
    }

    /**显示退出App cp广告
     */
    fun showExitCpAdData() {
        // Without a ready ad, nothing is shown. The task is moved to the background straight away
        // only if exit was chosen.
        if ( AdCPUtils.isReady() ) {
            AdCPUtils.showInterstitialFullAd( this )
        } else {
            // moveTaskToBack(true) sends the whole task to the background and does not finish the
            // activity.
            if (isExitApp) moveTaskToBack(true)
        }

    }

}
