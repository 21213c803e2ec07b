/*
 * Downloads a URL with a blocking OkHttp GET and hands the result to one of three handlers on the
 * main dispatcher. The class is itself a suspend function of a CoroutineScope, so a caller
 * launches it. A successful response passes its body to ItemConfigAdapterItvListBodyHandler with
 * the type, configId and position. Any other HTTP status goes to the HTTP failure handler. Any
 * exception goes to the error handler.
 */
package com.nordevio.dianshi.adapter

import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

//联网获取直播源信息入列表
internal class ItemConfigAdapterItvListFetch(
private val url: String,
private val loadingDiaLog: LoadingDiaLog,
private val type: Int,
private val adapter: ItemConfigAdapter,
private val configId: Long,
private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        // The handlers run inside this try, so an exception thrown on the main thread also ends in
        // the error handler.
        try {
            // execute() blocks the calling thread, so this block must run off the main thread;
            // use closes the response even when a handler throws.
            client.newCall(request).execute().use {
                if (it.isSuccessful) {
                    // Null when the response has no body; the text must be read here, before use
                    // closes the response.
                    val body = it.body?.string()
                    withContext(
                        Dispatchers.Main,
                        ItemConfigAdapterItvListBodyHandler(body, loadingDiaLog, type, adapter, configId, position)
                    )
                } else {
                    withContext(
                        Dispatchers.Main,
                        ItemConfigAdapterItvListHttpFailureHandler(loadingDiaLog, adapter)
                    )
                }
            }
        } catch (e: Exception) {
            // Request or response handling failed
            withContext(
                Dispatchers.Main,
                ItemConfigAdapterItvListErrorHandler(loadingDiaLog, adapter)
            )
        }
    }
}
