/*
 * Hands a photo that was picked or taken to the user-info presenter: when run, it uploads the file
 * at the first image's compressed path as the new avatar.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.UserInfoPresenter;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import kotlin.jvm.internal.Intrinsics;

final class AvatarUpdateRunnable implements Runnable {

    AvatarUpdateRunnable(EditUserInfoActivity activity, TResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override public final void run() {
        UserInfoPresenter presenter = this.activity.getPresenter();
        // Only the first image of the result is used, and an empty image list makes get(0) throw.
        Object image = this.result.getImages().get(0);
        Intrinsics.checkExpressionValueIsNotNull(image, "result.images[0]");
        String compressPath = ((TImage)image).getCompressPath();
        Intrinsics.checkExpressionValueIsNotNull(compressPath, "result.images[0].compressPath");
        presenter.uploadAvatar(compressPath);
    }

    final EditUserInfoActivity activity;
    final TResult result;
}
