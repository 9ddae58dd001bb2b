/*
 * Handles the gift response for PresentPresenter. It first calls showLoading, then sends the
 * response to one of four view methods chosen by response code.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;
import com.pelvalin.http.model.wallet.response.GiveGiftInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class GiveGiftSubscriber extends KJJSubscriber<GiveGiftInfo> {
    final PresentPresenter presenter;

    GiveGiftSubscriber(PresentPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GiveGiftInfo giveGiftInfo) {
        super.onSuccess(giveGiftInfo);
        this.presenter.getView().showLoading();
        if (giveGiftInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (giveGiftInfo.getCode() == 0) {
            this.presenter.getView().hideWithdrawProgress();
        } else if (giveGiftInfo.getCode() == 10202006) {
            this.presenter.getView().showWithdrawSuccess();
        } else if (giveGiftInfo.getCode() == 10202007) {
            this.presenter.getView().showWithdrawMessage(giveGiftInfo.getMessage());
        } else {
            this.presenter.getView().showWithdrawError(giveGiftInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        BaseView view = this.presenter.getView();
        // A null throwable throws NullPointerException after showLoading has run; a null message
        // shows nothing.
        if (throwable == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            String message = throwable.getMessage();
            if (message != null) {
                view.onError(message);
            }
        }
    }
}
