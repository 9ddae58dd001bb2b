/*
 * Double-click listener for VideoPlayActivity's video views. It reads how many surfaces the
 * activity's surface map holds and compares that count with two. The clicked view and item
 * arguments are not used.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;

import io.agora.openlive.ui.VideoViewEventListener;

final class VideoPlayDoubleClickListener implements VideoViewEventListener {
    final VideoPlayActivity activity;

    VideoPlayDoubleClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public final void onItemDoubleClick(View view, Object obj) {
        if (VideoPlayActivity.getSurfaceViews(this.activity).size() < 2) {
        }
    }
}
