/*
 * Holds one feed ad, loaded at the screen width less 90 pixels, and passes fill or failure to the
 * listener from the latest init. A shown ad stays held, so it can be shown again without a new
 * load.
 */
package com.nordevio.dianshi.csj

import android.content.Context

/**
 * 不限制刷新时间: its loads are not held back by AppConst.is_show_ad(); callers decide
 * (LZYADSUtils.loadSimpleAdNoLimit). See AdFeedSimpleBaseUtils.
 */
object AdFeedSimpleOneNoLimitUtils : AdFeedSimpleBaseUtils("YOUR_FEED_ONE_NO_LIMIT_AD_UNIT_ID", limited = false, usedUpOnShow = false) {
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

    override fun onLoaded() = mListener.onSuccess()

    override fun onLoadFailed() = mListener.onError()
}
