/*
 * Forwards each long-click event to a View.OnLongClickListener with the stored view, skipping
 * nulls. The listener's boolean return value is discarded.
 */
package com.pelvalin.http.rxjava;

import android.view.View;

import rx.functions.Action1;

final class LongClickAction implements Action1<Void> {
    final View.OnLongClickListener listener;
    final View view;

    LongClickAction(View.OnLongClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void call(Void v) {
        if (listener != null && view != null) {
            listener.onLongClick(view);
        }
    }

}
