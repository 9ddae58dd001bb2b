/*
 * Keeps one static Dialog and dismisses and clears it only while it is non-null and showing.
 */
package app.loading;

import android.app.Dialog;

public class DialogHolder {
    private static Dialog dialog;

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
