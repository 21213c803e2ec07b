/*
 * Requests a fresh reward video on each call, shows it once it is cached, and then runs the
 * caller's action. The action runs when the ad closes, or straight away when the ad cannot be
 * shown. Request, fill, show and the first click of each show are sent to
 * GetHttpDataUtil.reportAdReport as codes 2, 3, 0 and 1. The network, slot and price of the most
 * recently shown ad stay in the object's fields for these reports.
 */
package com.nordevio.dianshi.csj.lzy

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.csj.PrintUtil
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

/**
 * 激励视频: a reward ad before an action.
 */
object LZYInitJLAdsUtils {
    var mAdUnitId = "YOUR_REWARD_AD_UNIT_ID"
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""

    /**
     * Loads and shows a reward ad, then runs [action] once after it closes. With ads off, or when
     * the ad fails to load, the action runs at once. The loading dialog is dismissed either way.
     */
    fun showAdJLTurn(loading: LoadingDiaLog, activity: Activity, action: () -> Unit) {
        // Several paths (ads off, load error, finishing activity, close) end in next. The done
        // flag makes action run only once among them, while the loading dialog's dismiss runs on
        // every call.
        var done = false
        val next = {
            loading.dismiss()
            if (!done) {
                done = true
                action()
            }
        }
        // With ads off, no request is made and nothing is reported.
        if (!AppConst.is_show_ad()) {
            next()
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(mAdUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true) //静音
                    .setRewardName("rewardname") //激励视频奖励名称
                    .setRewardAmount(1) //激励视频奖励数量
                    .build()
            ).build()
        // Nothing is preloaded or kept between calls, so each call waits for its own load.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.i("ad_log", "jl onError code = $code msg = $message")
                next()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                PrintUtil.printLoadInfo(ad.mediationManager)
                GetHttpDataUtil.reportAdReport(3, "GroMore", "", mAdUnitId, "jl", "", "iapp", "0", "0")
            }

            // The loading dialog is dismissed here as soon as the ad is cached, before the ad is
            // shown.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                loading.dismiss()
                // For a finishing activity the ad is dropped and the action runs at once.
                if (activity.isFinishing) {
                    next()
                    return
                }
                // This flag is new for each show, so a later call can report its own first click.
                var clicked = false
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        ad.mediationManager.showEcpm?.let {
                            adNetworkPlatformName = it.sdkName
                            adNetworkRitId = it.slotId
                            preEcpm = it.ecpm
                        }
                        GetHttpDataUtil.reportAdReport(0, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "jl", preEcpm, "iapp", "0", "0")
                    }

                    // 每次展示只上报一次点击
                    override fun onAdVideoBarClick() {
                        if (!clicked) {
                            clicked = true
                            GetHttpDataUtil.reportAdReport(1, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "jl", preEcpm, "iapp", "0", "0")
                        }
                    }

                    // After the ad is shown, closing it is the only event here that runs the
                    // action, and nothing checks whether the reward was earned.
                    override fun onAdClose() {
                        next()
                    }
                })
                ad.showRewardVideoAd(activity)
            }
        })
        // The request is reported right after it is made, whatever the load's outcome.
        GetHttpDataUtil.reportAdReport(2, "GroMore", "", mAdUnitId, "jl", "", "iapp", "0", "0")
    }
}
