package com.ixrinex.running;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.standin.WebServerStandIn;
import com.ixrinex.watch.WatchStandIn;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program as the phone runs it, for the tests of jobs: App has started (the manifest's application, MainService
 * bound through ServiceHostShadow) and the web services point at the server stand-in; connect() makes the watch
 * stand-in the stored, bound watch, which MainService reconnects at start (tests that connect register
 * {@code @Config(shadows = WatchGattShadow.class)}).
 */
public class ProgramRun implements Closeable {
    public final WebServerStandIn server = WebServerStandIn.start();
    public WatchStandIn watch;

    public ProgramRun() throws IOException {
        App.mAppConfigMap.putAll(server.settings());
    }

    public ProgramRun connect(Consumer<WatchStandIn> setUp) {
        watch = new WatchStandIn("C0:FF:EE:00:11:22", "W-Watch").install();
        setUp.accept(watch);
        PreferencesHelper.getInstance().setDeviceAddress(watch.address);
        PreferencesHelper.getInstance().setDeviceBind(true);
        // the phone's Bluetooth comes on with a watch stored: MainService's receiver reconnects it
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        until("the watch reconnected and bound", () -> App.getInstance().getMainService() != null
                && App.getInstance().getMainService().getConnectionState() == MainService.STATE_CONNECTED);
        return this;
    }

    /** Runs the main looper (and lets the app's threads work) until done, for 15 s at most. */
    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of a view of the latest dialog while it shows, else null. */
    public static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView v = d == null || !d.isShowing() ? null : d.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    public static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The text of the latest toast (MToast's view), else null. */
    public static String toastText() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.control.mndialoglibrary.R.id.tvShowToast)).getText().toString();
    }

    @Override
    public void close() {
        server.close();
        if (watch != null) watch.uninstall();
    }
}
