/*
 * Receives the online-time report reply and only hands success and failure to KJJSubscriber's own
 * handling; no view is touched.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.OnLineTimeInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class OnlineTimeSubscriber extends KJJSubscriber<OnLineTimeInfo> {
    OnlineTimeSubscriber() {
    }

    @Override
    public void onSuccess(OnLineTimeInfo onLineTimeInfo) {
        super.onSuccess(onLineTimeInfo);
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
    }
}
