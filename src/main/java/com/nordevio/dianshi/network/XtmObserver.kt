/*
 * Base RxJava observer for ResponseBase streams. Subscription and completion do nothing, an error
 * prints its stack trace and logs its message, and each response logs its code. Subclasses may
 * override these callbacks.
 */
package com.nordevio.dianshi.network

import com.nordevio.dianshi.bean.dj.ResponseBase
import com.nordevio.dianshi.utils.lzy.LZYLog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> : Observer<ResponseBase<T>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        LZYLog.i("confiInit", "Throwable=" + e.message)
    }

    override fun onNext(t: ResponseBase<T>) {
        LZYLog.i("confiInit", "Response=" + t.code)

    }
}
