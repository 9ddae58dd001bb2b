/*
 * Listens for double clicks on the record screen's video views and forwards nothing to the
 * activity. The handler only compares the size of the activity's queue list with 2, so
 * getQueueList must not return null.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;

import io.agora.openlive.ui.VideoViewEventListener;

final class VideoRecordDoubleClickListener implements VideoViewEventListener {
  final VideoRecordActivity activity;

  VideoRecordDoubleClickListener(VideoRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemDoubleClick(View v, Object item) {
    // Double click currently has no effect
    if(this.activity.getQueueList().size() < 2) {
      ;
    }

  }
}
