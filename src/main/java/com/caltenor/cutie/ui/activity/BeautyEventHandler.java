/*
 * Relays face-beautification popup events to the video record activity's worker, turning the
 * effect on or off and pushing new beauty levels. Each level setter sends the one new value and
 * fills the other two from the shared Constant.BEAUTY_OPTIONS, so only the changed parameter
 * differs from those stored options.
 */
package com.caltenor.cutie.ui.activity;

import io.agora.common.Constant;
import io.agora.openlive.ui.FaceBeautificationPopupWindow;

public final class BeautyEventHandler implements FaceBeautificationPopupWindow.UserEventHandler {
  final VideoRecordActivity activity;

  BeautyEventHandler(VideoRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFBSwitch(boolean checked) {
    // The global flag is raised before the pre-processor starts and lowered only after it stops.
    if(checked) {
      Constant.BEAUTY_EFFECT_ENABLED = true;
      this.activity.worker().enablePreProcessor();
    } else {
      this.activity.worker().disablePreProcessor();
      Constant.BEAUTY_EFFECT_ENABLED = false;
    }

  }

  @Override
  public void onContrastLevelSet(float level) {
    // Contrast is not applied; the current beauty options are re-sent
    this.activity.worker().setBeautyEffectParameters(Constant.BEAUTY_OPTIONS.lighteningLevel, Constant.BEAUTY_OPTIONS.smoothnessLevel, Constant.BEAUTY_OPTIONS.rednessLevel);
  }

  @Override
  public void onRednessSet(float level) {
    this.activity.worker().setBeautyEffectParameters(Constant.BEAUTY_OPTIONS.lighteningLevel, Constant.BEAUTY_OPTIONS.smoothnessLevel, level);
  }

  @Override
  public void onSmoothnessSet(float level) {
    this.activity.worker().setBeautyEffectParameters(Constant.BEAUTY_OPTIONS.lighteningLevel, level, Constant.BEAUTY_OPTIONS.rednessLevel);
  }

  @Override
  public void onLightnessSet(float level) {
    this.activity.worker().setBeautyEffectParameters(level, Constant.BEAUTY_OPTIONS.smoothnessLevel, Constant.BEAUTY_OPTIONS.rednessLevel);
  }
}
