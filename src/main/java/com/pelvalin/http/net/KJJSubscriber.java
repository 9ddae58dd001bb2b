/*
 * RxJava subscriber that turns BaseData responses into callback hooks. onNext picks onFailCache,
 * onSuccessCached or onSuccess, and onError calls onFail. The delivery methods are final, so
 * subclasses override only the hooks.
 */
package com.pelvalin.http.net;

import com.pelvalin.http.model.BaseData;
import com.lanravia.utils.NetUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import java.net.SocketTimeoutException;

public class KJJSubscriber<T extends BaseData> extends Subscriber<T> {

    public KJJSubscriber() {
    }

    public final void onCompleted() {
    }

    public final void onError(Throwable e) {
        int code = 0;
        if (e instanceof HttpException && ((HttpException)e).code() != 200) {
            code = KJJApiException.CODE_API_ERROR_500;
        } else if (e instanceof SocketTimeoutException) {
            code = KJJApiException.CODE_NET_TIMEOUT;
        } else if (!NetUtils.isNetConnected()) {
            code = KJJApiException.CODE_NET_ERROR;
        }
        if (code > 0) {
            BaseData baseData = new BaseData();
            baseData.setCode(code);
        }
        // onFail runs first, then onSubscriberEnd receives the throwable.
        onFail(e);
        this.onSubscriberEnd(e);
    }

    public void onFailCache(Throwable e){}

    public void onFail(Throwable e) {
    }

    public final void onNext(T data) {
        // Example: code 100000001 calls onFailCache and skips onSubscriberEnd. Code 0 with
        // isCacheData true calls onSuccessCached, then onSubscriberEnd with the data.
        if(data.getCode()>=KJJApiException.NO_CACHE_DATA_CODE){
            this.onFailCache(new KJJApiException(KJJApiException.NO_CACHE_DATA));
        }else {
            if(data.isCacheData()){
                this.onSuccessCached(data);
            }else {
                this.onSuccess(data);
            }
            this.onSubscriberEnd(data);
        }

    }

    public void onSuccessCached(T data){

    }
    public void onSuccess(T data) {
    }

    /**
     * Runs after every success hook and every error, but not after onFailCache.
     */
    public void onSubscriberEnd(Object anything) {
    }
}
