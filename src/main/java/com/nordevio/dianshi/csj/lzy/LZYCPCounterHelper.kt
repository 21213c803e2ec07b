package com.nordevio.dianshi.csj.lzy

import android.app.Application

/**
 * When the last interstitial of LZYInitCPAdsUtils was shown, for its time limit. The opening
 * interstitial (AdCPNoLimitUtils) is not counted. Kept in memory, so each launch starts afresh.
 */
object LZYCPCounterHelper {
    /**
     * Epoch milliseconds; 0 means nothing shown yet, so the first time check passes.
     */
    var lastShowTime = 0L

    fun init(app: Application) {
        lastShowTime = 0L
    }
}
