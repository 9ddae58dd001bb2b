/*
 * Runnable that UserInfoCallback posts to the UI thread when the lookup returns no user info; it
 * shows a short toast with the creat_convation_fail string, read through the callback's fragment.
 */
package com.caltenor.cutie.d.gift;

import com.caltenor.cutie.R;
import com.lanravia.utils.ToastUtil;

final class CreateConversationFailToastTask implements Runnable {
    final UserInfoCallback callback;

    CreateConversationFailToastTask(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ToastUtil.shortToast(callback.fragment.getString(R.string.creat_convation_fail));
    }
}
