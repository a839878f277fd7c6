package com.ixrinex.running.function;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.jieli.standin.SimulatedWatch;
import com.jieli.watchtool.JLBluetoothHelper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** For one test: the simulated watch's storage in a temporary folder, linked through the app's JLBluetoothHelper. */
public class JieliWatch extends ExternalResource {
    public final TemporaryFolder tmp = new TemporaryFolder();
    public File dir;
    private BluetoothDevice device;

    @Override
    protected void before() throws Throwable {
        tmp.create();
        dir = tmp.newFolder("watch");
        System.setProperty(SimulatedWatch.DIR_PROPERTY, dir.getPath());
        SimulatedWatch.root();
        // As App.onCreate starts them; blankj's Utils is started by its provider in the app.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        BTBluetoothManager.getInstance().init(RuntimeEnvironment.getApplication());
        JLBluetoothHelper.getInstance().init(RuntimeEnvironment.getApplication());
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:11:22:33:44:55");
        JLBluetoothHelper.getInstance().connectDevice(device);
        idle();
    }

    @Override
    protected void after() {
        JLBluetoothHelper.getInstance().disconnectDevice(device);
        idle();
        System.clearProperty(SimulatedWatch.DIR_PROPERTY);
        System.clearProperty(SimulatedWatch.CAPACITY_PROPERTY);
        tmp.delete();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the check holds, for steps the presenters time with java.util.Timer. */
    public static void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    public File phoneFile(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 7);
        return Files.write(tmp.getRoot().toPath().resolve(name), bytes).toFile();
    }

    /** The watch's OK to the file-type command 0xDC, as ReceiveDataParse hands it to the screens. */
    public static void answerFileType() {
        CallbackDeviceCmd.getInstance().callbackResponse((byte) 0xDC);
        idle();
    }
}
