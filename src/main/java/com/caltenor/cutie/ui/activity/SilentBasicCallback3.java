/*
 * A completion callback whose gotResult discards the code and message it gets.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

public final class SilentBasicCallback3 extends BasicCallback {

  SilentBasicCallback3() {
  }

  @Override
  public void gotResult(int i, String s) {

  }

}
