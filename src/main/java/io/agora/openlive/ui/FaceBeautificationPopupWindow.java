/*
 * Builds its content anew on each call to show: a CheckBox and three SeekBars made in code and
 * seeded from Constant. A slider move writes the new level into Constant.BEAUTY_OPTIONS and then
 * tells the handler, so the next show starts from the saved level. The switch only tells the
 * handler and leaves Constant.BEAUTY_EFFECT_ENABLED as it is.
 */
package io.agora.openlive.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import io.agora.common.Constant;

/**
 * The anchor's beauty settings: an on/off switch and lightening, smoothness and redness sliders
 * (0 to 1), each change handed to the {@link UserEventHandler}.
 */
public class FaceBeautificationPopupWindow extends PopupWindow {

    public interface UserEventHandler {
        void onFBSwitch(boolean checked);

        void onLightnessSet(float level);

        void onSmoothnessSet(float level);

        void onRednessSet(float level);

        void onContrastLevelSet(float level);
    }

    private final Context context;

    public FaceBeautificationPopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Alpha 0xCC is 204 of 255, so the background is about 80% opaque dark grey.
        setBackgroundDrawable(new ColorDrawable(Color.argb(0xCC, 0x20, 0x20, 0x20)));
    }

    public void show(View anchor, final UserEventHandler handler) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        CheckBox enabled = new CheckBox(context);
        enabled.setChecked(Constant.BEAUTY_EFFECT_ENABLED);
        enabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handler.onFBSwitch(isChecked);
            }
        });
        content.addView(enabled);
        // Index 0, 1 and 2 select lightening, smoothness and redness; each listener captures
        // which, the final copy of the index for its own slider.
        for (int i = 0; i < 3; i++) {
            final int which = i;
            SeekBar bar = new SeekBar(context);
            // Progress 0 to 100 maps to level 0 to 1: a level of 0.7 gives progress 70, and
            // progress 35 gives 0.35f.
            bar.setMax(100);
            float level = which == 0 ? Constant.BEAUTY_OPTIONS.lighteningLevel
                    : which == 1 ? Constant.BEAUTY_OPTIONS.smoothnessLevel : Constant.BEAUTY_OPTIONS.rednessLevel;
            // The cast truncates, so a level of 0.555 starts the bar at 55.
            bar.setProgress((int) (level * 100));
            // The listener is attached after setProgress, so seeding the bar triggers no handler
            // call.
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Runs for programmatic changes as well as user ones, since fromUser is not
                    // checked.
                    float value = progress / 100f;
                    if (which == 0) {
                        Constant.BEAUTY_OPTIONS.lighteningLevel = value;
                        handler.onLightnessSet(value);
                    } else if (which == 1) {
                        Constant.BEAUTY_OPTIONS.smoothnessLevel = value;
                        handler.onSmoothnessSet(value);
                    } else {
                        Constant.BEAUTY_OPTIONS.rednessLevel = value;
                        handler.onRednessSet(value);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar);
        }
        // Replaces any earlier content, so every show builds new views.
        setContentView(content);
        // Shown at the bottom of the window that holds anchor, at full width because of the
        // MATCH_PARENT set in the constructor.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
