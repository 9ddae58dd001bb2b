package com.caltenor.cutie.ui.activity;

import android.view.View;

import io.agora.openlive.ui.VideoViewEventListener;

/**
 * Double-click handler for the video view on VideoRecordActivity.
 */
final class VideoItemListener implements VideoViewEventListener {
  final VideoRecordActivity this$0;

  VideoItemListener(VideoRecordActivity $outer) {
    this.this$0 = $outer;
  }

  @Override
  public final void onItemDoubleClick(View v, Object item) {
    // Double click currently has no effect
    if(this.this$0.getQueueList().size() < 2) {
      ;
    }

  }
}
