package com.nordevio.dianshi.utils.dj

import java.util.Timer
import java.util.TimerTask

/**
 * Runs the task every period ms on a background timer thread, the first time one period after
 * start().
 */
class CountdownTimeTask(private val period: Long, private val task: TimerTask) {

    fun start() {
        // A TimerTask can be scheduled only once, so a second start() throws
        // IllegalStateException. The daemon thread does not keep the process alive.
        Timer("CountdownTimeTask", true).schedule(task, period, period)
    }
}
