/*
 * Base observer for XtmHttp calls that logs each response code and prints and logs errors;
 * subclasses override onNext or onError to handle results.
 */
package com.zalsalin.customer.network

import com.zalsalin.customer.bean.ResponseBase
import com.zalsalin.customer.utils.LZYLog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> : Observer<ResponseBase<T>> {
    override fun onError(e: Throwable) {
        e.printStackTrace()
        LZYLog.i("confiInit", "Throwable="+e.message);
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onNext(t: ResponseBase<T>) {
        LZYLog.i("confiInit", "Response="+t.code);
    }

}
