// Stands in for the Agora RTC 3.x SDK's io.agora.rtc.video.BeautyOptions.
package io.agora.rtc.video;

public class BeautyOptions {

    public static final int LIGHTENING_CONTRAST_LOW = 0;
    public static final int LIGHTENING_CONTRAST_NORMAL = 1;
    public static final int LIGHTENING_CONTRAST_HIGH = 2;

    public int lighteningContrastLevel;
    /** 0.0 to 1.0, as the three below. */
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;

    public BeautyOptions() {
        this.lighteningContrastLevel = LIGHTENING_CONTRAST_NORMAL;
    }

    public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness) {
        this.lighteningContrastLevel = contrastLevel;
        this.lighteningLevel = lightening;
        this.smoothnessLevel = smoothness;
        this.rednessLevel = redness;
    }
}
