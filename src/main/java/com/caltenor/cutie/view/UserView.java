/*
 * Combines the Bluetooth and follow callbacks with live room calls. These receive live data,
 * report room errors and messages, close the room, flag insufficient coins and receive coins data.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.LivesInfo;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;

public interface UserView extends BluetoothView, FollowView {
    void showLiveInfo(LivesInfo.Data info);
    void showLiveRoomError(String error);
    void showLiveRoomMessage(String message);
    void closeLiveRoom();
    void showLiveInfoError(String notice);
    void showInsufficientCoins();
    void showUserCoins(QueryUserCoinsInfo.Data info);
}
