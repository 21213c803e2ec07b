/*
 * Loads one native feed ad through the mediation ad SDK and later renders it into a caller's
 * container, sending report calls at each stage. init stores the context and listener that both
 * initPreloading overloads read, so it must run first. Each overload builds the same mediated
 * slot, differing only in the requested image width, and keeps the first returned ad in mTTFeedAd.
 * showAd takes that shared ad, attaches a render listener and calls render; the listener's
 * onAdShow, onAdClick and onRenderSuccess then do the work. onAdShow records the serving network's
 * name, slot and eCPM in shared fields that later click and show reports reuse.
 */
package com.nordevio.dianshi.csj

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.StyleParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.google.android.gms.ads.formats.NativeAdOptions
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil
import com.nordevio.dianshi.utils.lzy.ScreenUtils

/**
 * A singleton, so every caller shares all the state below, and a second load or show replaces what
 * the first one left.
 */
@SuppressLint("StaticFieldLeak")
object AdFeedSimpleTwoUtils {

    /**
     * Set only by init and read in the load callbacks; because it is lateinit, reading it before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: GirdMenuStateListener

    /**
     * Holds the single loaded ad. Each successful load overwrites it, and showAd renders whatever
     * is here, so calling showAd twice renders the same ad object again.
     */
    var mTTFeedAd: TTFeedAd? = null
    /**
     * Passed to createAdNative and the screen-size helpers, so init must set it before
     * initPreloading gets past its ad-enabled check.
     */
    private lateinit var mContext: Context
    /**
     * Sent as the slot's code id and included in every report call in this object.
     */
    internal var mAdUnitId: String = "YOUR_AD_UNIT_ID"
    var mIsLoadAndShow = false
    /**
     * showNum counts showAd calls that found a loaded ad. clickNum is set to showNum when a click
     * is reported, which limits click reports to one per showAd call.
     */
    var showNum:Int = 0
    var clickNum:Int = 0
    /**
     * These three fields start empty and are filled in onAdShow from the show-time eCPM data. They
     * persist across shows, so a show without eCPM data reports the values from the previous show.
     */
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""

    /**
     * onSuccess fires only for a non-empty ad list and onError only for a load error. An empty or
     * null list fires neither.
     */
    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
    }


    /**
     * 初始化
     */
    fun init(context: Context, listener: GirdMenuStateListener) {
        mListener = listener
        mContext = context
    }

    fun initPreloading(scenarioId: String ) {
        // When ads are off, this returns before touching mContext or mListener, so there is no
        // load, no listener call and no report.
        if (!AppConst.is_show_ad()) {
            return
        }
        // Default option objects for each mediated network, handed over through the slot's
        // extra-object map below.
        val admobNative = NativeAdOptions.Builder().build()
        val baiduRequestParameters = RequestParameters.Builder().build()
        val baiduStyleParams = StyleParams.Builder().build()
        val gdtVideoOption = VideoOption.Builder().build()
        val gdtDownAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm

        // A new TTAdNative is created on every call; nothing keeps it after the request.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)

        // The requested image width is the screen width in pixels minus 90; for example, a 1080 px
        // screen asks for 990. The height comes from dp2px of 0.
        val adSlot = AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setAdCount(1) //请求广告数量
                .setUserID("1234") //用户id
                .setOrientation(TTAdConstant.VERTICAL)
                .setImageAcceptedSize(
                    UISimpleUtils.getScreenWidthInPx(mContext) - 90,
                    UISimpleUtils.dp2px(mContext, 0F)
                ) //期望的图片尺寸
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "pangle",
                            "pangle media_extra"
                        )
                        .setExtraObject(
                            "gdt",
                            "gdt custom data"
                        )
                        .setExtraObject(
                            "ks",
                            "ks custom data"
                        )
                        .setExtraObject(
                            "gromoreExtra",
                            "gromore serverside verify extra data"
                        )
                        .setExtraObject(
                            "key_admob_native_options",
                            admobNative
                        )
                        .setExtraObject(
                            "key_baidu_cache_video_only_wifi",
                            true
                        )
                        .setExtraObject(
                            "key_baidu_request_parameters",
                            baiduRequestParameters
                        )
                        .setExtraObject(
                            "key_baidu_native_smart_opt_style_params",
                            baiduStyleParams
                        )
                        .setExtraObject(
                            "key_gdt_min_video_duration",
                            1000
                        )
                        .setExtraObject(
                            "key_gdt_max_video_duration",
                            2000
                        )
                        .setExtraObject(
                            "key_gdt_video_option",
                            gdtVideoOption
                        )
                        .setExtraObject(
                            "key_gdt_down_app_config_policy",
                            gdtDownAPPConfirmPolicy
                        )
                        .setMuted(true) // 静音播放
                        .setVolume(0.7f) // 视频音量
                        .setUseSurfaceView(true) // 使用SurfaceView播放视频广告
                        .setBidNotify(true)
                        .setScenarioId("scenarioid") // 设置场景id
                        .setSplashShakeButton(true)
                        .setSplashPreLoad(true)
                        .setRewardName("rewardname") // 奖励名称
                        .setRewardAmount(500) // 奖励数量
                        .setScenarioId(scenarioId)
                        .setAllowShowCloseBtn(true)
                        .build()
                )
                .build()

        mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("ad_log", "onError code = $code msg = $message")
                // On error, mTTFeedAd is not cleared, so a later showAd still renders the ad from
                // an earlier successful load, if there was one.
                mListener.onError()
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                Log.i("ad_log", "onFeedAdLoad list.size = ${ads?.size}")
                // For a null or empty list nothing is stored and the caller gets no callback at
                // all.
                if (!ads.isNullOrEmpty()) {
                    // Only the first ad is kept; any others in the list are ignored.
                    mTTFeedAd = ads[0]
                    mTTFeedAd?.let {
                        PrintUtil.printLoadInfo(it.mediationManager)
                    }
                    mListener.onSuccess()
                    // This report is sent only for a non-empty list, after the listener has been
                    // notified; on onError no report follows.
                    GetHttpDataUtil.reportAdReport(3,"GroMore","",mAdUnitId,"nat","","iapp", "0", "0")
                }

            }
        })
        // This report with code 2 is sent unconditionally once loadFeedAd returns, whether the
        // load later succeeds or fails.
        GetHttpDataUtil.reportAdReport(2,"GroMore","",mAdUnitId,"nat","","iapp", "0", "0")
    }


    /**
     * Works the same as the overload above, except that the image width comes from the caller's
     * dip value through ScreenUtils.dip2px and the height is the literal 0.
     */
    fun initPreloading(scenarioId: String, dip: Int ) {
        if (!AppConst.is_show_ad()) {
            return
        }
        val admobNative = NativeAdOptions.Builder().build()
        val baiduRequestParameters = RequestParameters.Builder().build()
        val baiduStyleParams = StyleParams.Builder().build()
        val gdtVideoOption = VideoOption.Builder().build()
        val gdtDownAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)

        val adSlot = AdSlot.Builder()
            .setCodeId(mAdUnitId) //广告位id
            .setAdCount(1) //请求广告数量
            .setUserID("1234") //用户id
            .setOrientation(TTAdConstant.VERTICAL)
            .setImageAcceptedSize(
                ScreenUtils.dip2px(dip, mContext),
                0
            ) //期望的图片尺寸
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "pangle",
                        "pangle media_extra"
                    )
                    .setExtraObject(
                        "gdt",
                        "gdt custom data"
                    )
                    .setExtraObject(
                        "ks",
                        "ks custom data"
                    )
                    .setExtraObject(
                        "gromoreExtra",
                        "gromore serverside verify extra data"
                    )
                    .setExtraObject(
                        "key_admob_native_options",
                        admobNative
                    )
                    .setExtraObject(
                        "key_baidu_cache_video_only_wifi",
                        true
                    )
                    .setExtraObject(
                        "key_baidu_request_parameters",
                        baiduRequestParameters
                    )
                    .setExtraObject(
                        "key_baidu_native_smart_opt_style_params",
                        baiduStyleParams
                    )
                    .setExtraObject(
                        "key_gdt_min_video_duration",
                        1000
                    )
                    .setExtraObject(
                        "key_gdt_max_video_duration",
                        2000
                    )
                    .setExtraObject(
                        "key_gdt_video_option",
                        gdtVideoOption
                    )
                    .setExtraObject(
                        "key_gdt_down_app_config_policy",
                        gdtDownAPPConfirmPolicy
                    )
                    .setMuted(true) // 静音播放
                    .setVolume(0.7f) // 视频音量
                    .setUseSurfaceView(true) // 使用SurfaceView播放视频广告
                    .setBidNotify(true)
                    .setScenarioId("scenarioid") // 设置场景id
                    .setSplashShakeButton(true)
                    .setSplashPreLoad(true)
                    .setRewardName("rewardname") // 奖励名称
                    .setRewardAmount(500) // 奖励数量
                    .setScenarioId(scenarioId)
                    .setAllowShowCloseBtn(true)
                    .build()
            )
            .build()

        // Same handling as the first overload: onError leaves mTTFeedAd as it was, and a null or
        // empty list triggers no callback.
        mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("ad_log", "onError code = $code msg = $message")
                mListener.onError()
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                Log.i("ad_log", "onFeedAdLoad list.size = ${ads?.size}")
                if (!ads.isNullOrEmpty()) {
                    mTTFeedAd = ads[0]
                    mTTFeedAd?.let {
                        PrintUtil.printLoadInfo(it.mediationManager)
                    }
                    mListener.onSuccess()
                    GetHttpDataUtil.reportAdReport(3,"GroMore","",mAdUnitId,"nat","","iapp", "0", "0")
                }

            }
        })
        // Sent unconditionally, as in the first overload.
        GetHttpDataUtil.reportAdReport(2,"GroMore","",mAdUnitId,"nat","","iapp", "0", "0")
    }




    /**
     * Renders the stored ad into flContent. The ad view is attached only later, in
     * onRenderSuccess, so nothing appears in flContent when this method returns.
     */
    fun showAd(flContent: ViewGroup, activity: Activity) {
        val ttFeedAd = mTTFeedAd

        // With no loaded ad it only logs: the counter and the container stay untouched.
        if (ttFeedAd == null) {
            Log.i("ad_log", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        // This is incremented before the readiness check, so a not-ready ad still counts as a show
        // for click de-duplication.
        showNum++
        ttFeedAd?.let {
             // The container is cleared before the readiness check, so if the ad is not ready,
             // flContent is left empty.
             flContent.removeAllViews()

            Log.i("ad_log", "button text ${ttFeedAd.buttonText}")

            Log.i("ad_log", "isReady = ${ttFeedAd.mediationManager.isReady}")
            Log.i("ad_log", "isExpress = ${ttFeedAd.mediationManager.isExpress}")


            // The listener is attached and render is called only when the ad is ready; otherwise
            // the method ends here.
            if (ttFeedAd.mediationManager.isReady) {

                // Set before render() so its callbacks are in place when rendering reports back.
                ttFeedAd.setExpressRenderListener(object : MediationExpressRenderListener {
                    // A render failure is only logged, and the cleared container stays empty.
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        Log.i("ad_log", "onRenderFail")
                    }

                    override fun onAdClick() {
                        Log.i("ad_log", "onAdClick")
                        // For example, showNum 3 and clickNum 2 sends one report and sets clickNum
                        // to 3. Further clicks are ignored until the next showAd raises showNum to
                        // 4.
                        if(showNum!=clickNum) {
                            GetHttpDataUtil.reportAdReport(
                                1, adNetworkPlatformName, adNetworkRitId, mAdUnitId,
                                "nat", preEcpm, "iapp", "0", "0"
                            )
                            clickNum =  showNum
                        }
                    }

                    override fun onAdShow() {
                        Log.i("ad_log", "onAdShow")
                       Log.i("ad_log", "ad mediaExtraInfo ${ttFeedAd.mediaExtraInfo}")
                        val manager = ttFeedAd.mediationManager
                        if (manager != null) {
                            // If showEcpm is null, the three shared fields keep their previous
                            // values, which the report below then sends.
                            manager.showEcpm?.let {
                                adNetworkPlatformName = manager.showEcpm.sdkName
                                adNetworkRitId = manager.showEcpm.slotId
                                preEcpm = manager.showEcpm.ecpm
                                Log.i("ad_log", "InterstitialFullActivity onAdShow  ecpm:" + manager.showEcpm.ecpm
                                        + "  sdkName:" + manager.showEcpm.sdkName + "   slotId:" + manager.showEcpm.slotId)
                            }
                        }
                        // Sent on every onAdShow with whatever the shared fields hold at that
                        // moment.
                        GetHttpDataUtil.reportAdReport(0,adNetworkPlatformName,adNetworkRitId,mAdUnitId,"nat",preEcpm,"iapp", "0", "0")
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        Log.i("ad_log", "onRenderSuccess")

                        // The dislike callback is bound to the activity only after a successful
                        // render.
                        ttFeedAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                                Log.i("ad_log", "express dislike 点击show")
                            }

                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                Log.i("ad_log", "express 点击 $value")
                                // Choosing a dislike option empties the container, but mTTFeedAd
                                // still references the ad, so showAd can render it again.
                                flContent.removeAllViews()
                            }

                            override fun onCancel() {
                                Log.i("ad_log", "express dislike 点击了取消")
                            }
                        })


                        // If adView is null, nothing is added and the container stays empty.
                        ttFeedAd.adView?.let {
                            flContent.run {
                                // Android's addView throws IllegalStateException for a child that
                                // already has a parent, so the view is detached first, for example
                                // when the same ad is shown again in a different container.
                                if (it.parent != null) {
                                    (it.parent as ViewGroup).removeView(it)
                                }
                                addView(it)
                            }
                        }

                    }
                })

                // Starts rendering. The listener above receives the render result, and on success
                // the ad view is attached to flContent.
                ttFeedAd.render()
            }
        }
    }

}
