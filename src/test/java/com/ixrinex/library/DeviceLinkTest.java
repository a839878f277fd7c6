package com.ixrinex.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.ixrinex.library.bean.BatteryReturn;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.ShaveRecordReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.watch.WatchStandIn;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Scan, connect and bind through BTBluetoothManager to the watch stand-in, and the frames after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = WatchGattShadow.class)
public class DeviceLinkTest {
    static final String ADDR = "C0:FF:EE:00:11:22";

    /**
     * Both objects outlive a single test, so the listener registered in setUp is removed again in
     * tearDown.
     */
    final BTBluetoothManager manager = BTBluetoothManager.getInstance();
    final BTCommandManager commands = BTCommandManager.getInstance();
    final List<BluetoothLeDevice> found = new CopyOnWriteArrayList<>();
    /**
     * A concurrent map and list are used because parsed results and scan hits may be added off the
     * test thread.
     */
    final Map<Integer, Object> received = new ConcurrentHashMap<>();
    WatchStandIn watch;

    final BTConnectListener listener = new BTConnectListener() {
        @Override public void onConnectState(int state) { }
        @Override public void onConnectDevice(BluetoothDevice device) { }
        @Override public void onScanDevice(BluetoothLeDevice device) { found.add(device); }
        @Override public void onCommand_d2a(byte[] data) {   // as MainService hands frames on
            // type & 0xFF turns a signed byte such as 0x80, which is -128, into 128, so
            // received.get(0x80) finds it.
            commands.command_d2a_parse(RuntimeEnvironment.getApplication(), data, (type, obj) -> received.put(type & 0xFF, obj));
        }
        @Override public void onCommand_d2a_raw(byte[] data) { }
        @Override public void onBleDataBlockChanged(BluetoothGatt gatt, int mtu, int status) { }
    };

    static void idle() {
        // Runs every task queued on the main looper so far, including the callbacks those tasks
        // post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        watch = new WatchStandIn(ADDR, "W-Watch").install();
        manager.init(RuntimeEnvironment.getApplication());
        manager.registerListener(listener);
    }

    @After
    public void tearDown() {
        manager.unregisterListener(listener);
        watch.uninstall();
    }

    void connect() {
        assertTrue(manager.connect(ADDR));
        idle();
        // 2 is the connected state; on failure the message prints watch.ops.
        assertEquals(watch.ops.toString(), 2, manager.getConnectionState());
    }

    @Test
    public void scanConnectAndBind() throws Exception {
        manager.scanDevice(true);
        watch.awaitScanStarted();
        assertEquals(1, watch.advertise());
        manager.scanDevice(false);
        assertEquals("W-Watch", found.get(0).getDevice().getName());
        // Set before connecting so the bind answer carries this value, checked against
        // getFunctionConfig below.
        watch.functionConfig = 0x10000201;
        connect();
        assertEquals(ADDR, manager.getDevice().getAddress());
        commands.command_a2d_bindRequest(RuntimeEnvironment.getApplication(), 0x123456789AL);
        idle();
        // Byte 3 of the first frame written holds the command type, 0x60 for the bind request; the
        // answer is parsed under 0x61.
        assertEquals(0x60, watch.frames.get(0)[3]);
        BindResponse bind = (BindResponse) received.get(0x61);   // 36-byte answer in two notifications
        assertEquals(0, bind.getState());
        assertEquals("2.8", bind.getPactVersion());
        assertEquals("1.0.0.0", bind.getFirmwaVersion());
        assertEquals(0x10000201, bind.getFunctionConfig());
        assertTrue(watch.bound);
    }

    @Test
    public void settingsGoOutWithTheirValueAndRepliesAreParsed() {
        connect();
        commands.command_a2d_setRaiseHand(true);
        commands.command_a2d_setSosContactsSwitchState(true);
        commands.command_a2d_requestData(0x81);
        commands.command_a2d_get_shave_switch_status();
        commands.command_a2d_getSosContactsSwitchState();
        // Queued before requestSportData so the reply holds this record; 1700000095 - 1700000000
        // gives the duration 95.
        watch.addRecord(0x39, 1700000000, 1700000095, 95);
        commands.command_a2d_requestSportData(0x10);
        idle();
        assertArrayEquals(new byte[]{1}, watch.settings.get(0x08));
        // Frame 2 is the third command sent, requestData(0x81); after the 6-byte header, byte 6 is
        // the first payload byte.
        assertArrayEquals(new byte[]{(byte) 0x81}, Arrays.copyOfRange(watch.frames.get(2), 6, 7));
        assertEquals(0, received.get(0x53));                     // shave switch as the watch keeps it
        assertEquals(1, received.get(0x56));                     // SOS switch just set
        assertEquals(80, ((BatteryReturn) received.get(0x27)).getBattery());
        ShaveRecordReturn shave = (ShaveRecordReturn) received.get(0x39);
        assertEquals(1700000000L, shave.getStartTime());
        assertEquals(95, shave.getDuration());
    }

    @Test
    public void longFrameGoesOutInMtuChunksAndLinkComesBackAfterADrop() {
        connect();
        watch.dropLink();
        idle();
        // After the drop the state is 3 and no device is held; connect() then links again.
        assertEquals(3, manager.getConnectionState());
        assertNull(manager.getDevice());
        connect();
        String text = "0123456789".repeat(20);
        commands.command_a2d_sendNotification((byte) 1, text);
        idle();
        byte[] sent = watch.settings.get(0x41);               // 209-byte frame, written as 114 + 95
        // The stored payload has 3 bytes before the text; 6 header + 3 + 200 characters make the
        // 209-byte frame.
        assertEquals(text, new String(sent, 3, sent.length - 3));
        assertTrue(watch.badFrames.isEmpty());
    }

    @Test
    public void watchEventIsAcknowledged() {
        connect();
        watch.findPhone();
        idle();
        assertNotNull(received.get(0x80));
        // The phone answers the event with the event type 0x80 followed by 0.
        assertArrayEquals(new byte[]{(byte) 0x80, 0}, watch.acks.get(0));
        assertTrue(watch.badFrames.isEmpty());
    }
}
