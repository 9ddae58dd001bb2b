/*
 * Opens the system location settings screen for a result, using the activity's GPS request code so
 * the return reaches that activity's result handling under that code.
 */
package com.caltenor.cutie.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final BleBaseActivity activity;

    LocationSettingsClickListener(BleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivityForResult(intent, BleBaseActivity.getGpsRequestCode(activity));
    }
}
