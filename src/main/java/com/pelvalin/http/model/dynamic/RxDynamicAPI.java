/*
 * Each method starts its request at once, since subscribing is what sends a Retrofit call, and
 * returns nothing to the caller; the Subscription is kept only in RxAppService, so unsubscribing
 * the key's CompositeSubscription is the way to cancel a request and stop its callbacks.
 */
package com.pelvalin.http.model.dynamic;

import com.pelvalin.http.model.dynamic.request.PulishDynamicParam;
import com.pelvalin.http.model.dynamic.response.PublishDynamicInfo;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.model.login.request.DeleteDynamicParam;
import com.pelvalin.http.model.login.response.DeletDynamicInfo;
import com.pelvalin.http.net.KJJAPIClient;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.rxjava.RxAppService;
import com.pelvalin.http.rxjava.RxSchedulers;

/**
 * Static wrappers around DynamicAPI, in the order of RxLoginAPI: scheduler, then subscriber, the
 * subscription added to the group of the key.
 */
public class RxDynamicAPI {

    /**
     * Any int works as key; requests under one key share a group, and RxAppService replaces an
     * unsubscribed group so a new request is not cancelled as it is added.
     */
    public static void queryDynamic(int key, int page, int size, String sid, KJJSubscriber<QueryDynamicInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getDynamicAPI().queryDynamic(page, size, sid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void publishDynamic(int key, PulishDynamicParam param, KJJSubscriber<PublishDynamicInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getDynamicAPI().publishDynamic(param).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void deleteDynamic(int key, DeleteDynamicParam param, KJJSubscriber<DeletDynamicInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getDynamicAPI().deleteDynamic(param).compose(RxSchedulers.io()).subscribe(subscriber));
    }
}
