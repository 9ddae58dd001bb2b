/*
 * A LinearLayout that lets ViewUtil veto key and touch events before normal dispatch. When the
 * check returns true, the event is reported handled and no child receives it.
 */
package io.agora.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class AGLinearLayout extends LinearLayout {
    public AGLinearLayout(Context context) {
        super(context);
    }

    public AGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (ViewUtil.checkDoubleKeyEvent(event, this))			// 拦截
            return true;
        else
            return super.dispatchKeyEvent(event);
    }

    /**
     * Touch events follow the same rule as key events above, using the separate
     * checkDoubleTouchEvent check.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (ViewUtil.checkDoubleTouchEvent(event, this))		// 拦截
            return true;
        else
            return super.dispatchTouchEvent(event);
    }
}
