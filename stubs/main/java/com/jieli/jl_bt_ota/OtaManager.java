/*
 * Stand-in for the Jieli OTA library (vendor SDK, not served), with the calls the upgrade screen's
 * view model makes. It links the simulated watch (com.jieli.standin.SimulatedWatch) on its own,
 * checks the image (type 0: read through, an empty one is refused), then writes it to the watch
 * (type 1: into the watch's .firmware), in chunks on the main thread with progress in percent.
 */
package com.jieli.jl_bt_ota;

import android.bluetooth.BluetoothDevice;

import com.jieli.standin.SimulatedWatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OtaManager {
    public static final int TYPE_CHECK_FILE = 0;
    public static final int TYPE_UPGRADE = 1;
    private static final int CHUNK = 16 * 1024;

    public interface OtaCallback {
        void onConnection(BluetoothDevice device, boolean connected);

        void onStartOTA();

        void onProgress(int type, float progress);

        void onStopOTA();

        void onCancelOTA();

        void onError(Exception error);
    }

    private final OtaCallback callback;
    private BluetoothDevice device;
    private boolean ota;
    private boolean cancel;
    private InputStream in;
    private OutputStream out;
    private File image;
    private int type;
    private long done;

    public OtaManager(OtaCallback callback) {
        this.callback = callback;
    }

    public void connect(BluetoothDevice device) {
        this.device = device;
        SimulatedWatch.post(() -> callback.onConnection(device, true));
    }

    public boolean isConnected() {
        return device != null;
    }

    public boolean isOTA() {
        return ota;
    }

    public void startOTA(String path) {
        if (ota) return;
        ota = true;
        cancel = false;
        image = new File(path);
        SimulatedWatch.post(() -> {
            callback.onStartOTA();
            try {
                if (device == null) throw new IOException("watch not connected");
                if (image.length() == 0) throw new IOException("not an upgrade image: " + image.getName());
                begin(TYPE_CHECK_FILE, null);
            } catch (IOException e) {
                stop(e);
            }
        });
    }

    public void cancelOTA() {
        if (ota) cancel = true;
    }

    /** Drops the link; a running upgrade ends cancelled. */
    public void release() {
        cancelOTA();
        device = null;
    }

    private void begin(int type, File target) throws IOException {
        this.type = type;
        done = 0;
        in = new FileInputStream(image);
        out = target == null ? null : new FileOutputStream(target);
        SimulatedWatch.post(this::step);
    }

    private void step() {
        if (cancel) {
            stop(null);
            return;
        }
        try {
            byte[] buf = new byte[CHUNK];
            int n = in.read(buf);
            if (n > 0) {
                if (out != null) out.write(buf, 0, n);
                done += n;
                callback.onProgress(type, done * 100f / image.length());
            }
            if (n > 0 && done < image.length()) {
                SimulatedWatch.post(this::step);
                return;
            }
            close();
            if (type == TYPE_CHECK_FILE) {
                begin(TYPE_UPGRADE, SimulatedWatch.firmwareFile());
            } else {
                ota = false;
                callback.onStopOTA();
            }
        } catch (IOException e) {
            stop(e);
        }
    }

    private void close() throws IOException {
        if (in != null) in.close();
        if (out != null) out.close();
        in = null;
        out = null;
    }

    private void stop(Exception error) {
        ota = false;
        try {
            close();
        } catch (IOException ignored) {
        }
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onCancelOTA();
        }
    }
}
