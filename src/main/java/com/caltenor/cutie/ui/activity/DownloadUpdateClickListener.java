/*
 * On a click in the update dialog, opens DownloadActivity with the download address from the
 * update data and the value 30000. The dialog itself is not dismissed here.
 */
package com.caltenor.cutie.ui.activity;

import android.content.DialogInterface;

import com.pelvalin.http.model.login.response.CheckUpdataInfo;

final class DownloadUpdateClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final CheckUpdataInfo.Data data;

    DownloadUpdateClickListener(MainActivity activity, CheckUpdataInfo.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadActivity.Companion.start(activity, data.getDownloadAddress(), 30000);
    }
}
