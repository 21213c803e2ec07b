package com.nordevio.dianshi.csj

/**
 * 插全屏 after the splash; see AdCPBaseUtils. 不限制: its loads are not held back by
 * AppConst.is_show_ad(); callers decide (APP.initCp, MainActivity.showAdCpOne).
 */
object AdCPNoLimitUtils : AdCPBaseUtils("YOUR_CP_NO_LIMIT_AD_UNIT_ID", limited = false) {
    interface GirdMenuStateListener : Listener

    /**
     * Loads with an empty scenario id. limited is false here, so the request goes out even when
     * ads are off.
     */
    fun initPreloading() {
        initPreloading("")
    }
}
