/*
 * Subscribes an API observable on the IO scheduler and delivers results on the Android main
 * thread. After an error it resubscribes up to retryTimes times before the observer gets onError.
 */
package com.nordevio.dianshi.network

import com.nordevio.dianshi.bean.dj.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {

    fun <T> toSubscribe(observable: Observable<ResponseBase<T>>, observer: XtmObserver<T>, retryTimes: Long = 0) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(retryTimes)
                .subscribe(observer)
    }
}
