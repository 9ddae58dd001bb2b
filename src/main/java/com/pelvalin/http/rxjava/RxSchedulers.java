/*
 * Each factory method creates a new transformer object; assigning it to the caller's
 * Transformer<T, T> is an unchecked conversion, which the annotation silences.
 */
package com.pelvalin.http.rxjava;

import rx.Observable;

/**
 * Transformers that subscribe on a scheduler and observe on the main thread.
 */
public class RxSchedulers {

    /**
     * The variant used by every RxDynamicAPI request.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> io() {
        return new IoTransformer();
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> newThread() {
        return new NewThreadTransformer();
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> computation() {
        return new ComputationTransformer();
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> trampoline() {
        return new TrampolineTransformer();
    }
}
