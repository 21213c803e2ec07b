package com.nordevio.dianshi.csj

import android.content.Context

/**
 * 预加载信息流: keeps one loaded ad until it is shown; a shown ad is used up, so isReady() is false
 * again until the next load. See AdFeedSimpleBaseUtils.
 */
object AdFeedSimpleOneInitUtils : AdFeedSimpleBaseUtils("YOUR_FEED_ONE_INIT_AD_UNIT_ID", limited = true, usedUpOnShow = true) {
    lateinit var mListener: GirdMenuStateListener

    interface GirdMenuStateListener {
        fun onLoadSuccess()
        fun onLoadError()
        fun onShowSuccess()
    }

    fun init(context: Context, listener: GirdMenuStateListener) {
        mListener = listener
        mContext = context
    }

    fun isReady(): Boolean {
        // After a show this is false at once, because usedUpOnShow makes the base drop the shown
        // ad.
        return mTTFeedAd?.mediationManager?.isReady == true
    }

    fun initPreloading() {
        // init must run first, since mContext is read here. The width is the screen width minus 90
        // px, so a 1080 px screen asks for 990.
        load(UISimpleUtils.getScreenWidthInPx(mContext) - 90)
    }

    override fun onLoaded() = mListener.onLoadSuccess()

    override fun onLoadFailed() = mListener.onLoadError()

    override fun onShown() = mListener.onShowSuccess()
}
