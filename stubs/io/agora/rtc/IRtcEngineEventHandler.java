// Stands in for the Agora RTC 3.x SDK's io.agora.rtc.IRtcEngineEventHandler: the events the stand-in
// engine reports, on its own background thread.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Call statistics, given on leaving. */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        /** Users in the channel, this one included. */
        public int users;
    }

    /** Result of a last-mile probe test; the stand-in has no network to probe, so none is made. */
    public static class LastmileProbeResult {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    /** A broadcaster joined, or was already in the channel when this user joined. */
    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }
}
