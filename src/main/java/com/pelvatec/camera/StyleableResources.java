package com.pelvatec.camera;

import com.caltenor.cutie.R;

/**
 * The FocusImageView styleable, read from the generated R like the other resource holders' names.
 */
public final class StyleableResources {
    public static final int[] FocusImageView = R.styleable.FocusImageView;
    public static final int FocusImageView_focus_focusing_id = R.styleable.FocusImageView_focus_focusing_id;
    public static final int FocusImageView_focus_success_id = R.styleable.FocusImageView_focus_success_id;
    public static final int FocusImageView_focus_fail_id = R.styleable.FocusImageView_focus_fail_id;
}
