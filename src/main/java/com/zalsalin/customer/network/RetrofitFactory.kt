/*
 * Builds one shared OkHttp client and Retrofit instance and exposes the HttpApi proxy made from
 * them. The constructor sets no proxy, a disk cache, a header-and-signing interceptor, logging,
 * timeouts and connection retry, then binds Retrofit to CustomerConfig.BASE_URL. changeBaseUrl
 * later rebuilds Retrofit and httpApi from the same builder, so all interceptors carry over. Each
 * request gets timestamp, UA and key headers plus an MD5 signature over the method, body digest,
 * content type, those headers and the URL path.
 */
package com.zalsalin.customer.network

import android.text.TextUtils
import com.zalsalin.customer.CustomerConfig
import com.zalsalin.customer.utils.DeviceUtils
import com.zalsalin.customer.utils.Md5Util
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {
    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    var retrofit: Retrofit? = null
    var httpApi: HttpApi? = null
    /**
     * Replaces both retrofit and httpApi; a caller still holding the previous httpApi keeps the
     * old base URL.
     */
    fun  changeBaseUrl(baseUrl:String){
        retrofit = Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
        httpApi = retrofit?.create(HttpApi::class.java)
    }
    init {
        okHttpBuilder.proxy(Proxy.NO_PROXY)
        //okHttp缓存
        val cacheDir = File(CustomerConfig.context.externalCacheDir,CustomerConfig.context.packageName)
        // A 50 MiB (52,428,800 bytes) response cache in a folder named after the package under the
        // external cache directory.
        okHttpBuilder.cache(Cache(cacheDir, 1024 * 1024 * 50))

        okHttpBuilder.addInterceptor { chain ->
            val oldRequest = chain.request()
            val builder = oldRequest.newBuilder()
            // JSON is defaulted only for non-multipart requests that do not already declare a
            // Content-Type.
            if (oldRequest.body !is MultipartBody && null == oldRequest.header("Content-Type")) {
                builder.addHeader("Content-Type", "application/json; charset=utf-8")
            }
            builder.addHeader("X-Up-Timestamp", System.currentTimeMillis().toString())
            builder.addHeader("X-Up-UA", CustomerConfig.context.packageName + "/" + DeviceUtils.getVersionName(CustomerConfig.context))
            builder.method(oldRequest.method, oldRequest.body)

            // An empty appId is sent as key "0", so the header and its signature line are never
            // blank.
            if (TextUtils.isEmpty(CustomerConfig.appId)) {
                builder.addHeader("X-Up-Key", "0")
            } else {
                builder.addHeader("X-Up-Key", CustomerConfig.appId)
            }
            // Must run after all other headers are added, because getHash reads X-Up-Key,
            // X-Up-Timestamp and X-Up-UA from this built request.
            builder.addHeader("X-Up-Signature", getHash(builder.build()))
            chain.proceed(builder.build())
        }

        //拦截器,日志信息打印
        okHttpBuilder.addInterceptor(LoggingInterceptor())

        //"超时时间
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS)
        //"错误重连
        okHttpBuilder.retryOnConnectionFailure(true)
        //开始配置retrofit
        retrofit = Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(CustomerConfig.BASE_URL)
                .build()
        httpApi = retrofit?.create(HttpApi::class.java)
    }

    companion object {
        /**
         * Created lazily on first access through the holder, so CustomerConfig.context must be set
         * before then because init reads it.
         */
        val instance: RetrofitFactory
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = RetrofitFactory()
    }

    /**
     * Joins fields with newlines and returns their MD5. For a GET to /a with key k, timestamp t
     * and UA u it hashes "GET\napplication/json;
     * charset=utf-8\nX-Up-Key:k\nX-Up-Timestamp:t\nX-Up-UA:u\n/a"; a non-multipart POST adds the
     * upper-cased body MD5 as the second line.
     */
    private fun getHash(newRequest: Request): String {
        val params = StringBuffer()
        params.append(newRequest.method)
        params.append("\n")
        var bodyMd5String: String? = ""
        //判断是否包含参数
        if (newRequest.method == "POST") {
            if (newRequest.body != null) {
                val buffer = Buffer()
                try {
                    // An IOException is only printed, so the hash covers whatever bytes reached
                    // the buffer.
                    newRequest.body!!.writeTo(buffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                //判断是否是上传文件请求
                if (newRequest.body!!.contentType()?.type == "multipart") {
                    // the multipart body hash is computed but not added to the signature
                    bodyMd5String = buffer.md5().hex()
                    bodyMd5String.toUpperCase(Locale.getDefault())
                } else {
                    var charset = Charset.forName("UTF-8")
                    val contentType = newRequest.body!!.contentType()
                    if (contentType != null) {
                        // Uses the charset named by the content type, falling back to UTF-8.
                        charset = newRequest.body!!.contentType()!!.charset(Charset.forName("UTF-8"))!!
                    }
                    bodyMd5String = Md5Util.getMD5(buffer.readString(charset!!))
                    params.append(bodyMd5String.toUpperCase(Locale.getDefault())).append("\n")
                }
            }
        }
        // Requests with a body use its content type; body-less requests fall back to the
        // Content-Type header, or an empty string.
        val contentType = if (newRequest.body != null) newRequest.body!!.contentType().toString() + "" else newRequest.headers["Content-Type"] ?: ""
        val md5Params = Md5Util.getMD5(params
                .append(contentType).append("\n")
                .append("X-Up-Key:" + newRequest.headers["X-Up-Key"]).append("\n")
                .append("X-Up-Timestamp:" + newRequest.headers["X-Up-Timestamp"]).append("\n") //时间戳
                .append("X-Up-UA:" + newRequest.headers["X-Up-UA"]).append("\n")
                .append(newRequest.url.encodedPath).toString())
        return md5Params
    }
}
