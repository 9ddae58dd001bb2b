/*
 * Turns each touch release on the view it is attached to into a click on the given RelativeLayout,
 * so the layout's click handling also runs for touches there.
 */
package com.caltenor.cutie.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class TouchClickListener implements View.OnTouchListener {
    final RelativeLayout layout;

    TouchClickListener(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A finger release clicks the layout. Returning false leaves the event unconsumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.layout.performClick();
            return false;
        }
        return false;
    }
}
