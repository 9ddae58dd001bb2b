/*
 * Handles the responses to AuthorPresenter's picture and video uploads. Both uploads use this same
 * callback, and it gets no sign of which kind of file was sent. Loading is hidden first on every
 * path.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.UpdateImageInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class UploadImageCallback extends KJJSubscriber<UpdateImageInfo> {

   final AuthorPresenter presenter;

   UploadImageCallback(AuthorPresenter presenter){
        super();
        this.presenter = presenter;
   }

    @Override
    public void onSuccess(UpdateImageInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        // A null response throws NullPointerException after loading is hidden, so neither view
        // method runs.
        if (t == null) {throw new NullPointerException();}

        if (t.getCode() == 0) {
            this.presenter.getView().showMessageError(t.getData());
        } else {
            this.presenter.getView().showMessageText(t.getMessage());
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // A null throwable, or one without a message, leaves the view with only loading hidden.
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }

    }
}
