/*
 * Calls writeData(0, "00") on the handler's activity, which must be a VideoRecordActivity or the
 * cast fails.
 */
package com.caltenor.cutie.ui.activity;

public final class VideoRecordRunnable implements Runnable {

  final QueueMessageHandler handler;

  VideoRecordRunnable(QueueMessageHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    ((VideoRecordActivity) handler.activity).writeData(0, "00");
  }
}
