package com.zalsalin.customer.utils

import android.util.Log

object LZYLog {

    /**
     * Always logs. Unlike the dj LZYLog, this one has no switch.
     */
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
