/*
 * Subscriber base that sends both a value and an error into onSubscriberEnd. Completion is empty
 * and final, and subclasses must handle progress.
 */
package com.pelvalin.http.rxjava;

import rx.Subscriber;

public abstract class PropressSubscriber<T> extends Subscriber<T> {
    @Override
    public final void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onSubscriberEnd(e);
    }

    @Override
    public void onNext(T t) {
        onSubscriberEnd(t);
    }

    public void onSubscriberEnd(Object o) {

    }

    public abstract void onProgress(long currentTime, long total);


}
