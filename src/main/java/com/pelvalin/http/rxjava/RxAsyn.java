/*
 * Runs a callback's onProcess on a new thread and hands its result to onResult on the Android main
 * thread, using ProcessFunc and CallBackSubscriber.
 */
package com.pelvalin.http.rxjava;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 把相对耗时的任务放到子线程中去执行，结果在主线程回调
 * 简单异步
 */

public class RxAsyn {


    /**
     * onStart runs on the subscribing thread before onProcess begins.
     */
    public static abstract class ProcessorCallBack<T> {
        public void onStart() {

        }

        public abstract T onProcess();

        public abstract void onResult(T t);

    }

    public static class CallBack<T> extends ProcessorCallBack<T> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public T onProcess() {
            return null;
        }

        @Override
        public void onResult(T t) {

        }
    }


    /**
     * Because the work is deferred, onProcess runs only once subscribed. The returned Subscription
     * can cancel the delivery of the result.
     */
    public static Subscription asyn(ProcessorCallBack callBack) {
        return Observable.defer(new ProcessFunc(callBack))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBackSubscriber(callBack));
    }


}
