/*
 * Sends a file to a WatchStandIn through UpdateManager and checks the events and bytes on both
 * sides. The link listener passes each device-to-app frame first to BTCommandManager's parser and
 * then to UpdateManager.responseDisposal, so every watch reply reaches both. setUp must run in
 * this order: install the watch, init and connect the Bluetooth manager, and drain the looper so
 * the link is up before UpdateManager.init. The tests also check that the command manager's own
 * sends are held back while an update is asked for or running, and that they go out again
 * afterwards.
 */
package com.ixrinex.library.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.watch.WatchStandIn;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A file to the watch stand-in through UpdateManager, frames handed on as MainService does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = WatchGattShadow.class)
public class UpdateManagerTest {
    /**
     * These are process-wide singletons, so their state outlives a test; tearDown closes and
     * unregisters what setUp attached.
     */
    final BTBluetoothManager manager = BTBluetoothManager.getInstance();
    final BTCommandManager commands = BTCommandManager.getInstance();
    final UpdateManager updates = UpdateManager.getInstance();
    /**
     * A CopyOnWriteArrayList lets callbacks on any thread append while the test reads the list,
     * and it keeps the calls in order.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    WatchStandIn watch;

    final BTConnectListener link = new BTConnectListener() {
        @Override public void onConnectState(int state) { }
        @Override public void onConnectDevice(BluetoothDevice device) { }
        @Override public void onScanDevice(BluetoothLeDevice device) { }
        @Override public void onCommand_d2a(byte[] data) {
            // The empty callback drops whatever the parser produces; only the frame's effect on
            // command state matters here.
            commands.command_d2a_parse(RuntimeEnvironment.getApplication(), data, (type, obj) -> { });
            updates.responseDisposal(data);
        }
        @Override public void onCommand_d2a_raw(byte[] data) { }
        @Override public void onBleDataBlockChanged(BluetoothGatt gatt, int mtu, int status) { }
    };

    final UpdateListener listener = new UpdateListener() {
        @Override public void onReturnNewVersionInfo(int type, String version, int size) { events.add("version"); }
        @Override public void onResponseUpdateRequest(int status) { events.add("request " + status); }
        @Override public void onResponseUpdateProgress(float progress) { events.add(String.valueOf(progress)); }
        @Override public void onUpdateCompleted() { events.add("completed"); }
        @Override public void onUpdateError() { events.add("error"); }
    };

    @Before
    public void setUp() {
        // The watch is installed before connect so the connection has a device to reach.
        watch = new WatchStandIn("C0:FF:EE:00:11:22", "W-Watch").install();
        manager.init(RuntimeEnvironment.getApplication());
        manager.registerListener(link);
        manager.connect(watch.address);
        // Runs the queued connection work now, so UpdateManager starts on a connected link.
        idle();
        updates.init(listener);
    }

    @After
    public void tearDown() {
        // Releases the update session before the listener goes, so no late frame reaches a closed
        // test.
        updates.close();
        manager.unregisterListener(link);
        watch.uninstall();
    }

    static void idle() {
        // Runs every task due on the main looper; without it, callbacks posted there never run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileReachesTheWatchWithProgressToTheEnd() {
        byte[] file = new byte[700];
        // The fixed seed gives the same file content on every run.
        new Random(7).nextBytes(file);
        updates.startUpdate(file);
        idle();
        // Status 0 accepts the request; the three progress values are 256, 512 and 700 of 700
        // bytes as percentages rounded to one place.
        assertEquals(List.of("request 0", "36.6", "73.1", "100.0", "completed"), events);
        assertArrayEquals(file, watch.files.received);
        commands.command_a2d_findDevice();     // the command manager sends again once the transfer is over
        idle();
        assertEquals(1, watch.findRequests);
    }

    @Test
    public void refusedUpdateIsReported() {
        // The watch answers the update request with status 2, which comes back as "request 2" and
        // then "error".
        watch.files.refuseState = 2;
        commands.command_a2d_findDevice();
        updates.startUpdate(new byte[300]);
        commands.command_a2d_findDevice();     // held back while the watch is asked
        idle();
        // A refusal reports the status and an error, with no progress and no completion.
        assertEquals(List.of("request 2", "error"), events);
        assertNull(watch.files.received);
        // Only one of the two find requests sent before the idle reached the watch.
        assertEquals(1, watch.findRequests);
        commands.command_a2d_findDevice();
        idle();
        // Once the refusal is settled, a new command goes through and the count rises to 2.
        assertEquals(2, watch.findRequests);
    }
}
