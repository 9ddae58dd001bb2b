package io.agora.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Flags key and touch events that repeat too quickly on the same view (a double tap that would
 * start the same action twice).
 */
public class ViewUtil {

    private static final long MIN_INTERVAL_MS = 500;

    private static long lastKeyTime;
    private static View lastKeyView;
    private static long lastTouchTime;
    private static View lastTouchView;

    /**
     * True for a key-down that follows the last one on the same view within MIN_INTERVAL_MS.
     */
    public static boolean checkDoubleKeyEvent(KeyEvent event, View view) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        long now = event.getEventTime();
        boolean tooQuick = view == lastKeyView && now - lastKeyTime < MIN_INTERVAL_MS;
        if (!tooQuick) {
            lastKeyTime = now;
            lastKeyView = view;
        }
        return tooQuick;
    }

    /**
     * True for a touch-down that follows the last one on the same view within MIN_INTERVAL_MS.
     */
    public static boolean checkDoubleTouchEvent(MotionEvent event, View view) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        long now = event.getEventTime();
        boolean tooQuick = view == lastTouchView && now - lastTouchTime < MIN_INTERVAL_MS;
        if (!tooQuick) {
            lastTouchTime = now;
            lastTouchView = view;
        }
        return tooQuick;
    }
}
