package com.caltenor.cutie.live;

import static com.caltenor.cutie.TestBackend.register;
import static com.caltenor.cutie.TestBackend.waitUntil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.TestBackend.Reply;
import com.pelvalin.http.model.BaseData;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.request.StartLiveParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.StartLiveInfo;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.utils.PreferUserUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;
import cn.jpush.im.android.api.JMessageClient;
import io.agora.openlive.AGApplication;

/** Users, lives and waiting for replies that arrive on Rx io threads and the main looper. */
final class LiveSupport {
    private LiveSupport() {
    }

    /** Lets the main looper's clock run on by seconds, one second at a time. */
    static void runFor(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    /** imei's user becomes the logged-in one, with the permissions the live screens ask for. */
    static LoginAndRegisterInfo.Data login(String imei) throws Exception {
        LoginAndRegisterInfo.Data user = register(imei);
        PreferUserUtils.getInstance().setLogin(user);
        JMessageClient.login(user.getAlias(), user.getAliasPassword(), null);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The main screen starts the RTC worker before any live screen opens.
        ((AGApplication) RuntimeEnvironment.getApplication()).initWorkerThread();
        return user;
    }

    /** An approved anchor of imei, live with the given title. */
    static StartLiveInfo.Data goLive(String imei, String title) throws Exception {
        LoginAndRegisterInfo.Data anchor = register(imei);
        BackendServer.get().approveAnchor(anchor.getUid());
        StartLiveParam param = new StartLiveParam();
        param.setUid(anchor.getUid());
        param.setTitle(title);
        param.setCover("seed/avatar.png");
        Reply<StartLiveInfo> reply = new Reply<>();
        RxLoginAPI.live(0, param, reply);
        return reply.await().getData();
    }
}
