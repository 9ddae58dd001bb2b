package com.pelvalin.http.rxjava;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Keeps one CompositeSubscription per tag, so the requests of one tag can be cancelled together.
 */
public class RxAppService {

    private static final RxAppService instance = new RxAppService();

    private final Map<Integer, CompositeSubscription> subscriptions = new HashMap<>();

    private RxAppService() {
    }

    public static RxAppService getInstance() {
        return instance;
    }

    /**
     * Creates the group on first use, and again once it was unsubscribed, since an unsubscribed
     * group unsubscribes whatever is added to it.
     */
    public synchronized CompositeSubscription getCompositeSubscription(int tag) {
        CompositeSubscription subscription = subscriptions.get(tag);
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = new CompositeSubscription();
            subscriptions.put(tag, subscription);
        }
        return subscription;
    }
}
