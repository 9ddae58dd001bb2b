package com.caltenor.cutie;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per JVM on the port of server_url (res/values/settings.xml).
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() {
        return BackendServer.start(18089);
    }
}
