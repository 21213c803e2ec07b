/*
 * Suspend function object that fetches the live-channel list for HomeFragment with one blocking
 * GET. It passes the outcome to one of three handlers on the main thread: the body on success, a
 * failure handler for a non-2xx status, and an error handler for thrown exceptions.
 */
package com.nordevio.dianshi.ui.fragment

import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

//联网获取后台直播列表
class HomeFragmentItvListFetch(
    private val loadingDiaLog: LoadingDiaLog,
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new client is built on each invocation.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(AppConst.BASE_URL + "/dj-tools-api/vip/itvList")
            .get()
            .build()
        try {
            // execute() blocks, so this block runs on the IO dispatcher; the handlers below
            // switch to the main thread.
            client.newCall(request).execute().use {
                // isSuccessful means a status from 200 to 299; any other code goes to the failure
                // handler without reading the body.
                if (it.isSuccessful) {
                    // A null body reaches the handler as null.
                    val body = it.body?.string()
                    withContext(
                        Dispatchers.Main,
                        HomeFragmentItvListBodyHandler(body, loadingDiaLog, homeFragment)
                    )
                } else {
                    withContext(
                        Dispatchers.Main,
                        HomeFragmentItvListHttpFailureHandler(loadingDiaLog, homeFragment)
                    )
                }
            }
        } catch (e: Exception) {
            // The handler calls sit inside the try, so an exception thrown by either of them also
            // ends up in this error handler.
            withContext(
                Dispatchers.Main,
                HomeFragmentItvListErrorHandler(loadingDiaLog, homeFragment, e)
            )
        }
    }
}
