/*
 * Runs the anchor side of a live session in VideoRecordActivity against TestBackend, the
 * in-process BackendServer and ImService, using Robolectric shadows for Bluetooth LE and location.
 * The main test approves the anchor, enables Bluetooth and GPS, feeds the LE scan a toy device and
 * completes its GATT connection. It then checks theme and cover validation, starting the live, a
 * bought viewer turn whose events are written to the toy, beauty settings reaching the RTC engine,
 * the income sheet, and leaving through the exit dialog. LiveRoomToolsTest builds its room
 * messages with values.
 */
package com.caltenor.cutie.live;

import static com.caltenor.cutie.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.TestBackend;
import com.caltenor.cutie.ui.activity.VideoRecordActivity;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.response.LivesInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import imservice.ImService;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.caltenor.cutie.ble.BleUuids;
import io.agora.common.Constant;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.request.JoinQueueParam;
import com.pelvalin.http.model.wallet.response.JoinQueueInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Go live as an anchor: cover, theme, countdown, the room, and the end through the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    @Before
    public void setUp() {
        // reset is called on the started backend before every test, so each one begins from the
        // same server state whatever earlier tests left.
        TestBackend.start().reset();
    }

    /**
     * Arguments are read as key, value, key, value. For example, values("type", "join") gives
     * {type=join}. A repeated key keeps its last value, and an odd count throws on the final key.
     */
    static Map<String, String> values(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * An 8×8 JPEG is written to cover.jpg, and both the image's path and its compress path point
     * at that one file. It is wrapped in a TResult, the type takeSuccess receives.
     */
    private static TResult photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TImage image = TImage.of(file.getPath());
        image.setCompressPath(file.getPath());
        ArrayList<TImage> images = new ArrayList<>();
        images.add(image);
        return TResult.of(images);
    }

    /** The toy the scan finds: the motor service with its write and notify characteristics. */
    private static BluetoothDevice toy() {
        // The device has a fixed address and the name MonsterPub. Its scan result, at rssi -40,
        // goes to every LE scan callback registered so far, so this must run after the screen has
        // started scanning.
        BluetoothDevice toy = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(toy).setName("MonsterPub");
        ScanResult found = new ScanResult(toy, null, -40, 0L);
        for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, found);
        }
        return toy;
    }

    private static BluetoothGatt connect(BluetoothDevice toy) throws Exception {
        // connect waits for the app to open a GATT client on the device. It then makes the motor
        // service discoverable, with a writable characteristic under buttonService and a notifying
        // one under dataService, before simulating the connection, so discovery after connect
        // finds them.
        waitUntil(() -> !shadowOf(toy).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(toy).getBluetoothGatts().get(0);
        BluetoothGattService motor = new BluetoothGattService(UUID.fromString(BleUuids.motorService), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        motor.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleUuids.buttonService),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        motor.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleUuids.dataService),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        shadowOf(gatt).addDiscoverableService(motor);
        shadowOf(toy).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return gatt;
    }

    @Test
    public void bluetoothOffIsToldAndNothingIsScanned() throws Exception {
        // Bluetooth stays disabled in this test, so the screen shows please_open_blue and
        // registers no scan callback.
        LiveSupport.login("anchor-off");
        VideoRecordActivity screen = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        assertEquals(screen.getString(R.string.please_open_blue), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void anchorGoesLiveRunsThePaidQueueOnTheToyAndEndsTheLive() throws Exception {
        LoginAndRegisterInfo.Data anchor = LiveSupport.login("anchor-go");
        // The server is told to approve this uid as an anchor before the screen opens.
        BackendServer.get().approveAnchor(anchor.getUid());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        VideoRecordActivity screen = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        // runFor(1) lets the screen start its scan before toy() delivers a result.
        LiveSupport.runFor(1);
        BluetoothGatt gatt = connect(toy());
        // The app publishes "female" as the anchor's gender in ImService once the toy is
        // connected. LiveRoomToolsTest flips this same value to switch a viewer's queue join
        // between refused and allowed.
        waitUntil(() -> "female".equals(ImService.get().getUser(anchor.getAlias()).gender));

        screen.findViewById(R.id.btnStartVideo).performClick();
        // Theme is checked before cover: an empty theme gives video_record_theme_not_null, and
        // only after it is filled does the cover check answer.
        assertEquals(screen.getString(R.string.video_record_theme_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etThem)).setText("tonight");
        screen.findViewById(R.id.btnStartVideo).performClick();
        assertEquals(screen.getString(R.string.video_record_cover_not_null), ShadowToast.getTextOfLatestToast());

        // takeSuccess uploads the cover. The private coverUrl field, read by reflection, becomes
        // non-null once the reply arrives, and then start passes validation.
        screen.takeSuccess(photo());
        waitUntil(() -> ReflectionHelpers.getField(screen, "coverUrl") != null);
        screen.findViewById(R.id.btnStartVideo).performClick();
        // getLiveInfo is set when the start-live reply arrives, and it holds the room id, channel
        // and live id used below.
        waitUntil(() -> screen.getLiveInfo() != null);
        LiveSupport.runFor(4);
        TextView watchCount = screen.findViewById(R.id.tvWatchCount);
        // The watch count label is "10" followed by the look_video_user_count suffix.
        waitUntil(() -> watchCount.getText().toString().equals("10" + screen.getString(R.string.look_video_user_count)));
        long roomId = screen.getLiveInfo().getRoomid();
        assertTrue(ImService.get().isMember(anchor.getAlias(), roomId));

        // The RTC worker's engine config must carry the live's channel.
        assertEquals(screen.getLiveInfo().getChannel(), ((io.agora.openlive.AGApplication) screen.getApplication()).getWorkerThread().getEngineConfig().mChannel);

        // a viewer buys 30 s; the anchor hands the turn over, the viewer's input reaches the toy
        LoginAndRegisterInfo.Data viewer = TestBackend.register("seed-viewer");
        JoinQueueParam join = new JoinQueueParam();
        join.setUid(viewer.getUid());
        join.setSid(anchor.getUid());
        join.setLid(screen.getLiveInfo().getLid());
        join.setCid("k1");
        TestBackend.Reply<JoinQueueInfo> joined = new TestBackend.Reply<>();
        RxWalletAPI.joinQueue(0, join, joined);
        assertEquals(0, joined.await().getCode());
        // The viewer then posts a "join" message to the room, and the anchor's screen takes it as
        // the current queue item.
        ImService.get().postChatRoomCustom(viewer.getAlias(), roomId, values("type", "join"));
        waitUntil(() -> screen.getCurrentQueueItem() != null);
        assertEquals(viewer.getUid(), screen.getCurrentQueueItem().getUid());
        // An "event" whose data value is "03" must reach the toy as the single byte 3 written
        // through the GATT client.
        ImService.get().postChatRoomCustom(viewer.getAlias(), roomId, values("type", "event", "data", "{\"value\":\"03\"}"));
        waitUntil(() -> Arrays.equals(new byte[]{3}, shadowOf(gatt).getLatestWrittenBytes()));
        // Thirty-one seconds pass the 30-second turn. The screen then writes byte 0, clears the
        // current item and shows "0S  " in tvSends, with two trailing spaces.
        LiveSupport.runFor(31);
        waitUntil(() -> Arrays.equals(new byte[]{0}, shadowOf(gatt).getLatestWrittenBytes()) && screen.getCurrentQueueItem() == null);
        assertEquals("0S  ", ((TextView) screen.findViewById(R.id.tvSends)).getText().toString());
        // The newest room message must carry the viewer's uid.
        Map<String, String> last = ImService.get().getChatRoomMessages(roomId).get(ImService.get().getChatRoomMessages(roomId).size() - 1).values;
        assertEquals(viewer.getUid(), last.get("uid"));

        // beauty settings reach the engine, which follows the popup's switch; the income sheet
        // shows the 10 coins of the turn
        screen.findViewById(R.id.btnLiveBeauty).performClick();
        PopupWindow beauty = ReflectionHelpers.getField(screen, "faceBeautyPopup");
        assertTrue(beauty.isShowing());
        ((SeekBar) ((ViewGroup) beauty.getContentView()).getChildAt(1)).setProgress(30);
        assertEquals(0.3f, Constant.BEAUTY_OPTIONS.lighteningLevel, 0.001f);
        io.agora.rtc.RtcEngine engine = ((io.agora.openlive.AGApplication) screen.getApplication()).getWorkerThread().getRtcEngine();
        android.widget.CheckBox shown = (android.widget.CheckBox) ((ViewGroup) beauty.getContentView()).getChildAt(0);
        // The first child is the enable CheckBox. The engine's private beautyEnabled must match
        // it, and its beautyOptions must hold level 0.3, both read by reflection.
        waitUntil(() -> shown.isChecked() == (boolean) ReflectionHelpers.getField(engine, "beautyEnabled")
                && ReflectionHelpers.getField(engine, "beautyOptions") != null
                && ((io.agora.rtc.video.BeautyOptions) ReflectionHelpers.getField(engine, "beautyOptions")).lighteningLevel == 0.3f);
        screen.findViewById(R.id.tvUserInfo).performClick();
        // tvUserInfo opens the AnchorFragment sheet, whose tvTotalIncome reads "10.0" after the
        // turn.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("AnchorFragment") != null
                && "10.0".equals(String.valueOf(((TextView) screen.getSupportFragmentManager().findFragmentByTag("AnchorFragment")
                .getView().findViewById(R.id.tvTotalIncome)).getText())));

        // Back does not finish the screen. It shows the exit dialog, and only its confirm button
        // ends the live.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLiveExitConfirm).performClick();
        waitUntil(screen::isFinishing);
        TestBackend.Reply<LivesInfo> live = new TestBackend.Reply<>();
        // After the exit, the server's lives query must report status 2000 for this anchor.
        RxLoginAPI.lives(0, false, anchor.getUid(), anchor.getUid(), live);
        assertEquals(2000, live.await().getData().getStatus());
    }
}
