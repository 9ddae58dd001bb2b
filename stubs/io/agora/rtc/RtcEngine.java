// Stands in for the Agora RTC 3.x SDK's io.agora.rtc.RtcEngine: a plain stand-in that renders and
// sends no media. Its channels live in this process (the stand-in of the Agora cloud), so engines in
// the same channel see each other's joins and leaves. Each create() gives its own engine, one per
// user sharing the process. Events reach the handlers on one background thread, as the SDK's do.
package io.agora.rtc;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * CHANNELS and ENGINES are static state shared by every engine and changed only under the
 * RtcEngine.class lock. joinChannel and setClientRole call announce to queue onUserJoined and
 * onFirstRemoteVideoDecoded, while leave and a switch to audience queue onUserOffline. post hands
 * every event to one daemon thread, so each handler gets its events in the order they were queued.
 */
public class RtcEngine {

    /** Channel name to its users by uid: the stand-in of the cloud. Guarded by RtcEngine.class. */
    private static final Map<String, Map<Integer, RtcEngine>> CHANNELS = new HashMap<>();
    private static final List<RtcEngine> ENGINES = new ArrayList<>();
    private static final Random UIDS = new Random();
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "agora-rtc-events");
        thread.setDaemon(true);
        return thread;
    });

    private final IRtcEngineEventHandler handler;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean beautyEnabled;
    private BeautyOptions beautyOptions;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean destroyed;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RtcEngine needs a context and an app id");
        }
        RtcEngine engine = new RtcEngine(handler);
        ENGINES.add(engine);
        return engine;
    }

    /** Destroys every engine of this process; each leaves its channel first. */
    public static synchronized void destroy() {
        for (RtcEngine engine : ENGINES) {
            engine.leave(false);
            engine.destroyed = true;
        }
        ENGINES.clear();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (RtcEngine.class) {
            this.channelProfile = profile;
        }
        return 0;
    }

    /** In a channel, becoming a broadcaster shows this user to the others; becoming audience hides it. */
    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (RtcEngine.class) {
            boolean wasBroadcaster = isBroadcaster();
            this.clientRole = role;
            if (channel != null && wasBroadcaster != isBroadcaster()) {
                for (RtcEngine other : others()) {
                    if (isBroadcaster()) {
                        announce(this, other);
                    } else {
                        other.post(() -> other.handler.onUserOffline(uid, Constants.USER_OFFLINE_BECOME_AUDIENCE));
                    }
                }
            }
        }
        return 0;
    }

    public int enableVideo() {
        synchronized (RtcEngine.class) {
            this.videoEnabled = true;
        }
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null || config.dimensions == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (RtcEngine.class) {
            this.encoderConfiguration = config;
        }
        return 0;
    }

    /** Binds the local view; nothing is drawn in it. */
    public int setupLocalVideo(VideoCanvas local) {
        this.localCanvas = local;
        return 0;
    }

    /** Binds a remote user's view, or unbinds it when the view is null; nothing is drawn in it. */
    public int setupRemoteVideo(VideoCanvas remote) {
        if (remote == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (remote.view == null) {
            remoteCanvases.remove(remote.uid);
        } else {
            remoteCanvases.put(remote.uid, remote);
        }
        return 0;
    }

    /**
     * This only sets a flag and opens no camera, unlike the SDK, whose preview starts local
     * capture.
     */
    public int startPreview() {
        this.previewing = true;
        return 0;
    }

    public int stopPreview() {
        this.previewing = false;
        return 0;
    }

    public int switchCamera() {
        this.frontCamera = !frontCamera;
        return 0;
    }

    /**
     * The options are stored, but no effect is applied to any video here, unlike in the SDK.
     */
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        if (enabled && options == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        this.beautyEnabled = enabled;
        this.beautyOptions = options;
        return 0;
    }

    /**
     * This only checks the stream type; unlike the SDK, it requests no stream from the sender.
     */
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return streamType == Constants.VIDEO_STREAM_HIGH || streamType == Constants.VIDEO_STREAM_LOW ? 0 : -Constants.ERR_INVALID_ARGUMENT;
    }

    public int setRemoteUserPriority(int uid, int userPriority) {
        return userPriority == Constants.USER_PRIORITY_HIGH || userPriority == Constants.USER_PRIORITY_NORANL ? 0 : -Constants.ERR_INVALID_ARGUMENT;
    }

    /**
     * Joins the channel; uid 0 lets the engine pick one. Reports onJoinChannelSuccess, then
     * onUserJoined (and onFirstRemoteVideoDecoded when both sides have video) for each broadcaster
     * there; a broadcaster is reported the same way to the others.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // The token and optionalInfo are never read, so the SDK's token check on joining does not
        // happen here.
        if (TextUtils.isEmpty(channelName) || channelName.length() > 64) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (RtcEngine.class) {
            if (destroyed) {
                return -Constants.ERR_NOT_INITIALIZED;
            }
            Map<Integer, RtcEngine> members = CHANNELS.get(channelName);
            if (channel != null || (members != null && members.containsKey(optionalUid))) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            if (members == null) {
                members = new HashMap<>();
                CHANNELS.put(channelName, members);
            }
            int assigned = optionalUid;
            while (assigned == 0 || members.containsKey(assigned)) {
                assigned = 1 + UIDS.nextInt(Integer.MAX_VALUE - 1);
            }
            final String joined = channelName;
            final int self = assigned;
            this.channel = channelName;
            this.uid = assigned;
            this.joinedAt = SystemClock.elapsedRealtime();
            members.put(assigned, this);
            // elapsed is always 0 here, whereas the SDK reports the milliseconds since joinChannel
            // was called.
            post(() -> handler.onJoinChannelSuccess(joined, self, 0));
            for (RtcEngine other : others()) {
                if (other.isBroadcaster()) {
                    announce(other, this);
                }
                if (isBroadcaster()) {
                    announce(this, other);
                }
            }
        }
        return 0;
    }

    public int leaveChannel() {
        return leave(true);
    }

    private int leave(boolean report) {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return -Constants.ERR_LEAVE_CHANNEL_REJECTED;
            }
            final int self = uid;
            List<RtcEngine> others = others();
            for (RtcEngine other : others) {
                if (isBroadcaster()) {
                    other.post(() -> other.handler.onUserOffline(self, Constants.USER_OFFLINE_QUIT));
                }
            }
            if (others.isEmpty()) {
                CHANNELS.remove(channel);
            } else {
                CHANNELS.get(channel).remove(uid);
            }
            if (report) {
                final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
                stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
                stats.users = others.size() + 1;
                post(() -> handler.onLeaveChannel(stats));
            }
            channel = null;
            uid = 0;
            remoteCanvases.clear();
        }
        return 0;
    }

    /** Tells receiver that broadcaster is in the channel. Called under the class lock. */
    private static void announce(RtcEngine broadcaster, final RtcEngine receiver) {
        final int remote = broadcaster.uid;
        final int elapsed = (int) (SystemClock.elapsedRealtime() - receiver.joinedAt);
        receiver.post(() -> receiver.handler.onUserJoined(remote, elapsed));
        if (broadcaster.videoEnabled && receiver.videoEnabled) {
            VideoEncoderConfiguration.VideoDimensions size = broadcaster.encoderConfiguration.dimensions;
            boolean portrait = broadcaster.encoderConfiguration.orientationMode == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            final int width = portrait ? Math.min(size.width, size.height) : size.width;
            final int height = portrait ? Math.max(size.width, size.height) : size.height;
            receiver.post(() -> receiver.handler.onFirstRemoteVideoDecoded(remote, width, height, elapsed));
        }
    }

    /** The other users in this engine's channel. Called under the class lock. */
    private List<RtcEngine> others() {
        List<RtcEngine> others = new ArrayList<>();
        Map<Integer, RtcEngine> members = channel != null ? CHANNELS.get(channel) : null;
        if (members != null) {
            for (RtcEngine member : members.values()) {
                if (member != this) {
                    others.add(member);
                }
            }
        }
        return others;
    }

    private boolean isBroadcaster() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private void post(Runnable event) {
        if (handler != null) {
            EVENTS.execute(event);
        }
    }
}
