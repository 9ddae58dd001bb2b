/*
 * A small dialog in the custom_dialog2 style that shows a copy-success layout and closes when its
 * OK view is tapped.
 */
package com.caltenor.cutie.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.caltenor.cutie.R;

/**
 * Tells the user that the invite link was copied; OK closes it.
 */
public final class CopyUrlSuccessDialog extends Dialog implements View.OnClickListener {

    public CopyUrlSuccessDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copy_url_success);
        // Only tvOk gets this listener, so onClick needs no id check before dismissing.
        findViewById(R.id.tvOk).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
