/*
 * Holds app-wide settings in one singleton: a fixed base address and path, an application Context
 * stored by init, and the two ids set together by setDjValue.
 */
package com.zalsalin.customer

import android.content.Context

object CustomerConfig {

    const val BASE_URL = "https://api.service.example"

    const val PATH_SEGMENTS_URL = "/dj-tools-api/"

    private lateinit var appContext: Context

    var djId = ""
    var appId = ""

    /**
     * Must run before the context getter is read, or the lateinit field throws.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    // 提供全局访问上下文的方式
    val context: Context
        get() = appContext

    fun setDjValue(appId:String, djId:String) {
        this.djId = djId
        this.appId = appId
    }

}
