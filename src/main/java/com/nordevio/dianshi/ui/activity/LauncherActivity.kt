/*
 * Entry screen that decides whether to show a splash ad and then leaves. initViews reads the
 * position extra, sets up the ad SDK and interstitial, and either requests a splash ad or calls
 * goMain at once. The load listener shows the ad once it renders and sends every load or render
 * failure to goMain. The ad's close callback also calls goMain, and the isGoMain flag lets only
 * the first call take effect.
 */
package com.nordevio.dianshi.ui.activity

import android.content.Intent
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.csj.PrintUtil
import com.nordevio.dianshi.databinding.ActivityLauncherBinding
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil
import com.nordevio.dianshi.utils.dj.UserInfoModel

/**
 * 开屏页: a cold start goes on to MainActivity after the splash ad; a start with position 1 (APP's
 * return from background) only shows the splash ad and finishes.
 */
class LauncherActivity : LZYBaseActivity<ActivityLauncherBinding>() {

    private lateinit var binding: ActivityLauncherBinding
    /**
     * Read from the position extra in initViews; 1 selects the finish-only path in goMain, and any
     * other value the cold-start path.
     */
    private var position = 0
    /**
     * Set by the first goMain call; the failure and close callbacks can each reach goMain, and
     * this keeps MainActivity from starting twice.
     */
    private var isGoMain = false
    var mAdUnitId = "YOUR_SPLASH_AD_UNIT_ID"

    override fun createBinding(): ActivityLauncherBinding {
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        // An absent extra reads as 0, so a plain launch takes the cold-start path.
        position = intent.getIntExtra("position", 0)
        //首次安装
        if (UserInfoModel.getIsFirstTime()) {
            UserInfoModel.setIsFirstTime(false)
        }
        // Called whether or not ads are shown, before the ad check.
        APP.initAdSdk()
        //预加载开屏后的插屏
        APP.initCp(this)
        if (AppConst.is_show_ad()) {
            loadSplashAd()
        } else {
            // With ads off the screen goes straight to goMain.
            goMain()
        }
    }

    private fun loadSplashAd() {
        val metrics = resources.displayMetrics
        // The accepted image size is the full screen in pixels, e.g. 1080 x 2400 on such a
        // display.
        val adSlot = AdSlot.Builder()
            .setCodeId(mAdUnitId)
            .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashPreLoad(true) //开屏预加载
                    .build()
            ).build()
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Load success only reports; the ad is shown from onSplashRenderSuccess.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                PrintUtil.printLoadInfo(ad.mediationManager)
                GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "kp", "", "iapp", "0", "0")
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.i("ad_log", "splash load fail code = ${error.code} msg = ${error.msg}")
                goMain()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                showSplashAd(ad)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                Log.i("ad_log", "splash render fail code = ${error.code} msg = ${error.msg}")
                goMain()
            }
        }, 3500)
        // This report runs right after the request is made, before any listener callback.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "kp", "", "iapp", "0", "0")
    }

    private fun showSplashAd(ad: CSJSplashAd) {
        // If the activity is already finishing, the ad is neither given a listener nor shown.
        if (isFinishing) return
        // Local to this ad, so only its first click is reported however often it is tapped.
        var clicked = false
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd) {
                val showEcpm = ad.mediationManager.showEcpm
                // A null showEcpm gives empty strings for network name, slot and ecpm.
                GetHttpDataUtil.reportAdReport(0, showEcpm?.sdkName ?: "", showEcpm?.slotId ?: "", mAdUnitId, "kp", showEcpm?.ecpm ?: "", "iapp", "0", "0")
            }

            override fun onSplashAdClick(ad: CSJSplashAd) {
                if (!clicked) {
                    clicked = true
                    val showEcpm = ad.mediationManager.showEcpm
                    GetHttpDataUtil.reportAdReport(1, showEcpm?.sdkName ?: "", showEcpm?.slotId ?: "", mAdUnitId, "kp", showEcpm?.ecpm ?: "", "iapp", "0", "0")
                }
            }

            // 跳过或倒计时结束
            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                goMain()
            }
        })
        ad.showSplashView(binding.splashAdContainer)
    }

    /**
     * Runs once: a cold start opens MainActivity and asks it for the opening interstitial; a
     * return from background only finishes, uncovering the screen the user left.
     */
    private fun goMain() {
        if (isGoMain) return
        isGoMain = true
        // The flag is set before startActivity, so it is already in place when MainActivity
        // starts.
        if (position != 1) {
            AppConst.splashInfoShowMainCP = true
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
