/*
 * Handles the banner response for LivesPresenter and then requests the live list, so a refresh
 * loads the banner first and the lives second.
 */
package com.caltenor.cutie.presenter;

import com.pelvalin.http.model.login.response.BannerInfo;
import com.pelvalin.http.net.KJJSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSubscriber extends KJJSubscriber<BannerInfo> {
    final LivesPresenter presenter;

    BannerSubscriber(LivesPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerInfo rxInfo) {
        super.onSuccess(rxInfo);
        // A null response throws before refreshLives is reached, so no live list request follows
        // in that case.
        if (rxInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (rxInfo.getCode() == 0) {
            this.presenter.getView().showBannerList(rxInfo.getData());
        } else {
            this.presenter.getView().showLiveError(rxInfo.getMessage());
        }

        // The live list is loaded once the banner request has finished
        LivesPresenter.refreshLives(this.presenter);
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        // A failed banner request shows nothing, but the live list is still requested.
        LivesPresenter.refreshLives(this.presenter);
    }
}
