/*
 * Click listener that forwards a click only when at least interval milliseconds of elapsed
 * realtime have passed since the last forwarded click.
 */
package com.nordevio.dianshi.listener.lzy

import android.os.SystemClock
import android.view.View

class DebounceClickListener(private val interval: Long = 1000L, private val onDebouncedClick: (View) -> Unit)
        : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        v ?: return
        val nowTime = SystemClock.elapsedRealtime()
        // With interval 1000 and the last click at 5000, a click at 5600 is dropped and one at
        // 6000 passes.
        if (nowTime - lastClickTime < interval) return
        lastClickTime = nowTime
        onDebouncedClick(v)
    }
}
