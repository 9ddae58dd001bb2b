/*
 * Bottom-anchored dialog with take-photo, select-from-album and cancel rows. onCreate pins the
 * window to the bottom at full width with a slide animation and routes every row to onClick.
 * onClick passes this dialog to the PictureSourceListener, so the caller decides when it closes.
 */
package com.caltenor.cutie.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caltenor.cutie.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bottom sheet that asks where a picture comes from: confirm = take a photo, cancel = choose from
 * the album.
 */
public final class PictureSourceDialog extends Dialog implements View.OnClickListener {
    private PictureSourceListener listener;

    public PictureSourceDialog(Context context) {
        // Without an explicit theme the dialog uses BottomFragmentDialog.
        this(context, R.style.BottomFragmentDialog);
    }

    public PictureSourceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Default-argument form: bit 2 of mask means the theme was left out. */
    public PictureSourceDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        // Mask 2 picks BottomFragmentDialog whatever themeResId holds, and mask 0 keeps the given
        // theme. Other bits of the mask are ignored.
        this(context, (mask & 2) != 0 ? R.style.BottomFragmentDialog : themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_source);
        Window window = getWindow();
        // getWindow() can return null. In that case the dialog keeps its theme's default placement
        // and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.bottomWindowAnim);
        }
        findViewById(R.id.tvTakePiture).setOnClickListener(this);
        findViewById(R.id.tvSelectPiture).setOnClickListener(this);
        findViewById(R.id.tvCancle).setOnClickListener(this);
    }

    public final void setListener(PictureSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel, or any row while no listener is set, only dismisses. The photo and album rows
        // leave the dialog open, so the listener must dismiss it.
        if (id == R.id.tvCancle || listener == null) {
            dismiss();
        } else if (id == R.id.tvTakePiture) {
            listener.onDialogConfirm(this);
        } else if (id == R.id.tvSelectPiture) {
            listener.onDialogCancel(this);
        }
    }

    public interface PictureSourceListener {
        void onDialogConfirm(PictureSourceDialog dialog);

        void onDialogCancel(PictureSourceDialog dialog);
    }
}
