package com.nordevio.dianshi.utils.dj

import java.util.Calendar

object TimeUtil {

    /**
     * Whether the time in ms falls on today's date in the device's time zone.
     */
    fun IsToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        // The year is compared as well, so the same day of the year in a different year is not
        // counted as today.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
