/*
 * Dialog click listener that finishes the owning BleBaseActivity whichever button was pressed; the
 * which value is not read.
 */
package com.caltenor.cutie.ui.activity;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final BleBaseActivity activity;

    FinishOnClickListener(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
