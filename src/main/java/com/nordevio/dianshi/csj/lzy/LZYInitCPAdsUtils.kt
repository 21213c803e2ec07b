package com.nordevio.dianshi.csj.lzy

import android.app.Activity
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.csj.AdCPTwoUtils
import com.nordevio.dianshi.utils.lzy.LZYLog

/**
 * Interstitials on screen entry and tab switches (AdCPTwoUtils), held back by a time limit and,
 * for tabs, a turn count. Nothing shows while AppConst.is_show_ad() is false.
 */
object LZYInitCPAdsUtils {
    private const val TAG = "LZYInitCPAdsUtils"

    /** 两次插屏的最少间隔秒数 */
    const val CP_LIMIT_SECOND = 30

    /** 每切换几次tab轮到一次插屏 */
    const val TAB_TURN = 3

    /**
     * Shows when more than CP_LIMIT_SECOND seconds have passed since the last one; the time is
     * stored only when it shows, as in LZYADSUtils.loadSimpleAd1WithLimit.
     */
    fun showAdCpTurnNormal(activity: Activity) {
        if (!AppConst.is_show_ad()) return
        val nowTime = System.currentTimeMillis()
        // Strictly greater than 30000 ms, so a call exactly 30 seconds later is still held back.
        if (nowTime - LZYCPCounterHelper.lastShowTime > CP_LIMIT_SECOND * 1000) {
            // Stamped before showAdCp runs, so the limit also applies when the ad then fails to
            // load or show.
            LZYCPCounterHelper.lastShowTime = nowTime
            showAdCp(activity)
        }
    }

    /**
     * Every TAB_TURN-th tab switch goes on as showAdCpTurnNormal, time limit included.
     */
    fun showAdCpTurnTab(activity: Activity) {
        if (!AppConst.is_show_ad()) return
        // Only switches made with ads on are counted; switches 3, 6, 9 reach the time check, which
        // may still refuse.
        if (EventCounterHelper.addCount(EventCounterHelper.EVENT_TAB) % TAB_TURN == 0) {
            showAdCpTurnNormal(activity)
        }
    }

    /**
     * 预加载开屏后的插屏
     */
    fun initAdCp4(activity: Activity) {
        APP.initCp(activity)
    }

    /**
     * A ready ad shows at once; otherwise one is loaded and shown when it arrives, if the activity
     * is still there.
     */
    private fun showAdCp(activity: Activity) {
        // The listener is set before the ready check so that a preload started below can show when
        // it arrives.
        AdCPTwoUtils.init(activity, object : AdCPTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
                if (!activity.isFinishing) AdCPTwoUtils.showInterstitialFullAd(activity)
            }

            override fun onError() {
                LZYLog.e(TAG, "cp onError")
            }

            override fun showVideoClosed() {
                LZYLog.e(TAG, "cp showVideoClosed")
            }

            override fun onShowError() {
                LZYLog.e(TAG, "cp onShowError")
            }
        })
        if (AdCPTwoUtils.isReady()) {
            AdCPTwoUtils.showInterstitialFullAd(activity)
        } else {
            AdCPTwoUtils.initPreloading("")
        }
    }
}
