/*
 * On each subscription, builds an Observable from the callback's onProcess result. Success gives
 * one item, a thrown Exception gives an error, and a null callback gives an empty stream.
 */
package com.pelvalin.http.rxjava;

import rx.Observable;
import rx.functions.Func0;

final class ProcessFunc implements Func0<Observable<Object>> {

    final RxAsyn.ProcessorCallBack callBack;

    ProcessFunc(RxAsyn.ProcessorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Observable call() {
        if (callBack != null) {
            try {
                return Observable.just(callBack.onProcess());
            } catch (Exception e) {
                return Observable.error(e);
            }
        } else {
            return Observable.empty();
        }
    }

}
