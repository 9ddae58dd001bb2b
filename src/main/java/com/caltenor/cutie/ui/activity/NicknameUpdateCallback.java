/*
 * Receives the nickname update result and ignores both the code and the message.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

public final class NicknameUpdateCallback extends BasicCallback {
  NicknameUpdateCallback() {
  }

  @Override
  public void gotResult(int responseCode, String responseMessage) {
  }
}
