/*
 * Handles the follow request sent by FollowPresenter.follow, hiding the general loading indicator
 * first on both paths. The field is a raw FollowPresenter, so getView returns the erased view
 * type. The code therefore casts to FollowView to reach hideUserLoading and showUserError.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.FollowView;
import com.pelvalin.http.model.login.response.FollowInfo;
import com.pelvalin.http.net.KJJSubscriber;

public final class FollowCallback extends KJJSubscriber<FollowInfo> {

     final FollowPresenter presenter;

     FollowCallback(FollowPresenter presenter){
          super();
          this.presenter = presenter;
     }

    @Override
    public void onSuccess(FollowInfo t) {
        super.onSuccess(t);
        this.presenter.getView().hideLoading();
        if (t == null) {throw new NullPointerException();}

        // Code 0 only hides the user loading indicator, with no data passed on. Any other code
        // shows its message, which may be null.
        if (t.getCode() == 0) {
            ((FollowView)this.presenter.getView()).hideUserLoading();
        } else {
            ((FollowView)this.presenter.getView()).showUserError(t.getMessage());
        }

    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        this.presenter.getView().hideLoading();
        // Unlike the lenient callbacks, a null throwable throws NullPointerException here instead
        // of being skipped; a null message shows nothing.
        if (e == null) {
            throw new NullPointerException();
        } else {
            String message = e.getMessage();
            if (message != null) {
                this.presenter.getView().onError(message);
            }
        }
    }
}
