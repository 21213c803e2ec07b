package com.nordevio.dianshi

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, started once per test JVM on a free loopback port, with AppConst.BASE_URL on it. */
object TestBackend {
    private val server: BackendServer by lazy { BackendServer.start(0) }

    fun start(): BackendServer = server.also { AppConst.BASE_URL = it.baseUrl() }
}

/** Runs the main looper until [done] holds, giving background requests time to answer; fails after 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
