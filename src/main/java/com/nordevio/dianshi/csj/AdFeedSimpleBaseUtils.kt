/*
 * Loads one feed ad through the ad SDK at a given image width, stores it in mTTFeedAd and calls
 * the subclass's onLoaded or onLoadFailed. showAd renders the stored ad and moves the rendered
 * view into a container. Each request, fill, show and first click per show is sent to
 * GetHttpDataUtil.reportAdReport, with codes 2, 3, 0 and 1 in that order. showNum and clickNum are
 * shared across shows so that each show reports at most one click.
 */
package com.nordevio.dianshi.csj

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil

/**
 * 信息流, the body shared by AdFeedSimpleOneUtils, AdFeedSimpleOneNoLimitUtils and
 * AdFeedSimpleOneInitUtils: each is a single shared holder like AdFeedSimpleThreeUtils; init must
 * run before initPreloading, and each load replaces the previous ad. A holder with limited set
 * requests nothing when AppConst.is_show_ad() is false; one with usedUpOnShow drops its ad once
 * shown, so the next show needs a new load.
 */
abstract class AdFeedSimpleBaseUtils(
    var mAdUnitId: String,
    private val limited: Boolean,
    private val usedUpOnShow: Boolean
) {
    /**
     * Each subclass's init sets this before any load. Since it is lateinit, calling load before
     * init throws.
     */
    protected lateinit var mContext: Context
    /**
     * Holds the last filled ad. Each fill overwrites it, and showAd clears it when usedUpOnShow is
     * set.
     */
    var mTTFeedAd: TTFeedAd? = null
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""
    /**
     * showNum counts the showAd calls that had an ad. clickNum holds the showNum at which the last
     * click was reported. For example, with showNum 2 and clickNum 1, a click reports and sets
     * clickNum to 2, and any further click on that show reports nothing.
     */
    var showNum = 0
    var clickNum = 0

    /**
     * Runs only after the new ad is stored in mTTFeedAd, so the subclass can check or show it
     * straight away.
     */
    protected abstract fun onLoaded()

    protected abstract fun onLoadFailed()

    protected open fun onShown() {}

    protected fun load(width: Int) {
        if (limited && !AppConst.is_show_ad()) {
            return
        }
        // No load in flight is tracked, so two calls start two requests, and whichever fill
        // arrives last is the ad that is kept.
        TTAdSdk.getAdManager().createAdNative(mContext).loadFeedAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setImageAcceptedSize(width, 0)
                .setAdCount(1) //请求广告数量
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(true) //静音
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .build()
                ).build(), object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("ad_log", "onError code = $code msg = $message")
                    onLoadFailed()
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    Log.i("ad_log", "onFeedAdLoad list.size = ${ads?.size}")
                    // A null or empty fill stores nothing and calls neither hook, so the listener
                    // hears nothing for it.
                    if (ads.isNullOrEmpty()) return
                    // Only the first ad is taken, in line with setAdCount(1).
                    mTTFeedAd = ads[0]
                    PrintUtil.printLoadInfo(ads[0].mediationManager)
                    onLoaded()
                    GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "nat", "", "iapp", "0", "0")
                }
            })
        // The request is reported as soon as it is made, without waiting for the fill or error.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "nat", "", "iapp", "0", "0")
    }

    fun showAd(flContent: ViewGroup, activity: Activity) {
        val ttFeedAd = mTTFeedAd
        if (ttFeedAd == null) {
            Log.i("ad_log", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The ad is cleared from the holder before rendering, so a used-up holder still shows this
        // ad but its isReady turns false.
        if (usedUpOnShow) mTTFeedAd = null
        // This is counted before the readiness check, so even a show that renders nothing re-arms
        // the click report.
        showNum++
        flContent.removeAllViews()
        if (!ttFeedAd.mediationManager.isReady) return
        ttFeedAd.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                // The dislike menu is tied to the activity. Picking any reason empties the
                // container.
                ttFeedAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {}

                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        flContent.removeAllViews()
                    }

                    override fun onCancel() {}
                })
                ttFeedAd.adView?.let {
                    (it.parent as? ViewGroup)?.removeView(it)
                    flContent.addView(it)
                }
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.i("ad_log", "onRenderFail")
            }

            override fun onAdClick() {
                // 每次展示只上报一次点击
                if (showNum != clickNum) {
                    GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "nat", preEcpm, "iapp", "0", "0")
                    clickNum = showNum
                }
            }

            override fun onAdShow() {
                // The network, slot and price of this show are kept for this show report and for
                // later click reports.
                ttFeedAd.mediationManager?.showEcpm?.let {
                    adNetworkPlatformName = it.sdkName
                    adNetworkRitId = it.slotId
                    preEcpm = it.ecpm
                }
                GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "nat", preEcpm, "iapp", "0", "0")
                onShown()
            }
        })
        // Rendering starts here, and its outcome arrives at the render listener set above.
        ttFeedAd.render()
    }
}
