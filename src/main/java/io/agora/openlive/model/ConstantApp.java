/*
 * Lookup table of nine encoder resolutions, from 160x120 up to 1280x720, read by position.
 */
package io.agora.openlive.model;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Video profiles a screen picks by index; screens use index 4 by default.
 */
public class ConstantApp {

    /**
     * Index 4 is 640x360; valid indices run 0 to 8, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            VideoEncoderConfiguration.VD_160x120,
            VideoEncoderConfiguration.VD_320x180,
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_840x480,
            VideoEncoderConfiguration.VD_960x720,
            VideoEncoderConfiguration.VD_1280x720
    };
}
