/*
 * Stand-in, not vendor code: the simulated watch behind the stand-ins for the Jieli SDK
 * (com.jieli.bluetooth_connect, jl_filebrowse, jl_rcsp.task, jl_bt_ota), which no registry serves.
 * Its storage is a real directory: the system property jieli.watch.dir (default
 * java.io.tmpdir/jl-watch) holding the folders MUSIC, JL_REC, BOOKS and PHOTOS/PREVIEW,
 * PHOTOS/NORMAL. jieli.watch.capacity sets the storage size in bytes (default 64 MiB).
 * The real watch learns where a received file goes from the file-type command the app sends
 * before it (0xDC); the stand-in can't see that command and files by name instead: audio to MUSIC,
 * .txt to BOOKS, pictures to PHOTOS/NORMAL when named origin_*, else to PHOTOS/PREVIEW.
 * A firmware image sent by the upgrade screen is kept as .firmware (hidden from browsing).
 */
package com.jieli.standin;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SimulatedWatch {
    public static final String DIR_PROPERTY = "jieli.watch.dir";
    public static final String CAPACITY_PROPERTY = "jieli.watch.capacity";
    /** The watch's one storage card. */
    public static final int DEV_HANDLER = 1;

    public static final int ERR_OFFLINE = 1;
    public static final int ERR_NOT_FOUND = 2;
    public static final int ERR_IO = 3;
    public static final int ERR_NO_SPACE = 4;
    public static final int ERR_UNSUPPORTED = 5;

    private static final String[] FOLDERS = {"MUSIC", "JL_REC", "BOOKS", "PHOTOS/PREVIEW", "PHOTOS/NORMAL"};
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "wma", "flac", "aac", "m4a", "ape");
    private static final List<String> PICTURE = Arrays.asList("jpg", "jpeg", "png", "bmp");

    private static BluetoothDevice linkedDevice;
    private static final Map<String, Integer> clusters = new HashMap<>();

    private SimulatedWatch() {
    }

    public static File root() {
        File root = new File(System.getProperty(DIR_PROPERTY, new File(System.getProperty("java.io.tmpdir"), "jl-watch").getPath()));
        for (String folder : FOLDERS) {
            new File(root, folder).mkdirs();
        }
        return root;
    }

    /** The device the Jieli link holds, or null: the storage is online only while linked. */
    public static synchronized BluetoothDevice linkedDevice() {
        return linkedDevice;
    }

    public static synchronized void setLinkedDevice(BluetoothDevice device) {
        linkedDevice = device;
    }

    public static long freeSpace() {
        long capacity = Long.getLong(CAPACITY_PROPERTY, 64L << 20);
        return capacity - used(root());
    }

    private static long used(File dir) {
        long sum = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                sum += f.isDirectory() ? used(f) : f.length();
            }
        }
        return sum;
    }

    /** The folder a received file of this name goes to, or null for a kind the watch doesn't take. */
    public static File folderFor(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (AUDIO.contains(ext)) return new File(root(), "MUSIC");
        if (ext.equals("txt")) return new File(root(), "BOOKS");
        if (PICTURE.contains(ext)) return new File(root(), name.startsWith("origin_") ? "PHOTOS/NORMAL" : "PHOTOS/PREVIEW");
        return null;
    }

    /** Folders first, then files, each by name; hidden names left out. */
    public static List<File> list(File dir) {
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] all = dir.listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File f : all) {
                if (!f.getName().startsWith(".")) (f.isDirectory() ? dirs : files).add(f);
            }
        }
        dirs.addAll(files);
        return dirs;
    }

    /** A file's number on the card, given on first sight and kept while the file keeps its path. */
    public static synchronized int clusterOf(File file) {
        Integer cluster = clusters.get(file.getPath());
        if (cluster == null) {
            cluster = clusters.size() + 1;
            clusters.put(file.getPath(), cluster);
        }
        return cluster;
    }

    public static synchronized File fileOfCluster(int cluster) {
        for (Map.Entry<String, Integer> e : clusters.entrySet()) {
            if (e.getValue() == cluster && new File(e.getKey()).isFile()) return new File(e.getKey());
        }
        return null;
    }

    /** The first file of this name on the card, folders searched in browse order. */
    public static File findByName(File dir, String name) {
        for (File f : list(dir)) {
            File found = f.isDirectory() ? findByName(f, name) : (f.getName().equals(name) ? f : null);
            if (found != null) return found;
        }
        return null;
    }

    public static File firmwareFile() {
        return new File(root(), ".firmware");
    }

    /** Everything the watch answers arrives on the main thread, after the call that asked. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
