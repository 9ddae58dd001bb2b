/*
 * Creates an Agora renderer view for one uid and stores it in VideoPlayActivity's uid-to-surface
 * map. It binds the view as local video when the uid equals the config's mUid, otherwise as remote
 * video. It then has the activity switch to the default view. Nothing happens once the activity is
 * finishing.
 */
package com.caltenor.cutie.ui.activity;

import android.view.SurfaceView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

final class RenderViewRunnable implements Runnable {
    final VideoPlayActivity activity;
    final int uid;

    RenderViewRunnable(VideoPlayActivity videoPlayActivity, int i) {
        this.activity = videoPlayActivity;
        this.uid = i;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing()) {
            SurfaceView surfaceView = RtcEngine.CreateRendererView(this.activity.getApplicationContext());
            VideoPlayActivity.getSurfaceViews(this.activity).put(Integer.valueOf(this.uid), surfaceView);
            if (this.activity.config().mUid == this.uid) {
                // Hidden render mode fills the whole view and crops whatever part of the frame
                // does not fit.
                this.activity.rtcEngine().setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, this.uid));
            } else {
                this.activity.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, this.uid));
            }
            VideoPlayActivity.runSwitchToDefaultView(this.activity);
        }
    }
}
