/*
 * Declares the Retrofit endpoints for fetching common config and for posting and listing problem
 * feedback, each returning an RxJava Observable of a ResponseBase wrapper.
 */
package com.zalsalin.customer.network

import com.zalsalin.customer.bean.CommonConfigBean
import com.zalsalin.customer.bean.CustomerResult
import com.zalsalin.customer.bean.ResponseBase
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Implemented by Retrofit in RetrofitFactory; GET calls send their map as query parameters.
 */
interface HttpApi {
 
    /**获取公共配置
     * */
    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<CommonConfigBean>>>

    /**问题反馈
     * */
    @POST("/dj-tools-api/vip/problemFeedback")
    fun problemFeedback(@Body requestBody: RequestBody): Observable<ResponseBase<Any>>

    /**问题反馈列表
     * */
    @GET("/dj-tools-api/vip/problemFeedback/list")
    fun problemFeedbackList(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<CustomerResult>>>

}
