/*
 * Bridges an RxJava subscription to a RxAsyn.ProcessorCallBack: it calls the callback's onStart
 * when subscribed and passes each emitted value to onResult. A null callback turns every event
 * into a no-op.
 */
package com.pelvalin.http.rxjava;

import rx.Subscriber;

final class CallBackSubscriber extends Subscriber<Object> {

    final RxAsyn.ProcessorCallBack callBack;

    CallBackSubscriber(RxAsyn.ProcessorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // An error is passed on as a null result, so onResult cannot tell a failure apart from
        // onProcess returning null.
        if (callBack != null) {
            callBack.onResult(null);
        }
    }

    @Override
    public void onNext(Object object) {
        if (callBack != null) {
            callBack.onResult(object);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        if (callBack != null) {
            callBack.onStart();
        }
    }


}
