/*
 * Error hook that restarts the given RxTimer with the same subscriber, so a fresh interval
 * subscription replaces the stored one.
 */
package com.pelvalin.http.rxjava;

import rx.Subscriber;
import rx.functions.Action1;

class RestartAction implements Action1<Throwable> {
    final RxTimer timer;
    final Subscriber subscriber;

    RestartAction(RxTimer timer, Subscriber subscriber) {
        this.timer = timer;
        this.subscriber = subscriber;
    }

    @Override
    public void call(Throwable throwable) {
        //此处省略了对异常种类的区别与判定。此处简单认为不论出现了什么异常，发射过程均无法继续。
        //重启timer
        timer.start(subscriber);
    }
}
