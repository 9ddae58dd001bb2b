package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

public final class PhoneInfoCallback extends BasicCallback {
  PhoneInfoCallback() {
  }

  /**
   * Ignores every result, including failure codes.
   */
  @Override
  public void gotResult(int responseCode, String responseMessage) {
  }
}
