package com.caltenor.cutie.d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.caltenor.cutie.R;

/**
 * Splash error dialog: a message and one retry button (FlashDialogClickListener). It can not be
 * cancelled, so the start can only go on through the retry.
 */
public final class ErrorDialog extends Dialog {
    private final Context activityContext;

    public ErrorDialog(Context context) {
        super(context, R.style.custom_dialog2);
        this.activityContext = context;
        setCancelable(false);
    }

    /**
     * The context the dialog was made with (the dialog's own context is a theme wrapper).
     */
    public Context getActivityContext() {
        return activityContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        findViewById(R.id.dialog_button).setOnClickListener(new FlashDialogClickListener(this));
    }
}
