/*
 * Stand-in (test side): plays the smartwatch on Robolectric's Bluetooth shadows so the app's own
 * device code runs. It is not a rebuilt watch: it answers by the protocol the app defines
 * (BTCommandManager, ReceiveCommandCheck, ReceiveCommandParse) from the state and records a run
 * gives it. The vendor UUIDs are the placeholders of ConstantsUUID.
 */
package com.ixrinex.watch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixrinex.library.bluetooth.ConstantsUUID;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * The watch: advertises the filter UUID, accepts the GATT connection and the notification
 * switches, reads every frame the app writes (0x9E, checksum, flags, command, 16-bit length,
 * payload) and answers in 20-byte notifications:
 * <ul>
 * <li>0x60 bind: 0x61 with state, protocol version, firmware, platform, serial, features, UI version;</li>
 * <li>get requests (flags bit 7): the command's current setting, else 0xFF {cmd, 1};</li>
 * <li>every other frame asking for an ACK (flags bit 1): 0xFF {cmd, 0}; a setting is kept in {@link #settings};</li>
 * <li>0x62 unbind: OK, then unbound; 0x80: counted in {@link #findRequests};</li>
 * <li>0x29 history (byte 0: bit 0 steps 0x22, 1 sleep 0x23, 2 heart rate 0x24, 3 pressure 0x25, 4 oxygen 0x26,
 * 5 temperature 0x32, 6 version 0x28, 7 battery 0x27; byte 1: bit 0 sugar 0x36, 1 uric acid 0x37, 2 blood fat 0x38),
 * then 0x21 {1};</li>
 * <li>0x2D sport history (bit 0 summary 0x2E, 1 heart rates 0x2F, 2 and 3 paces 0x30/0x31, 4 shave records 0x39);</li>
 * <li>0x20 live data: 0x21 {on}, then the live records, and later ones as the run pushes them;</li>
 * <li>0x2A and 0x33 measurements: the state, then today's result from {@link #measurements};</li>
 * <li>0x70-0x73 file transfer: answered by {@link #files}.</li>
 * </ul>
 * Its own events (find phone 0x80, camera 0x81, music 0x82, call 0x83) go out on request, asking for
 * the app's ACK, which lands in {@link #acks}. Records are day frames built with {@link #addDay}.
 */
public class WatchStandIn {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Field widths (bytes, little-endian) of one item of each record type. */
    static final Map<Integer, int[]> ITEM = new HashMap<>();

    static {
        ITEM.put(0x22, new int[]{2, 1, 2, 4, 4, 4});     // minute, mode, time, steps, distance, calories
        ITEM.put(0x23, new int[]{2, 1});                 // minute, sleep mode
        ITEM.put(0x24, new int[]{2, 1});                 // minute, heart rate
        ITEM.put(0x25, new int[]{2, 1, 1});              // minute, low, high
        ITEM.put(0x26, new int[]{2, 1});                 // minute, oxygen
        ITEM.put(0x32, new int[]{4, 2, 2});              // second of day, surface, body (0.1 degree)
        ITEM.put(0x36, new int[]{2, 2});                 // minute, sugar
        ITEM.put(0x37, new int[]{2, 2});                 // minute, uric acid
        ITEM.put(0x38, new int[]{2, 2, 2, 2, 2});        // minute, cholesterol, triglyceride, HDL, LDL
        ITEM.put(0x2E, new int[]{4, 1, 1, 4, 4, 4, 4, 4, 4, 2, 2, 2, 2, 1, 1}); // sport summary (one record)
        ITEM.put(0x2F, new int[]{4, 1});                 // second, heart rate (after start time and count)
        ITEM.put(0x30, new int[]{2});                    // pace (after start time and count)
        ITEM.put(0x31, new int[]{2});
        ITEM.put(0x39, new int[]{4, 4, 4});              // shave record: start, end, duration
    }

    private static final int[] HISTORY0 = {0x22, 0x23, 0x24, 0x25, 0x26, 0x32, 0x28, 0x27};
    private static final int[] HISTORY1 = {0x36, 0x37, 0x38};
    private static final int[] SPORT = {0x2E, 0x2F, 0x30, 0x31, 0x39};

    public final String address;   // upper case, as BluetoothAdapter requires
    public final String name;
    /** Advertise the HID service (0x1812) too. */
    public boolean hid;

    // identity, sent in the bind answer and the version reply
    public int bindState = 0;
    public String pactVersion = "2.8";
    public String firmware = "1.0.0.0";
    public String uiVersion = "1.0";
    public String releaseDate = "2024-01-01";
    public int platform;
    public int serialNumber;
    public int functionConfig;
    public int functionConfig1;
    public int battery = 80;

    /** Current settings by command (factory values until the app sets them); gets answer from here. */
    public final Map<Integer, byte[]> settings = new ConcurrentHashMap<>();
    /** History payloads by type, sent for 0x29 / 0x2D. */
    public final Map<Integer, List<byte[]>> history = new ConcurrentHashMap<>();
    /** Measurement result item by result type (0x24, 0x25, 0x26, 0x32), without the time field. */
    public final Map<Integer, int[]> measurements = new ConcurrentHashMap<>();
    /** The watch's side of file transfers (firmware, dials, pictures). */
    public final WatchFileReceiver files = new WatchFileReceiver();
    /** Every frame the app wrote, checked and whole, in order. */
    public final List<byte[]> frames = new CopyOnWriteArrayList<>();
    /** Frames with a wrong checksum. */
    public final List<byte[]> badFrames = new CopyOnWriteArrayList<>();
    /** Payloads of the app's 0xFF answers to the watch's own frames. */
    public final List<byte[]> acks = new CopyOnWriteArrayList<>();
    /** Raw writes to the payment characteristic. */
    public final List<byte[]> payWrites = new CopyOnWriteArrayList<>();
    public final List<String> ops = new CopyOnWriteArrayList<>();
    public volatile boolean bound;
    public volatile boolean live;
    public volatile int findRequests;
    public volatile int maxMtu = 247;

    private final List<byte[]> liveQueue = new ArrayList<>();
    private final Map<UUID, ByteArrayOutputStream> inbound = new HashMap<>();
    private final List<UUID> notifying = new CopyOnWriteArrayList<>();
    private final BluetoothGattService rxService, mainService;
    private final BluetoothGattCharacteristic notifyChar;
    private int serial;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable advertiser = new Runnable() {
        @Override
        public void run() {
            advertise();
            main.postDelayed(this, 1000);
        }
    };

    public BluetoothDevice device;
    public BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;

    public WatchStandIn(String address, String name) {
        this.address = address;
        this.name = name;
        rxService = new BluetoothGattService(ConstantsUUID.RX_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        mainService = new BluetoothGattService(ConstantsUUID.MAIN_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(rxService, ConstantsUUID.WRITE_CHAR_UUID, false);
        notifyChar = characteristic(rxService, ConstantsUUID.NOTIFY_CHAR_UUID, true);
        characteristic(rxService, ConstantsUUID.CONTROL_POINT_UUID, true);
        characteristic(mainService, ConstantsUUID.BASIC_WRITE_NOTIFY_UUID, true);
        int[][] factory = {
                {0x00, 0, 25, 70, 170, 60, 0}, {0x01, 0x40, 0x1F, 0, 0}, {0x03, 0}, {0x04, 0, 9, 0, 18, 0, 0x7F, 60, 0},
                {0x05, 0, 22, 0, 7, 0}, {0x07, 0, 60, 0}, {0x08, 1}, {0x0A, 0, 50, 150}, {0x0B, 0, 10},
                {0x0C, 0, 0, 0, 0, 0}, {0x10, 0, 0, 0, 0, 0, 0}, {0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {0x12, 0, 60, 0}, {0x13, 0}, {0x14, 0}, {0x15, 0}, {0x19, 1, 0}, {0x1A, 0, 0, 0, 0, 0, 0, 0, 0},
                {0x1B, 5}, {0x1C, 0, 0, 0, 0}, {0x1D, 0, 10}, {0x1E, 0, 0}, {0x40, 0, 0, 0, 0}, {0x43, 0, 0, 0, 0},
                {0x47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {0x52, 50}, {0x53, 0}, {0x56, 0}};
        for (int[] f : factory) settings.put(f[0], bytes(Arrays.copyOfRange(f, 1, f.length)));
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService s, UUID uuid, boolean notify) {
        int props = BluetoothGattCharacteristic.PROPERTY_WRITE | (notify ? BluetoothGattCharacteristic.PROPERTY_NOTIFY : 0);
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid, props,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        if (notify) {
            ch.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        s.addCharacteristic(ch);
        return ch;
    }

    public static BluetoothAdapter adapter() {
        Application app = RuntimeEnvironment.getApplication();
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Bluetooth on, scan/connect permissions, the named device and the hook on connectGatt. */
    public WatchStandIn install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(adapter()).setEnabled(true);
        device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onConnectGatt);
        WatchGattShadow.WATCHES.put(address, this);
        return this;
    }

    public void uninstall() {
        stopAdvertising();
        WatchGattShadow.WATCHES.remove(address);
    }

    // ------------------------------------------------------------------ advertising

    public byte[] advertisingBytes() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(2);
        o.write(0x01);
        o.write(0x06);
        ByteBuffer u = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        u.putLong(ConstantsUUID.FILTER_UUID.getLeastSignificantBits()).putLong(ConstantsUUID.FILTER_UUID.getMostSignificantBits());
        o.write(17);
        o.write(0x07);
        o.write(u.array(), 0, 16);
        if (hid) {
            o.write(3);
            o.write(0x03);
            o.write(0x12);
            o.write(0x18);
        }
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        o.write(n.length + 1);
        o.write(0x09);
        o.write(n, 0, n.length);
        return o.toByteArray();
    }

    /** One advertisement to every scan running now whose filters match. Returns the scans reached. */
    public int advertise() {
        ScanResult r = new ScanResult(device, ScanRecord.parseFromBytes(advertisingBytes()), -50,
                SystemClock.elapsedRealtimeNanos());
        int n = 0;
        for (ShadowBluetoothLeScanner.ScanParams p : new ArrayList<>(shadowOf(adapter().getBluetoothLeScanner()).getActiveScans())) {   // a callback may stop its scan
            if (p.scanCallback() == null) continue;
            if (p.scanFilters() == null || p.scanFilters().isEmpty() || p.scanFilters().stream().anyMatch(f -> f.matches(r))) {
                p.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r);
                n++;
            }
        }
        return n;
    }

    /** Advertise once a second on the main looper, as a watch nearby does. */
    public void startAdvertising() {
        main.removeCallbacks(advertiser);
        main.post(advertiser);
    }

    public void stopAdvertising() {
        main.removeCallbacks(advertiser);
    }

    /** The app starts its scan on a worker thread: wait until it runs. */
    public void awaitScanStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(adapter().getBluetoothLeScanner()).getActiveScans().isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app started no scan");
            Thread.sleep(5);
        }
    }

    // ------------------------------------------------------------------ GATT

    private void onConnectGatt(BluetoothGatt g) {
        gatt = g;
        ShadowBluetoothGatt sg = Shadow.extract(g);
        appCallback = sg.getGattCallback();
        sg.addDiscoverableService(rxService);
        sg.addDiscoverableService(mainService);
        notifying.clear();
        inbound.clear();
        live = false;
        ops.add("connectGatt");
        // later, not inside connectGatt: the app keeps the gatt from connectGatt's return value
        WatchGattShadow.post(() -> sg.notifyConnection(address));
    }

    /** The link drops from the watch's side. */
    public void dropLink() {
        ShadowBluetoothGatt sg = Shadow.extract(gatt);
        sg.notifyDisconnection(address);
    }

    void onLinkClosed(BluetoothGatt g) {
        if (g == gatt) {
            notifying.clear();
            live = false;
            ops.add("close");
        }
    }

    boolean onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, byte[] value) {
        UUID ch = d.getCharacteristic().getUuid();
        ops.add("cccd " + ch + " " + Arrays.toString(value));
        if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) notifying.add(ch);
        else notifying.remove(ch);
        WatchGattShadow.post(() -> appCallback.onDescriptorWrite(g, d, BluetoothGatt.GATT_SUCCESS));
        return true;
    }

    void onRequestMtu(BluetoothGatt g, int mtu) {
        int granted = Math.min(mtu, maxMtu);
        ops.add("mtu " + granted);
        WatchGattShadow.post(() -> appCallback.onMtuChanged(g, granted, BluetoothGatt.GATT_SUCCESS));
    }

    boolean onWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
        if (value == null || g != gatt || ch.getUuid().equals(ConstantsUUID.NOTIFY_CHAR_UUID)) return false;
        byte[] copy = value.clone();
        WatchGattShadow.post(() -> {
            appCallback.onCharacteristicWrite(g, ch, BluetoothGatt.GATT_SUCCESS);
            if (ch.getUuid().equals(ConstantsUUID.BASIC_WRITE_NOTIFY_UUID)) payWrites.add(copy);
            else onChunk(ch.getUuid(), copy);
        });
        return true;
    }

    /** Joins the chunks of one characteristic into frames (the app splits at its MTU). */
    private void onChunk(UUID ch, byte[] chunk) {
        ByteArrayOutputStream buf = inbound.computeIfAbsent(ch, k -> new ByteArrayOutputStream());
        if (buf.size() == 0 && chunk[0] != (byte) 0x9E) {
            ops.add("stray chunk");
            return;
        }
        buf.write(chunk, 0, chunk.length);
        byte[] b = buf.toByteArray();
        if (b.length < 6 || b.length < 6 + ((b[4] & 0xFF) | (b[5] & 0xFF) << 8)) return;
        buf.reset();
        byte[] frame = Arrays.copyOf(b, 6 + ((b[4] & 0xFF) | (b[5] & 0xFF) << 8));
        if (checksum(frame) != frame[1]) {
            badFrames.add(frame);
            return;
        }
        frames.add(frame);
        answer(frame);
    }

    // ------------------------------------------------------------------ protocol

    private void answer(byte[] frame) {
        int flags = frame[2] & 0xFF;
        int cmd = frame[3] & 0xFF;
        byte[] p = Arrays.copyOfRange(frame, 6, frame.length);
        if (cmd == 0xFF) {                       // the app's answer to a frame of ours
            acks.add(p);
            return;
        }
        if ((flags & 0x80) != 0) {               // get request
            byte[] v = settings.get(cmd);
            reply(v != null ? cmd : 0xFF, v != null ? v : new byte[]{(byte) cmd, 1});
            return;
        }
        if (cmd >= 0x70 && cmd <= 0x73) {       // file transfer (UpdateManager): the receiver answers
            byte[] a = files.onFrame(frame);
            if (a != null) reply(0xFF, a);
            return;
        }
        if (cmd == 0x60) {
            bound = bindState == 0;
            reply(0x61, bindAnswer());
            return;
        }
        if ((flags & 0x02) != 0) reply(0xFF, new byte[]{(byte) cmd, 0});
        switch (cmd) {
            case 0x62:
                bound = false;
                break;
            case 0x80:
                findRequests++;
                break;
            case 0x29:
                sendHistory(HISTORY0, p.length > 0 ? p[0] : 0);
                sendHistory(HISTORY1, p.length > 1 ? p[1] : 0);
                reply(0x21, new byte[]{1});
                break;
            case 0x2D:
                sendHistory(SPORT, p.length > 0 ? p[0] : 0);
                break;
            case 0x20:
                int mask = p.length > 2 ? (p[1] & 0xFF) | (p[2] & 0xFF) << 8 : p.length > 1 ? p[1] & 0xFF : 0;
                live = mask != 0;
                reply(0x21, new byte[]{(byte) (live ? 1 : 0)});
                if (live) flushLive();
                break;
            case 0x2A: {
                int type = p.length > 1 ? p[0] & 0xFF : 0x04;
                boolean on = p.length < 2 || p[1] != 0;
                reply(0x2A, p.length > 1 ? new byte[]{(byte) type, (byte) (on ? 1 : 0)} : new byte[]{1});
                int result = type == 0x08 ? 0x25 : type == 0x10 ? 0x26 : 0x24;
                if (on && measurements.containsKey(result)) sendResult(result, minuteOfDay());
                break;
            }
            case 0x33:
                reply(0x33, new byte[]{1});
                if (measurements.containsKey(0x32)) sendResult(0x32, minuteOfDay() * 60);
                break;
            default:                             // a setting (or data such as a notification): keep it
                settings.put(cmd, p);
        }
    }

    private byte[] bindAnswer() {
        int pact = Integer.parseInt(pactVersion.replace(".", ""));
        ByteBuffer b = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) bindState).put(ascii(pactVersion, 3)).put(ascii(firmware, 10)).put((byte) platform).put((byte) serialNumber);
        if (pact >= 26) b.put((byte) (serialNumber >> 8));
        b.putInt(functionConfig);
        if (pact >= 27) b.putInt(functionConfig1);
        b.put(ascii(uiVersion, 5));
        return Arrays.copyOf(b.array(), b.position());
    }

    private void sendHistory(int[] types, int bits) {
        for (int i = 0; i < types.length; i++) {
            if ((bits >> i & 1) == 0) continue;
            if (types[i] == 0x27) {
                reply(0x27, new byte[]{0, (byte) battery});
            } else if (types[i] == 0x28) {
                ByteBuffer b = ByteBuffer.allocate(28);
                b.put(ascii(pactVersion, 3)).put(ascii(firmware, 10)).put(ascii(uiVersion, 5)).put(ascii(releaseDate, 10));
                reply(0x28, b.array());
            } else {
                for (byte[] payload : history.getOrDefault(types[i], new ArrayList<>())) reply(types[i], payload);
            }
        }
    }

    private void sendResult(int type, int time) {
        Calendar c = Calendar.getInstance();
        int[] v = measurements.get(type);
        int[] item = new int[v.length + 1];
        item[0] = time;
        System.arraycopy(v, 0, item, 1, v.length);
        reply(type, day(type, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), item));
    }

    private static int minuteOfDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    private synchronized void flushLive() {
        for (byte[] f : liveQueue) reply(f[0] & 0xFF, Arrays.copyOfRange(f, 1, f.length));
        liveQueue.clear();
    }

    // ------------------------------------------------------------------ records a run gives

    /** A day payload (year, month, day, count, items) of a record type, e.g. 0x22 steps. */
    public static byte[] day(int type, int year, int month, int day, int[]... items) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(year - 2000);
        o.write(month);
        o.write(day);
        o.write(items.length);
        for (int[] item : items) write(o, ITEM.get(type), item);
        return o.toByteArray();
    }

    /** History of one day, sent when the app asks for the type with 0x29. */
    public void addDay(int type, int year, int month, int day, int[]... items) {
        history.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(day(type, year, month, day, items));
    }

    /** One record of 0x2E (sport summary, 15 fields) or 0x39 (shave record), sent for 0x2D. */
    public void addRecord(int type, int... fields) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        write(o, ITEM.get(type), fields);
        history.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(o.toByteArray());
    }

    /** A series of one sport (0x2F heart rates, 0x30/0x31 paces): start time, count, items. */
    public void addSeries(int type, int start, int[]... items) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        write(o, new int[]{4, 1}, new int[]{start, items.length});
        for (int[] item : items) write(o, ITEM.get(type), item);
        history.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(o.toByteArray());
    }

    /** Live record: sent at once while live data is on, else at the next 0x20. */
    public synchronized void pushLive(int type, int year, int month, int day, int[]... items) {
        byte[] payload = day(type, year, month, day, items);
        if (live) {
            reply(type, payload);
        } else {
            byte[] f = new byte[payload.length + 1];
            f[0] = (byte) type;
            System.arraycopy(payload, 0, f, 1, payload.length);
            liveQueue.add(f);
        }
    }

    // ------------------------------------------------------------------ the watch's own events

    public void findPhone() {
        event(0x80, 1);
    }

    /** 0 open, 1 and 3 take a picture, 2 close. */
    public void camera(int state) {
        event(0x81, state);
    }

    /** 0 play/pause, 1 volume up, 2 volume down, 3 next, 4 previous. */
    public void music(int action) {
        event(0x82, action);
    }

    /** 0 hang up. */
    public void call(int action) {
        event(0x83, action);
    }

    private void event(int cmd, int value) {
        send(cmd, new byte[]{(byte) value}, 0x02);
    }

    // ------------------------------------------------------------------ frames out

    private void reply(int cmd, byte[] payload) {
        send(cmd, payload, 0x01);
    }

    /** Builds the frame and notifies it in 20-byte pieces. */
    public synchronized void send(int cmd, byte[] payload, int flags) {
        byte[] f = new byte[6 + payload.length];
        f[0] = (byte) 0x9E;
        f[2] = (byte) (flags | (serial++ & 0x0F) << 3 | (f.length > 20 ? 0x04 : 0));
        f[3] = (byte) cmd;
        f[4] = (byte) payload.length;
        f[5] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, f, 6, payload.length);
        f[1] = checksum(f);
        for (int i = 0; i < f.length; i += 20) notifyApp(Arrays.copyOfRange(f, i, Math.min(i + 20, f.length)));
    }

    private void notifyApp(byte[] value) {
        if (gatt == null || !notifying.contains(notifyChar.getUuid())) {
            ops.add("dropped: notifications off");
            return;
        }
        notifyChar.setValue(value);
        appCallback.onCharacteristicChanged(gatt, notifyChar, value);
    }

    static byte checksum(byte[] frame) {
        byte c = 0;
        for (int i = 2; i < frame.length; i++) c += frame[i];
        return c;
    }

    private static void write(ByteArrayOutputStream o, int[] widths, int[] values) {
        for (int i = 0; i < widths.length; i++) {
            for (int k = 0; k < widths[i]; k++) o.write(values[i] >> (8 * k));
        }
    }

    private static byte[] ascii(String s, int len) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.US_ASCII), len);
    }

    private static byte[] bytes(int[] v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }
}
