/*
 * Handles the result of an IM user-info lookup for BluetoothPresentFragment. Only userInfo decides
 * the outcome: a user whose gender is not male makes the fragment's presenter join a queue, a male
 * user gets a not-connected toast, and a null result gets a conversation-failure toast. Both
 * toasts are posted to the UI thread through the fragment's activity.
 */
package com.caltenor.cutie.d.gift;

import android.app.Activity;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.caltenor.cutie.presenter.JoinQueuePresenter;
import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides what follows the IM user-info lookup started by BluetoothPresentFragment.
 */
public final class UserInfoCallback extends GetUserInfoCallback {
    final BluetoothPresentFragment fragment;

    UserInfoCallback(BluetoothPresentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void gotResult(int resultStatus, String s, UserInfo userInfo) {
        // resultStatus and s are not read; a null userInfo alone selects the failure toast.
        if (userInfo != null) {
            // Any gender other than male, including an unknown one, takes the join-queue path.
            if (userInfo.getGender() != UserInfo.Gender.male) {
                JoinQueuePresenter presenter = BluetoothPresentFragment.presenterOf(this.fragment);
                if (presenter == null) {
                    Intrinsics.throwNpe();
                }
                // The IM user id, the live id and the basics controls info all come from the
                // fragment; a null IM user id or a null controls info throws before joinQueue is
                // called.
                String streamerId = fragment.getImUserId();
                if (streamerId == null) {
                    Intrinsics.throwNpe();
                }
                long liveId = fragment.getLiveId();
                QueryBasicsContolsInfo.Data controlsInfo = fragment.getBasicsControlsInfo();
                if (controlsInfo == null) {
                    Intrinsics.throwNpe();
                }
                presenter.joinQueue(streamerId, liveId, controlsInfo);
            } else {
                // Throws if getActivity() returns null. The toast is posted with runOnUiThread rather than
                // shown from this callback.
                Activity activity = this.fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                activity.runOnUiThread(new BleNotConnectToastTask(this));
            }
        } else {
            // Throws if getActivity() returns null; otherwise the failure toast is posted to the
            // UI thread.
            Activity activity = this.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            activity.runOnUiThread(new CreateConversationFailToastTask(this));
        }

    }
}
