/*
 * Wraps three backend calls (common config, feedback upload and feedback list), each building its
 * parameters, subscribing through XtmHttp.toSubscribe and relaying the outcome to an
 * OnSuccessAndFaultListener. Every call reads the shared RetrofitFactory.instance.httpApi, and the
 * two feedback calls also read appId and djId from CustomerConfig, so these must be set first.
 * Results arrive as Any, so callers cast them to the list or ResponseBase type each method
 * delivers.
 */
package com.zalsalin.customer.utils

import android.util.Log
import com.google.gson.Gson
import com.zalsalin.customer.CustomerConfig
import com.zalsalin.customer.bean.CommonConfigBean
import com.zalsalin.customer.bean.CustomerResult
import com.zalsalin.customer.bean.ResponseBase
import com.zalsalin.customer.network.RetrofitFactory
import com.zalsalin.customer.network.XtmHttp
import com.zalsalin.customer.network.XtmObserver
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object GetHttpDataUtil {

    /**
     * 获取通用配置列表
     */
    fun getCommonConfig(mListener: OnSuccessAndFaultListener) {
        // The map is sent empty, so this request carries no appId or djId, unlike the two feedback
        // calls.
        val map = HashMap<String, String>()

        // httpApi must already be set, because the !! throws NullPointerException before any
        // request is made if it is null.
        XtmHttp.toSubscribe(
            RetrofitFactory.instance.httpApi?.getCommonConfig(map)!!,
            object : XtmObserver<ArrayList<CommonConfigBean>>() {

                override fun onNext(t: ResponseBase<ArrayList<CommonConfigBean>>) {
                    super.onNext(t)
                    // A response with any code other than 200 calls neither onSuccess nor onFault,
                    // so the listener hears nothing for it.
                    if (t.code == 200) {
                        mListener.onSuccess(t.data)
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mListener.onFault()
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * 上传文件 form表单提交
     */
    fun problemFeedback(contact: String, content: String, type: String, email: String, file: File, mListener: OnSuccessAndFaultListener) {

        var appId = CustomerConfig.appId
        var djId = CustomerConfig.djId

        // The file part is always labelled image/jpeg, whatever the file's real type.
        val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("appId", appId)
            .addFormDataPart("djId", djId)
            .addFormDataPart("issuesId", type)
            .addFormDataPart("content", content)
            .addFormDataPart("file", file.name, body)

        // An empty contact or email is left out of the form entirely rather than sent as an empty
        // field.
        if (contact.isNotEmpty()) {
            requestBody.addFormDataPart("contact", contact)
        }
        if (email.isNotEmpty()) {
            requestBody.addFormDataPart("email", email)
        }

        val multipartBody = requestBody.build()

        XtmHttp.toSubscribe(
            RetrofitFactory.instance.httpApi!!.problemFeedback(multipartBody),
            object : XtmObserver<Any>() {

                override fun onNext(t: ResponseBase<Any>) {
                    super.onNext(t)
                    LZYLog.e("ttttlzy", "上传返回：${Gson().toJson(t)}")
                    // The whole ResponseBase is passed on without checking its code, so the
                    // listener must inspect the code itself.
                    mListener.onSuccess(t)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LZYLog.e("ttttlzy", "error上传返回：${e.message}")
                    mListener.onFault()
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * 问题反馈-问题列表
     */
    fun problemFeedbackList(mListener: OnSuccessAndFaultListener) {
        val map = HashMap<String, String>()
        map["appId"] = CustomerConfig.appId
        map["djId"] = CustomerConfig.djId


        XtmHttp.toSubscribe(
            RetrofitFactory.instance.httpApi?.problemFeedbackList(map)!!,
            object : XtmObserver<ArrayList<CustomerResult>>() {

                override fun onNext(t: ResponseBase<ArrayList<CustomerResult>>) {
                    super.onNext(t)
                    Log.e("zymzym", "列表返回：${Gson().toJson(t)}")
                    // As in getCommonConfig, a non-200 code reaches neither callback; on 200 the
                    // listener receives an ArrayList<CustomerResult>.
                    if (t.code == 200) {
                        mListener.onSuccess(t.data)
                    }

                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mListener.onFault()
                    Log.e("zymzym", "error列表返回：${e.message}")
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    interface OnSuccessAndFailedListener {
        fun onSuccess(t: Any)
        fun onFailed(t: Any)
    }

    /**
     * onFault carries no error, so callers learn only that the request failed, while onSuccess
     * hands over Any for the caller to cast.
     */
    interface OnSuccessAndFaultListener {
        fun onSuccess(t: Any)
        fun onFault()
    }

}
