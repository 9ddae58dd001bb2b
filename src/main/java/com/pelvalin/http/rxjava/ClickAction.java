/*
 * Forwards each click event to a View.OnClickListener together with the stored view, and does
 * nothing when either one is null.
 */
package com.pelvalin.http.rxjava;

import android.view.View;

import rx.functions.Action1;

final class ClickAction implements Action1<Void> {
    final View.OnClickListener listener;
    final View view;

    ClickAction(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void call(Void v) {
        if (listener != null && view != null){
            listener.onClick(view);
        }
    }

}
