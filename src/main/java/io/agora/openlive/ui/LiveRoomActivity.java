package io.agora.openlive.ui;

/** The live room of the RTC module; the anchor's screen logs under its name. */
public final class LiveRoomActivity {
    private LiveRoomActivity() {
    }
}
