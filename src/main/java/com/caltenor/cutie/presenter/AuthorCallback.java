/*
 * Turns the result of the author submission request into view calls on the owning AuthorPresenter.
 * The loading indicator is hidden first on both the success and the failure path.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.AuthorInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class AuthorCallback extends KJJSubscriber<AuthorInfo> {

    final AuthorPresenter presenter;

    AuthorCallback(AuthorPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AuthorInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        // A null response throws NullPointerException after loading is already hidden.
        if (t == null) {throw new NullPointerException();}

        // Code 0 shows success and 10102004 shows the empty state. Any other code shows its
        // message, and nothing at all when that message is null.
        if (t.getCode() == 0) {
            this.presenter.getView().showChargeSuccess();
        } else if (t.getCode() == 10102004) {
            this.presenter.getView().showChargeEmpty();
        } else {
            String message = t.getMessage();
            if (message != null) {
                this.presenter.getView().showChargeError(message);
            }
        }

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
