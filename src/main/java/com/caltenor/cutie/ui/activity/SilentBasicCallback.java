/*
 * A completion callback that ignores every code and message it receives.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

public final class SilentBasicCallback extends BasicCallback {

  SilentBasicCallback() {
  }

  @Override
  public void gotResult(int i, String s) {

  }
}
