/*
 * Completion callback for an IM request that discards every response code and message.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.api.BasicCallback;

public final class QueueCountdownCallback extends BasicCallback {

  QueueCountdownCallback() {
  }

  @Override
  public void gotResult(int i, String s) {

  }

}
