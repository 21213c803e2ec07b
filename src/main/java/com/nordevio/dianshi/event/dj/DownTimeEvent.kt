/*
 * Event data carrying whether the expiry date has already been reached.
 */
package com.nordevio.dianshi.event.dj

data class DownTimeEvent(

    /**
     * 是否已经到达到期日期
     */
    var downTime: Boolean,

    )
