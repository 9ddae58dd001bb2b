/*
 * Runs for VideoRecordActivity when a remote user with the given uid appears. It does nothing once
 * the activity is finishing, and it logs and ignores a uid that already has a view. Otherwise it
 * writes the uid into the worker's engine config and moves the SurfaceView kept under key 0 of the
 * activity's remote-view map over to that uid.
 */
package com.caltenor.cutie.ui.activity;

import android.view.SurfaceView;

import io.agora.openlive.model.WorkerThread;
import kotlin.jvm.internal.Intrinsics;

final class AddRemoteViewRunnable implements Runnable {

    AddRemoteViewRunnable(VideoRecordActivity activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override public final void run() {
        if (this.activity.isFinishing()) {
            return;
        } else if (VideoRecordActivity.getRemoteViews(this.activity).containsKey(this.uid)) {
            StringBuilder message = new StringBuilder();
            message.append("already added to UI, ignore it ");
            message.append(this.uid);
            message.append(" ");
            message.append(VideoRecordActivity.getRemoteViews(this.activity).get(this.uid));
            VideoRecordActivity.getLogger(this.activity).debug(message.toString());
        } else {
            WorkerThread thread = this.activity.worker();
            Intrinsics.checkExpressionValueIsNotNull(thread, "worker()");
            thread.getEngineConfig().mUid = this.uid;
            // If nothing is stored under key 0, remove returns null and the map is left unchanged,
            // though the uid has already been written to the engine config above.
            SurfaceView view = (SurfaceView) VideoRecordActivity.getRemoteViews(this.activity).remove(0);
            if (view != null) VideoRecordActivity.getRemoteViews(this.activity).put(this.uid, view);
        }
    }

    final VideoRecordActivity activity;
    final int uid;
}
