package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.LiveStreamPresenter;

import kotlin.jvm.internal.Intrinsics;

final class CompressResultRunnable implements Runnable {
  CompressResultRunnable(VideoRecordActivity activity, g.a.a.c.l result) {
    this.activity = activity;
    this.result = result;
  }

  final VideoRecordActivity activity;

  final g.a.a.c.l result;

  /**
   * Uploads only the compress path of the first image. Throws NullPointerException when the
   * presenter or result is null.
   */
  @Override
  public final void run() {
    LiveStreamPresenter current = (LiveStreamPresenter) activity.getPresenter();
    if (current == null) {
      Intrinsics.throwNpe();
    }

    LiveStreamPresenter presenter = current;
    g.a.a.c.l compressResult = result;
    if (compressResult == null) {
      Intrinsics.throwNpe();
    }

    Object image = compressResult.b().get(0);
    Intrinsics.checkExpressionValueIsNotNull(image, "result!!.images[0]");
    // The cast assumes every entry in the image list is a g.a.a.c.j_2.
    String compressPath = ((g.a.a.c.j_2) image).a();
    Intrinsics.checkExpressionValueIsNotNull(compressPath, "result!!.images[0].compressPath");
    presenter.uploadCover(compressPath);
  }
}
