/*
 * Starts the ad SDK once with this app's id and name, with mediation turned on. The sInit flag
 * makes repeat calls do nothing while a start is pending or after it has succeeded.
 */
package com.nordevio.dianshi.csj

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.nordevio.dianshi.R

/**
 * Initialises the ad SDK once per process; a failed start lets the next init try again.
 */
object TTAdManagerHolder {
    private const val TAG = "TTAdManagerHolder"
    var mAppId = "YOUR_APP_ID"
    private var sInit = false

    fun init(context: Context) {
        if (sInit) return
        // The flag is set before the start finishes, so a second call during a pending start
        // returns at once. Only a failed start clears it again, letting a later call run init and
        // start anew.
        sInit = true
        TTAdSdk.init(context, buildConfig(context))
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i(TAG, "TTAdSdk start success")
            }

            override fun fail(code: Int, msg: String?) {
                sInit = false
                Log.i(TAG, "TTAdSdk start fail code = $code msg = $msg")
            }
        })
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(mAppId)
            .appName(context.getString(R.string.app_name))
            .useMediation(true) //使用聚合功能
            .build()
    }
}
