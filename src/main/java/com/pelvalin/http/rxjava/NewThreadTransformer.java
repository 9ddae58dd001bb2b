/*
 * Transformer that starts the upstream work on a fresh thread for each subscription and observes
 * its results on the Android main thread.
 */
package com.pelvalin.http.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class NewThreadTransformer implements Observable.Transformer{
    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object upstream) {
        return ((Observable) upstream).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
