package com.nordevio.dianshi.utils.dj

import android.os.SystemClock
import android.view.View
import com.nordevio.dianshi.R

object AntiShakeUtils {

    /**
     * Example: clicks at 1000, 1300 and 1600 ms accept 1000, reject 1300 (300 < 500) and accept
     * 1600 (600 after the last accepted click).
     */
    private const val INTERVAL = 500L

    /**
     * True for a click within INTERVAL ms of the last accepted click on the same view. The time of
     * an accepted click is kept in the view's tag R.id.last_click_time; rejected clicks leave it.
     */
    fun isInvalidClick(target: View): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or extend the
        // interval.
        val now = SystemClock.elapsedRealtime()
        val last = target.getTag(R.id.last_click_time) as? Long
        if (last != null && now - last < INTERVAL) return true
        target.setTag(R.id.last_click_time, now)
        return false
    }
}
