package com.caltenor.cutie.account;

import static com.caltenor.cutie.TestBackend.register;
import static com.caltenor.cutie.TestBackend.waitUntil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.TestBackend.Reply;
import com.caltenor.cutie.ui.activity.FlashActivity;
import com.caltenor.cutie.ui.activity.MainActivity;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.BaseData;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.utils.PreferUserUtils;

import cn.jpush.im.android.api.JMessageClient;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Logs a device in as the app's start does (register, store the login, IM login) and waits for
 * replies, which arrive on Rx io threads and are posted to the main looper.
 */
final class AccountSupport {
    private AccountSupport() {
    }

    /** Makes imei's user the logged-in one. */
    static LoginAndRegisterInfo.Data login(String imei) throws Exception {
        LoginAndRegisterInfo.Data user = register(imei);
        PreferUserUtils.getInstance().setLogin(user);
        JMessageClient.login(user.getAlias(), user.getAliasPassword(), null);
        return user;
    }

    /** The row view at position, once the list has laid it out. */
    static View row(RecyclerView list, int position) throws Exception {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the app from its launcher (register, IM login) and opens the main screen it leads to. */
    static ActivityController<MainActivity> launchMain() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Intent[] main = new Intent[1];
        waitUntil(() -> (main[0] = shadowOf(flash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup();
    }
}
