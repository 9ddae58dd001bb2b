/*
 * Binds view clicks and long clicks through RxView. Rapid repeats are throttled and forwarded to
 * plain Android listeners.
 */
package com.pelvalin.http.rxjava;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class RxBindingUtils {

    /**
     * view点击事件   防抖动
     */
    public static Subscription click(View view, final View.OnClickListener listener) {
        // throttleFirst lets the first click through and drops any others within 800 ms. For
        // example, taps at 0, 300 and 900 ms give handler calls at 0 and 900.
        return RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new ClickAction(listener, view));
    }

    /**
     * view长点击事件  防抖动
     */
    public static Subscription longClick(View view, final View.OnLongClickListener listener) {
        return RxView.longClicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new LongClickAction(listener, view));
    }


}
