/*
 * Uploads the picture chosen on the identity card screen. It takes the first image of the
 * take-photo result, reads its compressed-file path and passes that path to the activity's
 * presenter, cast to AuthorPresenter. Images after the first are ignored, and an empty list makes
 * get(0) throw.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.AuthorPresenter;
import com.caltenor.cutie.presenter.BasePresenter;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

final class ImageSelectRunnable implements Runnable {
    final IdentityCardActivity activity;
    final TResult result;

    ImageSelectRunnable(IdentityCardActivity activity, TResult imageResult) {
        this.activity = activity;
        this.result = imageResult;
    }

    @Override
    public final void run() {
        BasePresenter presenter = activity.getPresenter();

        AuthorPresenter authorPresenter = (AuthorPresenter) presenter;

        TImage imageItem = result.getImages().get(0);

        String compressPath = imageItem.getCompressPath();

        authorPresenter.uploadPicture(compressPath);
    }
}
