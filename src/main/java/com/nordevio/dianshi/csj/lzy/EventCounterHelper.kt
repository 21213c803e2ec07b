package com.nordevio.dianshi.csj.lzy

import android.app.Application

/**
 * Counts app events (such as tab switches) that interstitials follow in turn. Kept in memory, so
 * each launch starts afresh.
 */
object EventCounterHelper {
    const val EVENT_TAB = "tab"
    private val counts = HashMap<String, Int>()

    fun init(app: Application) {
        // Clears every event's count, so the tab turn starts again from the first switch.
        counts.clear()
    }

    /**
     * Counts one more [event] and returns how many there have been.
     */
    fun addCount(event: String): Int {
        // An unseen event counts from zero, so its first call returns 1.
        val count = (counts[event] ?: 0) + 1
        counts[event] = count
        return count
    }
}
