/*
 * Dialog button listener that requests the permissions in items for owner, using which as the
 * request code; it ignores the button index passed to onClick.
 */
package com.caltenor.cutie.base;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

final class PermissionClickListener implements DialogInterface.OnClickListener {

  final BaseActivity owner;
  final String[] items;
  final int which;

  PermissionClickListener(BaseActivity owner, String[] items, int which) {
    this.owner = owner;
    this.items = items;
    this.which = which;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ActivityCompat.requestPermissions(owner, items, which);
  }
}
