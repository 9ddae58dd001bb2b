/*
 * Reports the start-live reply to a LiveStreamPresenter's view. showLoading runs first; then code
 * 0 passes the returned data to showStartLiveInfo, and any other code passes the server message to
 * showStartLiveMessage.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LiveStreamView;
import com.pelvalin.http.model.login.response.StartLiveInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class StartLiveSubscriber extends KJJSubscriber<StartLiveInfo> {
    final LiveStreamPresenter presenter;

    StartLiveSubscriber(LiveStreamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StartLiveInfo startLiveInfo) {
        super.onSuccess(startLiveInfo);
        this.presenter.getView().showLoading();
        if (startLiveInfo == null) {
            Intrinsics.throwNpe();
        }
        // Only code 0 counts as started; the data is forwarded without a null check.
        if (startLiveInfo.getCode() == 0) {
            this.presenter.getView().showStartLiveInfo(startLiveInfo.getData());
        } else {
            this.presenter.getView().showStartLiveMessage(startLiveInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        // Runs before the throwable is checked, so the view's loading state changes even on the
        // path that then throws.
        this.presenter.getView().showLoading();
        LiveStreamView liveStreamView = this.presenter.getView();
        // A missing exception throws NullPointerException rather than being skipped; a missing
        // message shows nothing.
        if (e == null) {
            Intrinsics.throwNpe();
        }
        String message = e.getMessage();
        if (message != null) {
            liveStreamView.onError(message);
        }
    }
}
