/*
 * Uploads the compressed copy of the first picture in a photo result as the live stream cover,
 * through the activity's LiveStreamPresenter. It is packaged as a Runnable that holds the activity
 * and the result.
 */
package com.caltenor.cutie.ui.activity;

import com.caltenor.cutie.presenter.LiveStreamPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

final class CompressResultRunnable implements Runnable {
  CompressResultRunnable(VideoRecordActivity activity, TResult result) {
    this.activity = activity;
    this.result = result;
  }

  final VideoRecordActivity activity;

  final TResult result;

  @Override
  public final void run() {
    // A missing presenter or result throws NullPointerException before anything is uploaded.
    LiveStreamPresenter current = activity.getPresenter();
    if (current == null) {
      Intrinsics.throwNpe();
    }

    LiveStreamPresenter presenter = current;
    TResult compressResult = result;
    if (compressResult == null) {
      Intrinsics.throwNpe();
    }

    // Only index 0 is read. An empty image list throws IndexOutOfBoundsException, and a null
    // compress path fails the check below.
    Object image = compressResult.getImages().get(0);
    Intrinsics.checkExpressionValueIsNotNull(image, "result!!.images[0]");
    // The cast assumes every entry in the image list is a TImage.
    String compressPath = ((TImage) image).getCompressPath();
    Intrinsics.checkExpressionValueIsNotNull(compressPath, "result!!.images[0].compressPath");
    presenter.uploadCover(compressPath);
  }
}
