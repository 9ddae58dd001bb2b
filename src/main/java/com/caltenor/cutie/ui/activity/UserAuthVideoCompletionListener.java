/*
 * Restarts UserAuthActivity's SystemVideoView whenever its playback completes, so the clip loops.
 * The view is looked up through the activity's cached-view lookup at each completion instead of
 * being held in a field.
 */
package com.caltenor.cutie.ui.activity;

import android.media.MediaPlayer;

import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.custom_wiew.SystemVideoView;

final class UserAuthVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final UserAuthActivity activity;

    UserAuthVideoCompletionListener(UserAuthActivity userAuthActivity) {
        this.activity = userAuthActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SystemVideoView systemVideoView = (SystemVideoView) this.activity._$_findCachedViewById(ViewIds.systemVideoView);
        systemVideoView.start();
    }
}
