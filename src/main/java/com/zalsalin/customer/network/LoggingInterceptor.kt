package com.zalsalin.customer.network

import com.zalsalin.customer.utils.LZYLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印请求地址、返回码和耗时
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // The time covers the rest of the chain up to the response headers, not the body.
        // 250000000 ns divided by 1000000 is 250 ms.
        LZYLog.i("http", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1000000}ms)")
        return response
    }
}
