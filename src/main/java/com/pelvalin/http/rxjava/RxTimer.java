/*
 * Repeating timer that sends interval ticks to a caller's subscriber and restarts with the same
 * subscriber after an error.
 */
package com.pelvalin.http.rxjava;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * RxJava定时器
 * 链式调用
 */
public class RxTimer {
    //   首次延迟0.5s,循环间隔1s
    private long delay = 500, period = 1000;
    Subscription subscription;

    public RxTimer(long dealy, long period) {
        this.delay = dealy;
        this.period = period;
    }

    public RxTimer(long period) {
        this(0, period);
    }

    public void start(Subscriber subscriber) {
        subscription = Observable.interval(delay, period, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.newThread())//在新的线程中运行
                .doOnError(new RestartAction(this, subscriber))//在doError的时候，通知上层onError
                .subscribe(subscriber);//运行subscriber，如果此时subscriber已经是unsubscribed的话，将直接停止
    }

    /**
     * Only the most recent subscription is stored, so this cancels only the last start.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
