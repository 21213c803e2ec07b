/*
 * Loads one feed ad through the TTAdSdk mediation layer and later renders it into a container the
 * caller passes in, reporting each stage through GetHttpDataUtil.reportAdReport. All state lives
 * in this singleton: init stores the context and listener, an initPreloading overload requests an
 * ad and keeps the first result in mTTFeedAd, and showAd reads it back. init must run first,
 * because initPreloading reads the lateinit context and its callbacks call the lateinit listener.
 * Ecpm details captured when an ad is shown are kept in fields and reused by the click report. The
 * show and click counters limit click reports to one per showAd call.
 */
package com.nordevio.dianshi.csj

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

object AdFeedSimpleThreeUtils {
    /**
     * Receives onSuccess when a load yields an ad and onError when the SDK reports a load failure.
     * Because it is lateinit, init must set it before any load callback fires.
     */
    lateinit var mListener:GirdMenuStateListener
    private lateinit var mContext: Context
    /**
     * Holds the most recently loaded ad. Each successful load replaces it, and showAd does nothing
     * while it is null.
     */
    var mTTFeedAd: TTFeedAd? = null
    var mIsLoadAndShow = false
    /**
     * Used as the slot code id for every load and as the ad unit argument of every report.
     */
    var mAdUnitId=  "YOUR_FEED_AD_UNIT_ID"
    /**
     * These three fields are filled from showEcpm in onAdShow and sent with both the show report
     * and the click report. When showEcpm is null, they keep their earlier values.
     */
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""
    /**
     * showNum counts showAd calls that found a loaded ad, and clickNum records the showNum at the
     * last reported click, so a click is reported only once per show. Example: after one show,
     * showNum is 1 and clickNum is 0. The first click reports and sets clickNum to 1, a second
     * click is skipped, and the next showAd makes showNum 2, so a click reports again.
     */
    var showNum = 0
    var clickNum = 0

    /**
     * Must be called before initPreloading, since both fields are lateinit and reading them unset
     * throws UninitializedPropertyAccessException.
     */
    fun init(context: Context, listener:GirdMenuStateListener){
        mListener = listener
        mContext = context
    }

    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError();
    }

    /**
     * Requests one feed ad whose accepted image width is the screen width in pixels minus 90. When
     * AppConst.is_show_ad() is false, nothing is loaded or reported.
     */
    fun initPreloading(scenarioId:String){
        if(!AppConst.is_show_ad()){
            return;
        }
        val admobNativeOptions = NativeAdOptions.Builder().build()

        val baiduRequestParameters = RequestParameters.Builder().build()
        val baiduStyleParam = StyleParams.Builder().build()
        val gdtVideoOption = VideoOption.Builder().build()
        val gdtDownAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm


        //创建TTAdNative对象
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        //创建mAdSlot对象
        val slotId = mAdUnitId

        val  height = 0 //期望的模板高度(dp)
        // Results arrive in the listener below. The report with first argument 2 that follows this
        // call is sent once the request has been issued, whether or not the load later succeeds.
        mTTAdNative.loadFeedAd(
            AdSlot.Builder()
                .setCodeId(slotId)
                .setImageAcceptedSize(UISimpleUtils.getScreenWidthInPx(mContext)-90, UISimpleUtils.dp2px(mContext, height.toFloat()))
                .setAdCount(1) //请求广告数量
                .setUserID("1234") //用户id
                .setOrientation(TTAdConstant.VERTICAL) //期望视频播放的方向
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangle media_extra") //穿山甲media_extra
                        .setExtraObject("gdt", "gdt custom data") //优量汇media_extra
                        .setExtraObject("ks", "ks custom data") //快手media_extra
                        .setExtraObject("gromoreExtra", "gromore serverside verify extra data") //gromore serverside verify extra
                        .setExtraObject("key_admob_native_options", admobNativeOptions) //Admob媒体拓展参数
                        .setExtraObject("key_baidu_cache_video_only_wifi", true) //百度缓存视频时，是否仅在wifi下缓存
                        .setExtraObject("key_baidu_request_parameters", baiduRequestParameters) //百度加载信息流参数对象
                        .setExtraObject("key_baidu_native_smart_opt_style_params", baiduStyleParam) //百度加载信息流模板增强渲染扩展参数
                        .setExtraObject("key_gdt_min_video_duration", 1000) //gdt视频最小时长
                        .setExtraObject("key_gdt_max_video_duration", 2000) //gdt视频最大时长
                        .setExtraObject("key_gdt_video_option", gdtVideoOption) //gdt视频参数
                        .setExtraObject("key_gdt_down_app_config_policy", gdtDownAPPConfirmPolicy) //gdt下载二次确认弹窗管理
                        .setMuted(true) //静音
                        .setVolume(0.7f) //音量
                        .setUseSurfaceView(true) //使用SurfaceView播放
                        .setBidNotify(true)
                        .setScenarioId("scenarioid") //设置流量分组scenario_id
                        .setSplashShakeButton(true) //设置开屏是否使用扭一扭效果
                        .setSplashPreLoad(true) //设置开屏是否走预加载流程
                        .setRewardName("rewardname") //激励视频奖励名称
                        .setRewardAmount(500) //激励视频奖励数量
                        .setScenarioId(scenarioId) //设置场景ID
                        .setAllowShowCloseBtn(true)
                        .build()
                ).build(), object : TTAdNative.FeedAdListener {
                    // Only logs and forwards to the listener; no report is sent for a failed load.
                    override fun onError(code: Int, message: String?) {
                        Log.i("ad_log", "onError code = $code msg = $message")
                        mListener.onError()
                    }

                    // A null or empty list returns without calling onSuccess or reporting.
                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                        Log.i("ad_log", "onFeedAdLoad list.size = ${ads?.size}")
                        if (ads.isNullOrEmpty()) return
                        // Only the first ad is kept, matching setAdCount(1), which asks for a
                        // single ad.
                        mTTFeedAd = ads[0]
                        mTTFeedAd?.apply {
                            PrintUtil.printLoadInfo(mediationManager)
                        }
                        // The listener hears of success before the report with first argument 3 is
                        // sent.
                        mListener.onSuccess()
                        GetHttpDataUtil.reportAdReport(
                            3, "GroMore","", mAdUnitId,
                            "nat", "", "iapp","0","0")
                    }
                })
        GetHttpDataUtil.reportAdReport(
            2, "GroMore","", mAdUnitId,
            "nat", "", "iapp","0","0")
    }

    /**
     * Makes the same request as the single-argument overload, except that the accepted image width
     * is dip converted to pixels by ScreenUtils.dip2px and the height is passed as 0.
     */
    fun initPreloading(scenarioId:String,dip:Int){
        if(!AppConst.is_show_ad()){
            return;
        }
        val admobNativeOptions = NativeAdOptions.Builder().build()

        val baiduRequestParameters = RequestParameters.Builder().build()
        val baiduStyleParam = StyleParams.Builder().build()
        val gdtVideoOption = VideoOption.Builder().build()
        val gdtDownAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm


        //创建TTAdNative对象
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        //创建mAdSlot对象
        val slotId = mAdUnitId

        mTTAdNative.loadFeedAd(
            AdSlot.Builder()
                .setCodeId(slotId)
                .setImageAcceptedSize(ScreenUtils.dip2px(dip,mContext), 0)
                .setAdCount(1) //请求广告数量
                .setUserID("1234") //用户id
                .setOrientation(TTAdConstant.VERTICAL) //期望视频播放的方向
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangle media_extra") //穿山甲media_extra
                        .setExtraObject("gdt", "gdt custom data") //优量汇media_extra
                        .setExtraObject("ks", "ks custom data") //快手media_extra
                        .setExtraObject("gromoreExtra", "gromore serverside verify extra data") //gromore serverside verify extra
                        .setExtraObject("key_admob_native_options", admobNativeOptions) //Admob媒体拓展参数
                        .setExtraObject("key_baidu_cache_video_only_wifi", true) //百度缓存视频时，是否仅在wifi下缓存
                        .setExtraObject("key_baidu_request_parameters", baiduRequestParameters) //百度加载信息流参数对象
                        .setExtraObject("key_baidu_native_smart_opt_style_params", baiduStyleParam) //百度加载信息流模板增强渲染扩展参数
                        .setExtraObject("key_gdt_min_video_duration", 1000) //gdt视频最小时长
                        .setExtraObject("key_gdt_max_video_duration", 2000) //gdt视频最大时长
                        .setExtraObject("key_gdt_video_option", gdtVideoOption) //gdt视频参数
                        .setExtraObject("key_gdt_down_app_config_policy", gdtDownAPPConfirmPolicy) //gdt下载二次确认弹窗管理
                        .setMuted(true) //静音
                        .setVolume(0.7f) //音量
                        .setUseSurfaceView(true) //使用SurfaceView播放
                        .setBidNotify(true)
                        .setScenarioId("scenarioid") //设置流量分组scenario_id
                        .setSplashShakeButton(true) //设置开屏是否使用扭一扭效果
                        .setSplashPreLoad(true) //设置开屏是否走预加载流程
                        .setRewardName("rewardname") //激励视频奖励名称
                        .setRewardAmount(500) //激励视频奖励数量
                        .setScenarioId(scenarioId) //设置场景ID
                        .setAllowShowCloseBtn(true)
                        .build()
                ).build(), object : TTAdNative.FeedAdListener {
                    override fun onError(code: Int, message: String?) {
                        Log.i("ad_log", "onError code = $code msg = $message")
                        mListener.onError()
                    }

                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                        Log.i("ad_log", "onFeedAdLoad list.size = ${ads?.size}")
                        // A null or empty result ends here, so neither the listener nor the load
                        // report is triggered.
                        if (ads.isNullOrEmpty()) return
                        mTTFeedAd = ads[0]
                        mTTFeedAd?.apply {
                            PrintUtil.printLoadInfo(mediationManager)
                        }
                        mListener.onSuccess()
                        GetHttpDataUtil.reportAdReport(
                            3, "GroMore","", mAdUnitId,
                            "nat", "", "iapp","0","0")
                    }
                })
        GetHttpDataUtil.reportAdReport(
            2, "GroMore","", mAdUnitId,
            "nat", "", "iapp","0","0")
    }

    /**
     * Renders the stored ad into flContent. The container is emptied before readiness is checked,
     * so when the mediation manager reports the ad as not ready, the container is left empty and
     * no listener or render is started.
     */
    fun showAd(flContent: ViewGroup, activity: Activity) {
        val ttFeedAd = mTTFeedAd
        if (ttFeedAd == null) {
            Log.i("ad_log", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // Incremented before readiness is checked, so even a call that renders nothing opens a new
        // window for one click report.
        showNum++
        flContent.removeAllViews()
        ttFeedAd.apply {
            Log.i("ad_log", "button text ${buttonText}")
            Log.i("ad_log", "isReady = ${mediationManager.isReady}")
            Log.i("ad_log", "isExpress = ${mediationManager.isExpress}")
        }
        // The render listener is set before render() at the end of this block, so every render
        // callback reaches it.
        if (ttFeedAd.mediationManager.isReady) {
            ttFeedAd.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    Log.i("ad_log", "onRenderSuccess")
                    // The dislike callback is attached only after a successful render. Choosing a
                    // dislike reason clears the container, which removes the ad view.
                    ttFeedAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {
                            Log.i("ad_log", "express dislike 点击show")
                        }

                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            Log.i("ad_log", "express 点击 $value")
                            flContent.removeAllViews()
                        }

                        override fun onCancel() {
                            Log.i("ad_log", "express dislike 点击了取消")
                        }
                    })
                    val expressView = ttFeedAd.adView
                    // A View can have only one parent, and addView throws if it already has one,
                    // so a view still attached from an earlier show must be detached first.
                    if (expressView != null) {
                        // 先从原父布局中移除，再添加到容器
                        if (expressView.parent != null) {
                            (expressView.parent as ViewGroup).removeView(expressView)
                        }
                        flContent.addView(expressView)
                    }
                }

                // Only logs. The container stays empty because it was cleared before rendering
                // began.
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    Log.i("ad_log", "onRenderFail")
                }

                override fun onAdClick() {
                    Log.i("ad_log", "onAdClick")
                    // Sends the platform name, slot id and ecpm saved by the most recent onAdShow,
                    // then marks this show as clicked.
                    if (showNum != clickNum) {
                        GetHttpDataUtil.reportAdReport(
                            1, adNetworkPlatformName, adNetworkRitId,
                            mAdUnitId, "nat", preEcpm, "iapp","0","0")
                        clickNum = showNum
                    }
                }

                override fun onAdShow() {
                    Log.i("ad_log", "onAdShow")
                    Log.i("ad_log", "ad mediaExtraInfo ${ttFeedAd.mediaExtraInfo}")
                    // The ?. call gives null when mediationManager is null, and showEcpm itself
                    // may also be null; either way, the stored fields are left unchanged.
                    val showEcpm = ttFeedAd.mediationManager?.showEcpm
                    if (showEcpm != null) {
                        adNetworkPlatformName=showEcpm.sdkName
                        adNetworkRitId=showEcpm.slotId
                        preEcpm=showEcpm.ecpm
                        Log.i(
                            "ad_log", "InterstitialFullActivity onAdShow " +
                                    " ecpm:" + showEcpm.ecpm +
                                    "  sdkName:" + showEcpm.sdkName +
                                    "   slotId:" + showEcpm.slotId)
                    }
                    // Sent even when showEcpm is null, using whatever values the three fields
                    // already hold from an earlier show.
                    GetHttpDataUtil.reportAdReport(
                        0, adNetworkPlatformName, adNetworkRitId,
                        mAdUnitId, "nat", preEcpm, "iapp","0","0")
                }
            })
            // Starts rendering. The outcome arrives in the listener set above, which attaches the
            // view only on success.
            ttFeedAd.render()
        }

    }
}
