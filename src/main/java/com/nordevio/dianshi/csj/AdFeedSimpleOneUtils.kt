/*
 * Holds one feed ad loaded either at the screen width less 90 pixels or at a width given in dip.
 * It passes fill or failure to the latest init's listener, and the ad stays held after it is
 * shown.
 */
package com.nordevio.dianshi.csj

import android.content.Context
import com.nordevio.dianshi.utils.lzy.ScreenUtils

/**
 * 信息流 with a time limit at its callers (LZYADSUtils.loadSimpleAd1…); see AdFeedSimpleBaseUtils.
 */
object AdFeedSimpleOneUtils : AdFeedSimpleBaseUtils("YOUR_FEED_ONE_AD_UNIT_ID", limited = true, usedUpOnShow = false) {
    lateinit var mListener: GirdMenuStateListener

    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
    }

    fun init(context: Context, listener: GirdMenuStateListener) {
        mListener = listener
        mContext = context
    }

    fun initPreloading() {
        load(UISimpleUtils.getScreenWidthInPx(mContext) - 90)
    }

    /**
     * @param dip 广告宽度, 单位dip
     */
    fun initPreloading(dip: Int) {
        // load takes pixels, so the dip width is converted first.
        load(ScreenUtils.dip2px(dip, mContext))
    }

    override fun onLoaded() = mListener.onSuccess()

    override fun onLoadFailed() = mListener.onError()
}
