package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.UserInfoPresenter;

final class AvatarUpdateRunnable implements Runnable {

    AvatarUpdateRunnable(EditUserInfoActivity activity, g.a.a.c.l result) {
        this.activity = activity;
        this.result = result;
    }

    /**
     * Only the first image of the result is uploaded, using its compressed path. Any further
     * images are ignored.
     */
    @Override public final void run() {
        UserInfoPresenter presenter = (UserInfoPresenter)this.activity.getPresenter();
        Object image = this.result.b().get(0);
        d.c.b.d_2.a(image, "result.images[0]");
        String compressPath = ((g.a.a.c.j_2)image).a();
        d.c.b.d_2.a(compressPath, "result.images[0].compressPath");
        presenter.uploadAvatar(compressPath);
    }

    final EditUserInfoActivity activity;
    final g.a.a.c.l result;
}
