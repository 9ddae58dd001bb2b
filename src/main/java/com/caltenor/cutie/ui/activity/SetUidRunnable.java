/*
 * Gives the engine config a newly known uid and moves the surface stored under key 0 to that uid
 * in VideoPlayActivity's surface map. Nothing happens when the activity is finishing or the uid
 * already has a surface, so a repeat call for the same uid changes nothing.
 */
package com.caltenor.cutie.ui.activity;

import android.view.SurfaceView;

import io.agora.openlive.model.WorkerThread;

final class SetUidRunnable implements Runnable {
    final VideoPlayActivity activity;
    final int uid;

    SetUidRunnable(VideoPlayActivity videoPlayActivity, int i) {
        this.activity = videoPlayActivity;
        this.uid = i;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing() && !VideoPlayActivity.getSurfaceViews(this.activity).containsKey(this.uid)) {
            WorkerThread worker = this.activity.worker();
            worker.getEngineConfig().mUid = this.uid;
            SurfaceView surfaceView = (SurfaceView) VideoPlayActivity.getSurfaceViews(this.activity).remove(Integer.valueOf(0));
            // With no surface under key 0, only the config uid changes.
            if (surfaceView != null) {
                VideoPlayActivity.getSurfaceViews(this.activity).put(this.uid, surfaceView);
            }
        }
    }
}
