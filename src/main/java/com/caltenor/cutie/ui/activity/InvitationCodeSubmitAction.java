/*
 * Submits the invitation code typed into the etCode field when the bound click fires. The code
 * goes to the activity's presenter, cast to InvitationPresenter.
 */
package com.caltenor.cutie.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.presenter.BasePresenter;
import com.caltenor.cutie.presenter.InvitationPresenter;
import com.lanravia.utils.ToastUtil;

import rx.functions.Action1;

final class InvitationCodeSubmitAction<T> implements Action1<Void> {
    final InvitationCodeActivity activity;

    InvitationCodeSubmitAction(InvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Void v) {
        EditText etCode = (EditText) activity.findCachedView(ViewIds.etCode);
        String code = etCode.getText().toString();
        // An empty field shows the input prompt and stops. Text made only of spaces is not empty
        // and is submitted as typed.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.shortToast(activity.getString(R.string.invitation_code_input_code));
            return;
        }

        BasePresenter basePresenter = activity.getPresenter();

        ((InvitationPresenter) basePresenter).submitInvitation(code);
    }
}
