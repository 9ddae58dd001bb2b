package com.caltenor.cutie.ui.activity;

import android.widget.Toast;

class FilterSwitchToastRunnable implements Runnable {
    final CameraActivity activity;
    final com.pelvatec.camera.a.c.c.c_2 filterType;

    FilterSwitchToastRunnable(CameraActivity activity, com.pelvatec.camera.a.c.c.c_2 filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void run() {
        // NONE gets its own message; both toasts append the filter's string form. 0 is
        // Toast.LENGTH_SHORT.
        if (filterType == com.pelvatec.camera.a.c.c.c_2.NONE) {
            Toast.makeText(this.activity, "当前没有设置滤镜--" + filterType, 0).show();
        } else {
            Toast.makeText(this.activity, "当前滤镜切换为--" + filterType, 0).show();
        }
    }
}
