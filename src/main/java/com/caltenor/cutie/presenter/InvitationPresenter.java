/*
 * Submits an invitation code together with the stored login's uid. The view's hideLoading runs
 * before the request, and InvitationSubscriber reports the outcome.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.InvitationView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.InvitationParam;
import com.pelvalin.http.utils.PreferUserUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationPresenter extends BasePresenter<InvitationView> {
    /**
     * 提交邀请码
     *
     * @param code 邀请码
     */
    public final void submitInvitation(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        getView().hideLoading();
        InvitationParam param = new InvitationParam();
        param.setCode(code);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        // If the stored login is null, this line throws after hideLoading has already run.
        param.setUid(instance.getLogin().getUid());
        RxLoginAPI.invitation(getTag(), param, new InvitationSubscriber(this));
    }
}
