/*
 * Reports the avatar upload result to UserInfoPresenter's view, with the same success branches as
 * DynamicImageSubscriber. Failures reach onError only when both the throwable and its message are
 * non-null.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.wallet.response.UpdateImageInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of UserInfoPresenter.uploadAvatar. On code 0 the response data goes to showMessageError; any
 * other code passes only the message.
 */
public final class UserImageSubscriber extends KJJSubscriber<UpdateImageInfo> {
    final UserInfoPresenter presenter;

    UserImageSubscriber(UserInfoPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateImageInfo updateImageInfo) {
        super.onSuccess(updateImageInfo);
        // showLoading comes first, so it is called even when the response is null and the method
        // then throws.
        this.presenter.getView().showLoading();
        if (updateImageInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (updateImageInfo.getCode() == 0) {
            this.presenter.getView().showMessageError(updateImageInfo.getData());
        } else {
            this.presenter.getView().showMessageText(updateImageInfo.getMessage());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        this.presenter.getView().showLoading();
        // A null throwable is ignored here rather than throwing, unlike UpdateUserSubscriber for
        // the same presenter.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null) {
                this.presenter
                        .getView()
                        .onError(message);
            }

        }
    }
}
