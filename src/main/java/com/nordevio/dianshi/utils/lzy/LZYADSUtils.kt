/*
 * Loads feed ads through several ad helper objects and shows them in caller-supplied FrameLayouts.
 * Loading is gated by the AppConst ad switch and a non-null Activity. Each loader passes a
 * success/error listener to a helper's init and then starts preloading. The ad is placed only from
 * the success callback, and nothing is shown or reported when a gate fails. loadSimpleAdTurn
 * alternates between the second and third helpers using AppConst.adsInfoFlag, and the WithLimit
 * variants throttle by timestamps kept in UserInfoModel. loadSimpleAd4 and initSimpleAd4 form a
 * preload cycle: a ready ad is shown at once, and each display starts the next preload.
 */
package com.nordevio.dianshi.utils.lzy

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.csj.AdFeedSimpleOneInitUtils
import com.nordevio.dianshi.csj.AdFeedSimpleOneNoLimitUtils
import com.nordevio.dianshi.csj.AdFeedSimpleOneUtils
import com.nordevio.dianshi.csj.AdFeedSimpleThreeUtils
import com.nordevio.dianshi.csj.AdFeedSimpleTwoUtils
import com.nordevio.dianshi.utils.dj.UserInfoModel

/**
 * activity is nullable and is checked by each method that calls an ad helper. The instance holds
 * no other state; the shared state lives in AppConst and UserInfoModel.
 */
class LZYADSUtils(val tag: String, val activity: Activity?){
    val TAG = "LZYADSUtils"

    /**
     * @param fragment 以FrameLayout为例
     */
    fun loadSimpleAd1(fragment: FrameLayout?) {
        // Without an Activity, or with ads switched off, the method returns without loading or
        // calling back.
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                // The listener is passed to init before initPreloading starts the request. Display
                // happens only in onSuccess, so with a null fragment the ad is requested but never
                // placed.
                AdFeedSimpleOneUtils.init(activity,
                    object : AdFeedSimpleOneUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdOneUtils onSuccess")
                            if (fragment != null && activity != null) {
                                Log.i("tttt","准备刷新视频列表的小信息流")
                                AdFeedSimpleOneUtils.showAd(fragment, activity)
                            }
                        }

                        // Failures are only logged, and no retry is made here.
                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                // No size is passed here; the dip overload passes one to initPreloading instead.
                AdFeedSimpleOneUtils.initPreloading()
            }
        }
    }

    /**
     * @param fragment 以FrameLayout为例
     */
    fun loadSimpleAd2(fragment: FrameLayout?) {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleTwoUtils.init(activity,
                    object : AdFeedSimpleTwoUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdTwoUtils onSuccess")
                            if (fragment != null && activity != null) {
                                LZYLog.e(TAG, " GMFeedSimpleAdTwoUtils onShowing")
                                AdFeedSimpleTwoUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                AdFeedSimpleTwoUtils.initPreloading("")
            }
        }
    }

    /**
     * @param fragment 以FrameLayout为例
     * @param dip : Int   设置Feed广告高宽, 单位dip
     */
    fun loadSimpleAd1(fragment: FrameLayout?, dip: Int) {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleOneUtils.init(activity,
                    object : AdFeedSimpleOneUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdOneUtils onSuccess")
                            if (fragment != null && activity != null) {
                                Log.i("tttt","准备刷新视频列表的小信息流")
                                AdFeedSimpleOneUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                // Same flow as the one-argument overload, except that the dip size is handed to
                // the preload request.
                AdFeedSimpleOneUtils.initPreloading(dip)
            }
        }
    }

    /**
     * 不限制刷新时间
     * @param fragment 以FrameLayout为例
     */
    fun loadSimpleAdNoLimit(fragment: FrameLayout?) {
        if (activity != null) {
            // Unlike the other loaders, this one skips only when the review flag is set and ads
            // are off at the same time. With the flag false and ads off it still loads, and with
            // the flag true and ads on it loads too.
            if (UserInfoModel.getIsCheckFlag()&&!AppConst.is_show_ad()) {
                //在审核 && 不让投放
            }else{
                AdFeedSimpleOneNoLimitUtils.init(activity,
                    object : AdFeedSimpleOneNoLimitUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdOneNoLimitUtils onSuccess")
                            if (fragment != null && activity != null) {
                                Log.i("tttt","准备刷新视频列表的小信息流")
                                AdFeedSimpleOneNoLimitUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                AdFeedSimpleOneNoLimitUtils.initPreloading()
            }

        }
    }

    /**
     * @param fragment 以FrameLayout为例
     * @param dip : Int   设置Feed广告高宽, 单位dip
     */
    fun loadSimpleAd2(fragment: FrameLayout?, dip: Int) {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleTwoUtils.init(activity,
                    object : AdFeedSimpleTwoUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdTwoUtils onSuccess")
                            if (fragment != null && activity != null) {
                                AdFeedSimpleTwoUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                AdFeedSimpleTwoUtils.initPreloading("", dip)
            }
        }
    }

    /**
     * @param fragment 以FrameLayout为例
     */
    fun loadSimpleAd3(fragment: FrameLayout?) {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleThreeUtils.init(activity,
                    object : AdFeedSimpleThreeUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdThreeUtils onSuccess")
                            if (fragment != null && activity != null) {
                                Log.i("tttt","准备刷新视频列表的小信息流")
                                AdFeedSimpleThreeUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                AdFeedSimpleThreeUtils.initPreloading("")
            }
        }
    }

    /**
     * @param fragment 以FrameLayout为例
     * @param dip : Int   设置Feed广告高宽, 单位dip
     */
    fun loadSimpleAd3(fragment: FrameLayout?, dip: Int) {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleThreeUtils.init(activity,
                    object : AdFeedSimpleThreeUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                            LZYLog.e(TAG, " GMFeedSimpleAdThreeUtils onSuccess")
                            if (fragment != null && activity != null) {
                                Log.i("tttt","准备刷新视频列表的小信息流")
                                AdFeedSimpleThreeUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onError() {
                            LZYLog.e(TAG, " loadSimpleAdOne onError")
                        }
                    })
                AdFeedSimpleThreeUtils.initPreloading("", dip)
            }
        }
    }


    /**
     * 加载两个广告中一个 通过AppConst.adsInfoFlag来决定，每次调用后轮换
     * @param fragment 以FrameLayout为例
     */
    fun loadSimpleAdTurn(fragment: FrameLayout?,dip : Int = -1) {
        // -1 is the default and means no size, which picks the overload without dip. Flag 0 loads
        // through the second helper and flag 1 through the third; any other value loads nothing.
        when(AppConst.adsInfoFlag){
            0 ->{
                if (dip==-1)loadSimpleAd2(fragment)
                else loadSimpleAd2(fragment,dip)
            }

            1 -> {
                if (dip==-1)loadSimpleAd3(fragment)
                else loadSimpleAd3(fragment,dip)
            }
        }
        // The flag advances on every call, even when the chosen loader returned early. 0 becomes 1
        // and 1 becomes 0, so calls alternate; an out-of-range value such as 5 becomes 0 after
        // this step.
        AppConst.adsInfoFlag += 1
        AppConst.adsInfoFlag %= 2

    }

    /**
     * 加载有限制的，有时间间隔的
     * @param fragment 以FrameLayout为例
     * @param second 间隔秒数
     */
    fun loadSimpleAd1WithLimit(fragment: FrameLayout?,second: Int){
        val nowTime = System.currentTimeMillis()
        // Loads only when strictly more than second seconds have passed. With second = 30, a last
        // time of 10,000 and a current time of 45,000, the gap of 35,000 exceeds 30,000 and the ad
        // loads; a gap of exactly 30,000 does not.
        if (nowTime- UserInfoModel.getShowXinxiliuTime() > second * 1000){
            // The timestamp is stored before loading, so the window restarts even if loadSimpleAd1
            // then returns early because of a missing Activity or disabled ads.
            UserInfoModel.setShowXinxiliuTime(nowTime)
            loadSimpleAd1(fragment)
        }
    }

    /**
     * 加载有限制的，有时间间隔的
     * @param fragment 以FrameLayout为例
     * @param second 间隔秒数
     */
    fun loadSimpleAd2WithLimit(fragment: FrameLayout?,second: Int){
        val nowTime = System.currentTimeMillis()
        // Uses its own stored timestamp, so this throttle runs separately from
        // loadSimpleAd1WithLimit.
        if (nowTime- UserInfoModel.getShowXinxiliuTime2() > second * 1000){
            UserInfoModel.setShowXinxiliuTime2(nowTime)
            loadSimpleAd2(fragment)
        }
    }

    /**
     * Starts a preload through AdFeedSimpleOneInitUtils whose listener only logs. A loaded ad is
     * therefore held for a later loadSimpleAd4 call rather than shown. loadSimpleAd4 calls this
     * after each display.
     */
    fun initSimpleAd4() {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleOneInitUtils.init(activity,
                    object : AdFeedSimpleOneInitUtils.GirdMenuStateListener {
                        // A successful preload is only logged, which leaves the ad ready for the
                        // isReady check in loadSimpleAd4.
                        override fun onLoadSuccess() {
                            Log.e("zzzzz", " 1.信息流预加载 onSuccess")
                        }

                        override fun onLoadError() {
                            Log.e("zzzzz", " 1.信息流预加载 onError")

                        }

                        override fun onShowSuccess() {
                        }
                    })
                // Preloading is skipped when an ad is already ready, so a held ad is not requested
                // again.
                if (!AdFeedSimpleOneInitUtils.isReady()){
                    Log.e("zzzzz", " 0.信息流尝试预加载")
                    AdFeedSimpleOneInitUtils.initPreloading()
                }
            }
        }
    }

    /**
     * 已预加载则直接展示，否则重新申请；展示后再次预加载
     * @param fragment 以FrameLayout为例
     */
    fun loadSimpleAd4(fragment: FrameLayout?) {
        if (activity != null) {
            if (AppConst.is_show_ad()) {
                AdFeedSimpleOneInitUtils.init(activity,
                    object : AdFeedSimpleOneInitUtils.GirdMenuStateListener {
                        override fun onLoadSuccess() {
                            Log.e("zzzzz", " 3.信息流预加载 onSuccess")
                            if (fragment != null && activity != null) {
                                AdFeedSimpleOneInitUtils.showAd(fragment, activity)
                            }
                        }

                        override fun onLoadError() {
                            Log.e("zzzzz", " 3.信息流预加载 onError")

                        }

                        override fun onShowSuccess() {
                            Log.e("zzzzz", " 3.信息流展示")
                            // Restarting the preload here keeps the cycle going: show, then
                            // preload, so the next loadSimpleAd4 call can take the isReady branch.
                            initSimpleAd4()
                        }
                    })
                // When an ad is ready, the held ad is shown at once. Otherwise one is requested,
                // and onLoadSuccess above places it when it arrives.
                if (AdFeedSimpleOneInitUtils.isReady()){
                    Log.e("zzzzz", " 2.直接展示信息流了")
                    if (fragment != null && activity != null) {
                        AdFeedSimpleOneInitUtils.showAd(fragment, activity)
                    }
                }else{
                    Log.e("zzzzz", " 2.还是要申请信息流")
                    AdFeedSimpleOneInitUtils.initPreloading()
                }
            }
        }
    }
}
