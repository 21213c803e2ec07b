package com.nordevio.dianshi.csj

/**
 * 插全屏 on screen entry and tab switches (LZYInitCPAdsUtils) and the second opening ad; see
 * AdCPBaseUtils.
 */
object AdCPTwoUtils : AdCPBaseUtils("YOUR_CP_TWO_AD_UNIT_ID", limited = true) {
    /**
     * Adds nothing to Listener. init accepts any Listener.
     */
    interface GirdMenuStateListener : Listener
}
