/*
 * Counts recording time in process, milliseconds capped at total (10000, ten seconds), and draws
 * it as an arc. A tap while idle sets running, stamps lastTime and posts pollingTask to the
 * main-thread handler; each updateProgress call adds the uptime elapsed since lastTime. A second
 * tap, stop, or reaching total clears running and drops the queued poll. Redraws are always posted
 * to the main thread, so the volatile state may change from other threads.
 */
package com.pelvatec.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round record button whose ring fills with the recorded time in milliseconds. A tap starts or
 * pauses the count and tells the listener; the count locks itself when it reaches the total.
 */
public class CircularProgressView extends View {

    /** Told of each accepted tap. */
    public interface OnRecordClickListener {
        void onRecordClick();
    }

    /**
     * The view is the drawable's callback and verifyDrawable accepts it, so invalidateSelf on it
     * redraws this view.
     */
    final Drawable progressDrawable = new ProgressDrawable();
    final Handler animationHandler = new Handler(Looper.getMainLooper());
    private final ProgressPollingTask pollingTask = new ProgressPollingTask(this);
    private final int total = 10000;
    private volatile int process;
    private volatile boolean running;
    /**
     * False after reaching total or reset(false); performClick then neither toggles counting nor
     * tells the listener, until reset(true) or setCanDown(true).
     */
    private volatile boolean canDown = true;
    private long lastTime;
    private OnRecordClickListener listener;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawable.setCallback(this);
        setClickable(true);
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (canDown) {
            if (running) {
                stop();
            } else if (process < total) {
                running = true;
                lastTime = SystemClock.uptimeMillis();
                animationHandler.post(pollingTask);
            }
            if (listener != null) {
                listener.onRecordClick();
            }
        }
        return super.performClick();
    }

    /** Adds the time since the last poll while running; at the total the button locks. */
    void updateProgress() {
        if (running) {
            long now = SystemClock.uptimeMillis();
            // Example: process 9950 and 80 ms since the last poll give min(10000, 10030) = 10000,
            // which locks the button.
            process = (int) Math.min(total, process + now - lastTime);
            lastTime = now;
            if (process >= total) {
                canDown = false;
                stop();
            }
        }
        // Posted on every call, running or not, so the ring shows the latest process.
        animationHandler.post(new ProgressInvalidateTask(this));
    }

    public int getProcess() {
        return process;
    }

    public int getTotal() {
        return total;
    }

    public void setCanDown(boolean canDown) {
        this.canDown = canDown;
    }

    /** Stops counting; safe from any thread. */
    public void stop() {
        running = false;
        // Drops a poll still queued; running false already keeps updateProgress from adding time.
        animationHandler.removeCallbacks(pollingTask);
        animationHandler.post(new ProgressInvalidateTask(this));
    }

    /** Stops counting and sets whether taps are taken again. */
    public void reset(boolean canDown) {
        stop();
        this.canDown = canDown;
    }

    public void setProcess(int process) {
        this.process = process;
        animationHandler.post(new ProgressInvalidateTask(this));
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == progressDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        progressDrawable.setBounds(0, 0, getWidth(), getHeight());
        progressDrawable.draw(canvas);
    }

    /** White ring with the recorded part in red; the centre is red while recording, grey when not. */
    private class ProgressDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float stroke = b.width() / 10f;
            RectF ring = new RectF(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(running ? 0xFFE53935 : 0xFF9E9E9E);
            // For a 200 px button: stroke 20, ring rect 160 wide, disc radius 80 - 20 = 60,
            // leaving a 10 px gap inside the ring band that spans radius 70 to 90.
            canvas.drawCircle(ring.centerX(), ring.centerY(), ring.width() / 2 - stroke, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFFFFFFFF);
            canvas.drawArc(ring, 0, 360, false, paint);
            paint.setColor(0xFFE53935);
            // Starts at 12 o'clock and sweeps clockwise; process 2500 gives 360 * 2500 / 10000 =
            // 90 degrees, the 360f keeping the division in floats.
            canvas.drawArc(ring, -90, 360f * process / total, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
