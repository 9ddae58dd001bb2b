/*
 * Transformer that runs the upstream subscription on RxJava's computation scheduler and delivers
 * its events on the Android main thread.
 */
package com.pelvalin.http.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class ComputationTransformer implements Observable.Transformer{
    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object upstream) {
        return ((Observable) upstream).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }
}
