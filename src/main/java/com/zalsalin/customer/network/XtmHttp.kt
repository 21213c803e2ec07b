/*
 * Runs a ResponseBase-wrapped call on the IO scheduler, delivers results to the XtmObserver on the
 * Android main thread, and resubscribes up to retryTimes times after an error.
 */
package com.zalsalin.customer.network

import com.zalsalin.customer.bean.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {
    fun <T> toSubscribe(observable: Observable<ResponseBase<T>>, observer: XtmObserver<T>, retryTimes: Long = 0) {
        observable
                .subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .unsubscribeOn(Schedulers.io())//在非主线程中取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中处理数据
                .retry(retryTimes)//重新请求次数
                .subscribe(observer)
    }
}
