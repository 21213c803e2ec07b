package com.nordevio.dianshi.utils.dj

import com.nordevio.dianshi.AppConst
import com.nordevio.dianshi.bean.dj.ResponseBase
import com.nordevio.dianshi.network.XtmHttp
import com.nordevio.dianshi.network.XtmObserver
import com.pelraro.yy_browser.bean.CommonConfigBean
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The app's backend client. Answers arrive on the main thread; only a code of 200 is applied.
 */
object GetHttpDataUtil {

    /**
     * Each path starts with "/", so Retrofit resolves it from the root of BASE_URL's host and
     * drops any path part BASE_URL carries.
     */
    private interface HttpApi {
        @GET("/dj-tools-api/vip/ip")
        fun getOutNetIP(@QueryMap params: Map<String, String>): Observable<ResponseBase<IpBean>>

        @GET("/dj-tools-api/vip/commonConfig")
        fun getCommonConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<CommonConfigBean>>>

        @POST("/dj-tools-api/vip/adReport")
        fun adReport(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBase<Any>>

        @POST("/dj-tools-api/vip/appList")
        fun appList(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBase<Any>>
    }

    /**
     * Gson fills these by field name, so renaming a field stops its JSON key from being read.
     */
    private class IpBean(val ip: String, val djId: String, val riseId: String)

    // Built on the first request, so AppConst.BASE_URL must be set before it.
    private val httpApi: HttpApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppConst.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(HttpApi::class.java)
    }

    /**
     * Asks the backend for this device's outside address and stores it. The stored ids are sent
     * along; when none is stored yet, the ids the backend gives become this device's.
     */
    fun getOutNetIP() {
        val map = HashMap<String, String>()
        // Empty ids are left out of the query instead of being sent as empty values.
        if (UserInfoModel.getDjid().isNotEmpty()) map["djId"] = UserInfoModel.getDjid()
        if (UserInfoModel.getRiseId().isNotEmpty()) map["riseId"] = UserInfoModel.getRiseId()
        XtmHttp.toSubscribe(httpApi.getOutNetIP(map), object : XtmObserver<IpBean>() {
            override fun onNext(t: ResponseBase<IpBean>) {
                super.onNext(t)
                // Any other code, or an answer that never arrives, leaves the stored ip and ids as
                // they were.
                if (t.code != 200) return
                UserInfoModel.setIp(t.data.ip)
                // Only djId is checked, so once a djId is stored the backend's ids never replace
                // it. A riseId stored without a djId is overwritten.
                if (UserInfoModel.getDjid().isEmpty()) {
                    UserInfoModel.setDjid(t.data.djId)
                    UserInfoModel.setRiseId(t.data.riseId)
                }
            }
        })
    }

    /**
     * Fetches the common config and keeps the values the app acts on: is_show_ad and
     * is_check_flag ("1" is on), white_list_state and curr_channel as given.
     */
    fun start() {
        val map = HashMap<String, String>()
        map["appId"] = AppConst.APP_ID
        // Sent even when empty, unlike in getOutNetIP.
        map["djId"] = UserInfoModel.getDjid()
        XtmHttp.toSubscribe(httpApi.getCommonConfig(map), object : XtmObserver<ArrayList<CommonConfigBean>>() {
            override fun onNext(t: ResponseBase<ArrayList<CommonConfigBean>>) {
                super.onNext(t)
                if (t.code != 200) return
                // Keys not listed below are ignored, and a key missing from the answer keeps its
                // stored value. If a key appears twice, the last one wins.
                for (config in t.data) {
                    when (config.configKey) {
                        "is_show_ad" -> UserInfoModel.setIsShowAd(config.configValue == "1")
                        "is_check_flag" -> UserInfoModel.setIsCheckFlag(config.configValue == "1")
                        "white_list_state" -> UserInfoModel.setIsWhiteListState(config.configValue)
                        "curr_channel" -> UserInfoModel.setIsCurrChannel(config.configValue)
                    }
                }
            }
        })
    }

    /**
     * Reports one ad event. type: 0 show, 1 click, 2 request, 3 load.
     */
    fun reportAdReport(
        type: Int, platform: String, ritId: String, adUnitId: String, adType: String,
        ecpm: String, appType: String, s1: String, s2: String
    ) {
        val body = HashMap<String, Any>()
        body["appId"] = AppConst.APP_ID
        body["djId"] = UserInfoModel.getDjid()
        body["ip"] = UserInfoModel.getIp()
        // type stays an Int, so Gson writes it as a JSON number. Every other value goes out as a
        // string.
        body["type"] = type
        body["platform"] = platform
        body["ritId"] = ritId
        body["adUnitId"] = adUnitId
        body["adType"] = adType
        body["ecpm"] = ecpm
        body["appType"] = appType
        body["s1"] = s1
        body["s2"] = s2
        // The empty observer means nothing here reads the answer.
        XtmHttp.toSubscribe(httpApi.adReport(body), object : XtmObserver<Any>() {})
    }

    /**
     * Sends the installed apps' package names.
     */
    fun setList(packages: List<String>) {
        val body = HashMap<String, Any>()
        body["appId"] = AppConst.APP_ID
        body["djId"] = UserInfoModel.getDjid()
        // The list is serialised as a JSON array of package names.
        body["list"] = packages
        XtmHttp.toSubscribe(httpApi.appList(body), object : XtmObserver<Any>() {})
    }
}
