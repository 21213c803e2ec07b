/*
 * Event data carrying the boolean result of an IP risk check.
 */
package com.nordevio.dianshi.event.dj

data class IpRiskEvent(

    /**
     * IP风控的检查结果
     */
    var isRiskUser: Boolean,

    )
