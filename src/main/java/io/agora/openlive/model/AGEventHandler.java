package io.agora.openlive.model;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * RTC events a screen receives once it is added to MyEngineEventHandler.
 */
public interface AGEventHandler {

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    /**
     * This client left its channel.
     */
    void onLiveEnded();
}
