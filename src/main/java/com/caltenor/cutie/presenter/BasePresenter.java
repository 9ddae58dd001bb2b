/*
 * Holds the view a presenter reports to and the tag that groups its network requests. attachView
 * must run before any getView call, because getView throws when no view is set. getTag returns the
 * instance hash code. Subclasses pass it with every request, and cancelRequests uses it to look up
 * and unsubscribe the matching subscription group.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.pelvalin.http.rxjava.RxAppService;

import kotlin.jvm.internal.Intrinsics;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T extends BaseView> {
   protected T view;

    protected final T getView() {
        T view = this.view;
        // Reached when attachView has not been called; the name reported in the exception is
        // mView.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }

        return view;
    }

    public void attachView(T view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    /**
     * 取消所有请求
     */
    public void cancelRequests() {
        CompositeSubscription subscription = RxAppService.getInstance().getCompositeSubscription(getTag());
        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscription");
        // A group that is already unsubscribed is left alone; otherwise it is looked up again by
        // the same tag and unsubscribed.
        if (!subscription.isUnsubscribed()) {
            RxAppService.getInstance().getCompositeSubscription(getTag()).unsubscribe();
        }

    }

    public final int getTag() {
        return this.hashCode();
    }

}
