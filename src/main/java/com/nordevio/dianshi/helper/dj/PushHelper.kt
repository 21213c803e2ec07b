package com.nordevio.dianshi.helper.dj

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng setup: preInit on a first launch (before the user has agreed to anything), init later.
 */
object PushHelper {

    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "Umeng"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    fun init(context: Context) {
        // Uses the same key and channel as preInit. The message secret and device type are passed
        // only here.
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
    }
}
