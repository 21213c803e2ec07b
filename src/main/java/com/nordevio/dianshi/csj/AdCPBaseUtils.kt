package com.nordevio.dianshi.csj

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil

/**
 * 插全屏 (interstitial), the body shared by AdCPUtils, AdCPTwoUtils and AdCPNoLimitUtils: each is
 * one shared holder of one loaded ad. init must run before initPreloading or
 * showInterstitialFullAd, and the latest init's listener gets every callback. A shown ad is used
 * up, so isReady() is false again until the next load. While a load is on its way no second one
 * starts; its result goes to the latest listener. A holder with limited set requests nothing when
 * AppConst.is_show_ad() is false.
 */
abstract class AdCPBaseUtils(var mAdUnitId: String, private val limited: Boolean) {
    lateinit var mListener: Listener
    private lateinit var mContext: Context
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""
    /**
     * Blocks a second request while one is in flight. Only onError or onFullScreenVideoCached
     * clear it.
     */
    private var isLoading = false

    interface Listener {
        fun onSuccess()
        fun onError()
        fun showVideoClosed()
        fun onShowError()
    }

    fun init(context: Context, listener: Listener) {
        mListener = listener
        mContext = context
    }

    fun isReady(): Boolean {
        // Checks the SDK's own readiness, not merely that an ad object is held.
        return mTTFullScreenVideoAd?.mediationManager?.isReady == true
    }

    fun initPreloading(scenarioId: String) {
        if (limited && !AppConst.is_show_ad()) {
            return
        }
        // A call made during a load is dropped, not queued, and its scenarioId is never used.
        if (isLoading) return
        isLoading = true
        val adSlot = AdSlot.Builder()
            .setCodeId(mAdUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true) //静音
                    .setBidNotify(true)
                    .setScenarioId(scenarioId) //设置场景ID
                    .build()
            ).build()
        TTAdSdk.getAdManager().createAdNative(mContext).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.i("ad_log", "cp onError code = $code msg = $message")
                isLoading = false
                mListener.onError()
            }

            // A loaded ad is not yet showable. It is stored and reported ready only once
            // onFullScreenVideoCached fires.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                PrintUtil.printLoadInfo(ad.mediationManager)
                GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "cp", "", "iapp", "0", "0")
            }

            // 缓存完成后才可展示
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                isLoading = false
                mTTFullScreenVideoAd = ad
                mListener.onSuccess()
            }
        })
        // Report type 2 goes out as soon as the request is issued, even if the load later fails.
        // Type 3 follows only from onFullScreenVideoAdLoad.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "cp", "", "iapp", "0", "0")
    }

    /**
     * Without a ready ad, or on a finishing activity, the listener gets onShowError instead.
     */
    fun showInterstitialFullAd(activity: Activity) {
        val ad = mTTFullScreenVideoAd
        if (ad == null || !ad.mediationManager.isReady || activity.isFinishing) {
            Log.i("ad_log", "cp show error: no ready ad")
            mListener.onShowError()
            return
        }
        // Cleared before showing, so the same ad cannot be shown twice and isReady() is false at
        // once. The next show needs a new initPreloading.
        mTTFullScreenVideoAd = null
        // This flag is local to one showing, so each showing reports at most one click, however
        // often the bar is tapped.
        var clicked = false
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                ad.mediationManager.showEcpm?.let {
                    adNetworkPlatformName = it.sdkName
                    adNetworkRitId = it.slotId
                    preEcpm = it.ecpm
                }
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "cp", preEcpm, "iapp", "0", "0")
            }

            // 每次展示只上报一次点击
            override fun onAdVideoBarClick() {
                if (!clicked) {
                    clicked = true
                    GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "cp", preEcpm, "iapp", "0", "0")
                }
            }

            // mListener is read when the ad closes, so the listener set by the latest init gets
            // the call.
            override fun onAdClose() {
                mListener.showVideoClosed()
            }
        })
        ad.showFullScreenVideoAd(activity)
    }
}
