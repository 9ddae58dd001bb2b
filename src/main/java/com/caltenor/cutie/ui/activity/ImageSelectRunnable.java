package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.AuthorPresenter;
import com.caltenor.cutie.presenter.BasePresenter;

final class ImageSelectRunnable implements Runnable {
    final IdentityCardActivity activity;
    final g.a.a.c.l result;

    ImageSelectRunnable(IdentityCardActivity activity, g.a.a.c.l imageResult) {
        this.activity = activity;
        this.result = imageResult;
    }

    @Override
    public final void run() {
        BasePresenter presenter = activity.getPresenter();

        // The cast throws ClassCastException unless the activity's presenter is an
        // AuthorPresenter.
        AuthorPresenter authorPresenter = (AuthorPresenter) presenter;

        // Only the first image of the result is uploaded; an empty list throws.
        g.a.a.c.j_2 imageItem = result.b().get(0);

        String compressPath = imageItem.a();

        authorPresenter.uploadPicture(compressPath);
    }
}
