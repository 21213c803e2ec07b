package com.nordevio.dianshi.utils.lzy

import android.util.Log

/**
 * Log wrapper that APP can switch off as a whole.
 */
object LZYLog {

    /**
     * Starts on, so anything logged before APP switches logging off still appears.
     */
    private var enabled = true

    fun setLogEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun e(tag: String, msg: String) {
        if (enabled) Log.e(tag, msg)
    }

    fun i(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }
}
