/*
 * Shows a short toast naming the current camera filter, with separate wording for FilterType.NONE.
 * It builds a Toast against the activity, so it must run on a thread with a looper, such as the UI
 * thread.
 */
package com.caltenor.cutie.ui.activity;

import android.widget.Toast;

import com.pelvatec.camera.FilterType;

class FilterSwitchToastRunnable implements Runnable {
    final CameraActivity activity;
    final FilterType filterType;

    FilterSwitchToastRunnable(CameraActivity activity, FilterType filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void run() {
        // NONE gets its own message; both toasts append the filter's string form.
        if (filterType == FilterType.NONE) {
            Toast.makeText(this.activity, "当前没有设置滤镜--" + filterType, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, "当前滤镜切换为--" + filterType, Toast.LENGTH_SHORT).show();
        }
    }
}
