package com.nordevio.dianshi.utils.dj

import android.app.Application
import android.os.Handler
import com.nordevio.dianshi.APP

/**
 * On a first-time install the ad SDK is left alone for DELAY ms after the install time
 * (SPUtils.SP_INSTALL_TIME), then initialised.
 */
object TimerInitSDK {

    private const val DELAY = 60 * 1000L

    fun startCountdown(app: Application) {
        // Only the first-time flow is scheduled here. Every other launch returns without posting
        // anything.
        if (!UserInfoModel.getIsFirstTime()) return
        val passed = System.currentTimeMillis() - SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)
        // Example: with the install time 45000 ms ago, init runs after 15000 ms. An unset time of
        // 0 makes passed huge, so init runs at once.
        Handler(app.mainLooper).postDelayed({ APP.initAdSdk() }, (DELAY - passed).coerceAtLeast(0))
    }

    /** Whether more than DELAY ms have passed since the install time. */
    fun isInstallAfterTime(): Boolean =
        System.currentTimeMillis() - SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME) > DELAY
}
