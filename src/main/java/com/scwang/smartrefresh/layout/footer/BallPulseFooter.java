/*
 * Loading footer that draws three dots in a row and pulses them while loading. Each dot has an
 * infinitely repeating ValueAnimator that scales it from 1 down to 0.3 and back, with staggered
 * start delays. onStartAnimator attaches the stored update listeners, starts the animators and
 * switches the paint to the animating color. onFinish strips the listeners, ends the animators,
 * resets all scales to 1 and restores the normal color. dispatchDraw sizes and places the dots
 * from the view's bounds. Colors set explicitly win over theme colors from setPrimaryColors.
 */
package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import com.caltenor.cutie.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class BallPulseFooter extends SimpleComponent implements RefreshFooter {

    //<editor-fold desc="属性变量">
    protected int animatingColor = 0xffe75946;
    protected int normalColor = 0xffeeeeee;

    protected boolean normalColorSet;
    protected boolean animatingColorSet;
    /**
     * These are the per-dot scales read by dispatchDraw, with index 0 as the left dot. A value of
     * 1 means full size.
     */
    protected float[] scaleFactors = {1, 1, 1};
    protected boolean animating = false;
    //<editor-fold desc="ValueAnimator">
    protected Paint paint;
    protected float circleSpacing;

    /**
     * The update listener for each animator is kept here so onStartAnimator can re-attach it,
     * because onFinish calls removeAllUpdateListeners.
     */
    protected Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listenerMap = new HashMap<>();
    protected ArrayList<ValueAnimator> animators;

    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="构造方法">
    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public BallPulseFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMinimumHeight(SmartUtil.dp2px(60));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);
        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        //noinspection ConstantConditions
        mSpinnerStyle = SpinnerStyle.Translate;
        // The attribute value is an index into SpinnerStyle.values. It falls back to Translate's
        // ordinal when the attribute is absent.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.BallPulseFooter_srlNormalColor)) {
            setNormalColor(ta.getColor(R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        if (ta.hasValue(R.styleable.BallPulseFooter_srlAnimatingColor)) {
            setAnimatingColor(ta.getColor(R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }

        ta.recycle();

        circleSpacing = SmartUtil.dp2px(4);

        // The delays of 120, 240 and 360 ms stagger the three dots, so the shrink runs left to
        // right. Each cycle takes 750 ms.
        int[] delays = {120, 240, 360};
        animators = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setTarget(i);
            scaleAnim.setStartDelay(delays[i]);
            listenerMap.put(scaleAnim, new ScaleUpdateListener(this, index, this));
            animators.add(scaleAnim);
        }

    }
    //</editor-fold>

    //<editor-fold desc="RefreshFooter 实现">
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Cleanup runs only while animating, so repeated finish calls are harmless. Resetting
        // scaleFactors makes all dots draw at full size again.
        if (animators != null && animating) {
            animating = false;
            scaleFactors = new float[]{1, 1, 1};
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
        paint.setColor(normalColor);
        return 0;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // The animating guard keeps listeners from being added twice when this is called while
        // already running.
        if (!animating) {
            for (int i = 0; i < animators.size(); i++) {
                ValueAnimator animator = animators.get(i);
                ValueAnimator.AnimatorUpdateListener updateListener = listenerMap.get(animator);
                if (updateListener != null) {
                    animator.addUpdateListener(updateListener);
                }
                animator.start();
            }
            animating = true;
            paint.setColor(animatingColor);
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Theme colors only fill colors the caller has not set explicitly. The animating color is
        // taken from colors[0] only when at least two colors are given. The normal color is
        // colors[1], or else a translucent white composited over colors[0]. Each flag is cleared
        // afterward, so these theme values never count as explicit settings.
        if (!animatingColorSet && colors.length > 1) {
            setAnimatingColor(colors[0]);
            animatingColorSet = false;
        }
        if (!normalColorSet) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            normalColorSet = false;
        }
    }

    @Override
    public boolean setNoMoreData(boolean enable) {
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="对外开发方法">
    public BallPulseFooter setNormalColor(int color) {
        // The paint changes right away only when idle. While animating, the new color waits until
        // onFinish.
        normalColor = color;
        normalColorSet = true;
        if (!animating) {
            paint.setColor(normalColor);
        }
        return this;
    }

    public BallPulseFooter setAnimatingColor(int color) {
        animatingColor = color;
        animatingColorSet = true;
        if (animating) {
            paint.setColor(animatingColor);
        }
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="ViewGroup processing">
    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // For example, with width 1080, height 180 and spacing 12, radius = (180 − 24) / 6 = 26
        // and x = 540 − (52 + 12) = 476. That gives dot centers at 476, 540 and 604, with the
        // middle dot centered.
        float radius = (Math.min(width, height) - circleSpacing * 2) / 6;
        float x = width / 2 - (radius * 2 + circleSpacing);
        float y = height / 2;

        for (int i = 0; i < 3; i++) {
            // save and restore keep each dot's translate and scale from affecting the next dot or
            // the children.
            canvas.save();

            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scaleFactors[i], scaleFactors[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }

        // Children are drawn after the dots, so they appear on top.
        super.dispatchDraw(canvas);
    }
    //</editor-fold>

    //<editor-fold desc="核心功能代码">
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops any pending callbacks after detach. listenerMap still holds the update
        // listeners, so onStartAnimator can attach them again.
        if (animators != null) {
            for (int i = 0; i < animators.size(); i++) {
                ValueAnimator animator = animators.get(i);
                animator.cancel();
                animator.removeAllListeners();
                animator.removeAllUpdateListeners();
            }
        }
    }
    //</editor-fold>
}
