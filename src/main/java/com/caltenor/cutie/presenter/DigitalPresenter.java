/*
 * Sends three wallet requests for the user's digital entries: query, delete by address, and add.
 * Each calls hideLoading on the view before the request and hands the response to its own
 * subscriber, which reports back through the same view.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.DigitalView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.AddDigitalParam;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalPresenter extends BasePresenter<DigitalView> {
    public final void queryDigital() {
        this.getView().hideLoading();
        int tag = this.getTag();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // The uid is read from the stored login at call time, so a query made after a different
        // login uses that login's uid.
        RxWalletAPI.queryDigital(tag, login.getUid(), new QueryDigitalSubscriber(this));
    }

    public final void deleteDigital(String address) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        this.getView().hideLoading();
        int tag = this.getTag();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        RxWalletAPI.deleteDigital(tag, login.getUid(), address, new DeleteDigitalSubscriber(this));
    }

    public final void addDigital(AddDigitalParam param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        this.getView().hideLoading();
        int tag = this.getTag();
        // Unlike query and delete, add sends only the caller's param, with no uid taken from the
        // stored login here.
        RxWalletAPI.addDigital(tag, param, new AddDigitalSubscriber(this));
    }
}
