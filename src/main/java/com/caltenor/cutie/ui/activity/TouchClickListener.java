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
        // Action 1 is ACTION_UP, so a finger release clicks the layout. Returning false leaves the
        // event unconsumed.
        if (motionEvent.getAction() == 1) {
            this.layout.performClick();
            return false;
        }
        return false;
    }
}
