package com.caltenor.cutie.ui.activity;

import java.util.List;

public final class BleScanListener extends c.d.a.b.i_2 {
    final BleBaseActivity activity;

    BleScanListener(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.a.c.c_2 bleDevice) {
        // The connection only proceeds when the check returns false; a() on the shared instance
        // runs first.
        if (!c.d.a.a_2.g().b(bleDevice)) {
            c.d.a.a_2.g().a();
            BleBaseActivity.connectDevice(activity, bleDevice);
        }

    }

    @Override
    public void a(List<? extends c.d.a.c.c_2> scanResultList) {
        this.activity.onScanFinished(scanResultList);
    }

    @Override
    public void a(boolean success) {
        this.activity.onStartScan(success);
    }

    @Override
    public void b(c.d.a.c.c_2 bleDevice) {
        // Only calls the parent, so behaviour is unchanged.
        super.b(bleDevice);
    }
}
