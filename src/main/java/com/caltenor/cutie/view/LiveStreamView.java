/*
 * Joins the Bluetooth and message callbacks with start-live success, start-live data, and
 * start-live error and message text.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.StartLiveInfo;

public interface LiveStreamView extends BluetoothView, MessageView {
    void showStartLiveSuccess();
    void showStartLiveInfo(StartLiveInfo.Data info);
    void showStartLiveError(String error);
    void showStartLiveMessage(String message);
}
