package com.zalsalin.customer.utils

import android.content.Context

object DeviceUtils {

    /**
     * 获取版本名，取不到时返回空串
     */
    fun getVersionName(context: Context): String {
        // Any exception, including NameNotFoundException, returns "", so callers never get null.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
