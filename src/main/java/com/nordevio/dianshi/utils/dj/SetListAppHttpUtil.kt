package com.nordevio.dianshi.utils.dj

import android.app.Activity

object SetListAppHttpUtil {

    /**
     * Sends the package names of the installed apps to the backend.
     */
    fun setList(activity: Activity) {
        // Flag 0 asks for no extra package details. From Android 11 on, package visibility rules
        // limit what this list contains.
        GetHttpDataUtil.setList(activity.packageManager.getInstalledPackages(0).map { it.packageName })
    }
}
