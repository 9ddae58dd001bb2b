/*
 * Closes the dialog whose button was clicked; it holds no state, so the single INSTANCE can serve
 * every dialog.
 */
package com.caltenor.cutie.ui.activity;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final static DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
