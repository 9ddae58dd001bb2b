package io.agora.openlive.model;

/**
 * What the worker thread's engine is set to: role, video profile, channel and own uid.
 */
public class EngineConfig {

    public int mClientRole;
    public int mVideoProfile;
    public int mUid;
    public String mChannel;

    public void reset() {
        mChannel = null;
    }
}
