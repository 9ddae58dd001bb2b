package com.caltenor.cutie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.pelvalin.http.model.BaseData;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.net.KJJSubscriber;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;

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

    /** True while the app's loading dialog is the latest dialog and still showing. */
    public static boolean loadingShown() {
        return ShadowDialog.getLatestDialog() instanceof app.loading.LoadingDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Runs the main looper until condition holds; replies arrive on Rx io threads, then the main looper. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    /** Fails a new subscriber of type for presenter as a network error without a message does. */
    public static void failWithoutMessage(Class<?> type, Object presenter) throws Exception {
        Constructor<?> c = type.getDeclaredConstructors()[0];
        c.setAccessible(true);
        ((KJJSubscriber<?>) c.newInstance(presenter)).onError(new IOException());
    }

    /** The reply to one call made through the app's API wrappers. */
    public static final class Reply<T extends BaseData> extends KJJSubscriber<T> {
        volatile T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        public T await() throws Exception {
            waitUntil(() -> data != null);
            return data;
        }
    }

    /** The user the backend registers for imei. */
    public static LoginAndRegisterInfo.Data register(String imei) throws Exception {
        start();
        RegisterParam param = new RegisterParam();
        param.setImei(imei);
        param.setChannel("test");
        param.setPlatform("android");
        param.setCode("");
        Reply<LoginAndRegisterInfo> reply = new Reply<>();
        RxLoginAPI.register(0, param, reply);
        return reply.await().getData();
    }
}
