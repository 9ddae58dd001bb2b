/*
 * Shows a modal loading spinner through one static LoadingDialog. showLoading dismisses any
 * visible dialog, creates a new one and shows it unless the Activity is finishing, and
 * dismissInstance tears it down. Layout and frame animation are set up in onCreate, which Dialog
 * runs on the first show.
 */
package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    /**
     * Shared by every caller: showLoading replaces it and dismissInstance clears it.
     */
    private static LoadingDialog instance;
    private TextView messageView;
    private ImageView loadingView;
    private String message;
    private boolean closeOnTouch = true;
    private boolean ready = false;
    /**
     * Read once in onCreate, so changing it after the first show has no effect. Back-key
     * cancellation follows this flag, while touches outside never cancel.
     */
    boolean cancelable = true;

    public static void dismissInstance() {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

    public LoadingDialog(Context context) {
        super(context, StyleIds.custom_dialog2);
    }

    public static void showLoading(Context context) {
        if (instance != null && instance.isShowing())
            instance.dismiss();
        instance = new LoadingDialog(context);
        // The cast requires an Activity context, otherwise it throws ClassCastException. If the
        // Activity is finishing, the new dialog is still stored in instance but never shown, and a
        // later dismissInstance clears it.
        if (((Activity) context).isFinishing()) return;
        instance.show();
    }

    private void resetState() {

    }

    /**
     * Any exception from Dialog.dismiss is swallowed, so dismissInstance always goes on to null
     * the reference.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.c_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        messageView = (TextView) this.findViewById(ViewIds.tv_msg);
        loadingView = (ImageView) this.findViewById(ViewIds.iv_loading);

        loadingView.setImageResource(DrawableIds.loading_animlist);
        // The drawable exists only after setImageResource, so start() must come after that call.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingView.getDrawable();
        animationDrawable.start();
        // message is applied only here, so it takes effect only if it is set before the first
        // show.
        if (!TextUtils.isEmpty(message))
            messageView.setText(message);
    }

    @Override
    public void show() {
        resetState();
        try {
            // Failures are logged, not thrown, so showLoading returns normally and instance still
            // points to a dialog that is not showing.
            super.show();
        } catch (Exception e) {
            Log.e("LoadingDialig", e.getMessage());
        }
    }
}
