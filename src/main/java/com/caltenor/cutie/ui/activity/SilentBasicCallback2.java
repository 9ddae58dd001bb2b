package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

public final class SilentBasicCallback2 extends BasicCallback {

  SilentBasicCallback2() {
  }

  @Override
  public void gotResult(int i, String s) {

  }

}
