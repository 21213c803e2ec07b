package com.nordevio.dianshi.csj

/**
 * 插全屏 on leaving the app (MainActivity's exit dialog); see AdCPBaseUtils.
 */
object AdCPUtils : AdCPBaseUtils("YOUR_CP_AD_UNIT_ID", limited = true) {
    /**
     * Adds nothing to Listener. init accepts any Listener.
     */
    interface GirdMenuStateListener : Listener
}
