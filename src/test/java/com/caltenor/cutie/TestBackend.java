package com.caltenor.cutie;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per JVM on the port of server_url (res/values/settings.xml).
 * While another test run on this machine holds the port, it waits for it.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() {
        for (int i = 0; ; i++) {
            try {
                return BackendServer.start(18089);
            } catch (IllegalStateException busy) {
                if (i >= 1200) {
                    throw busy;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }
}
