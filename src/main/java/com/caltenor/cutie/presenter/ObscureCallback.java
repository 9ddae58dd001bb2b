/*
 * Handles a response for UserPresenter that can close a live room, choosing among three outcomes
 * by code and data. Loading is hidden first on both success and failure.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.ObscureInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class ObscureCallback extends KJJSubscriber<ObscureInfo> {
    final UserPresenter presenter;

    ObscureCallback(UserPresenter presenter){
        super();
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(ObscureInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        if (t == null){throw new NullPointerException();}
        if (t.getCode() == 0) {
            // Code 0 closes the room only when the data is exactly Boolean.TRUE. False or null
            // data falls through the checks below and ends at showLiveRoomError.
            if (Boolean.TRUE.equals(t.getData())) {
                this.presenter.getView().closeLiveRoom();
                return;
            }
        }
        // This code only reports the coins as too few.
        if (t.getCode() == 10202006) {
            this.presenter.getView().showInsufficientCoins();
            return;
        }
        // Any other code ends here, and its message is passed on even if it is null.
        this.presenter.getView().showLiveRoomError(t.getMessage());
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}
