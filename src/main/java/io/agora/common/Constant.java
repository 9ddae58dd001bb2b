/*
 * Process-wide beauty state, not constants: WorkerThread keeps a reference to this same
 * BeautyOptions object, and the popup writes its levels directly.
 */
package io.agora.common;

import io.agora.rtc.video.BeautyOptions;

/** The anchor's current beauty settings. */
public final class Constant {
    public static boolean BEAUTY_EFFECT_ENABLED = true;

    public static final BeautyOptions BEAUTY_OPTIONS = new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7f, 0.5f, 0.1f);

    private Constant() {
    }
}
