package com.ixrinex.running.single;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;


import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.standin.SimulatedWatch;
import com.jieli.watchtool.JLBluetoothHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J34 on the Jieli link: JieLiFileOperate moving files to, from and off the simulated watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JieLiFileOperateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File watch;
    private final List<String> events = new ArrayList<>();
    private final List<FileStruct> folders = new ArrayList<>();
    private final List<FileStruct> files = new ArrayList<>();
    private final JieLiFileOperate op = JieLiFileOperate.getInstance();
    private BluetoothDevice device;

    private final TaskListener task = new TaskListener() {
        public void onBegin() { events.add("begin"); }
        public void onProgress(int p) { events.add("progress " + p); }
        public void onFinish() { events.add("finish"); }
        public void onError(int code, String message) { events.add("error " + code); }
        public void onCancel(int reason) { events.add("cancel"); }
    };

    private final JieLiFileOperate.ReadFileListener reader = new JieLiFileOperate.ReadFileListener() {
        public void onSdCardStatusChange(List<SDCardBean> sdCards) { }
        public void onFileReadStart() { }
        public void onFileReadStop(boolean b) { }
        public void onFileReadFailed(int code) { events.add("read failed " + code); }
        public void onFileReceiver(List<FileStruct> list) { files.addAll(list); }
        public void onFolderReceiver(List<FileStruct> list) { folders.addAll(list); }
        public void OnFlayCallback(boolean success) { }
    };

    @Before
    public void linkWatch() throws Exception {
        watch = tmp.newFolder("watch");
        System.setProperty(SimulatedWatch.DIR_PROPERTY, watch.getPath());
        JLBluetoothHelper.getInstance().init(RuntimeEnvironment.getApplication());
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:11:22:33:44:55");
        JLBluetoothHelper.getInstance().connectDevice(device);
        op.addFileObserver(reader);
        idle();
    }

    @After
    public void unlink() {
        op.removeFileObserver(reader);
        JLBluetoothHelper.getInstance().disconnectDevice(device);
        idle();
        System.clearProperty(SimulatedWatch.DIR_PROPERTY);
        System.clearProperty(SimulatedWatch.CAPACITY_PROPERTY);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File local(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 7);
        return Files.write(tmp.getRoot().toPath().resolve(name), bytes).toFile();
    }

    /** Lists the root, then opens the named folder as the presenters do. */
    private void open(String folder) {
        folders.clear();
        files.clear();
        op.cleanCache();
        op.readFileList();
        idle();
        op.browseNext(folders.indexOf(named(folders, folder)));
        idle();
    }

    private static FileStruct named(List<FileStruct> list, String name) {
        return list.stream().filter(f -> f.getName().equals(name)).findFirst().orElse(null);
    }

    @Test
    public void songIsSentListedAndDeleted() throws Exception {
        File song = local("song.mp3", 40_000);
        op.startSendFile(song.getPath(), task);
        idle();
        assertEquals("begin", events.get(0));
        assertEquals("progress 100", events.get(events.size() - 2));
        assertEquals("finish", events.get(events.size() - 1));
        File onWatch = new File(watch, "MUSIC/song.mp3");
        assertArrayEquals(Files.readAllBytes(song.toPath()), Files.readAllBytes(onWatch.toPath()));

        open("MUSIC");
        assertEquals(4, folders.size());
        assertEquals(1, files.size());
        assertEquals("song.mp3", op.getFileStructList().get(0).getName());

        List<String> deleted = new ArrayList<>();
        op.deleteFile(new ArrayList<>(op.getFileStructList()), new DeleteCallback() {
            public void onSuccess(FileStruct f) { deleted.add(f.getName()); }
            public void onError(int code, FileStruct f) { deleted.add("error " + code); }
            public void onFinish() { deleted.add("finish"); }
        });
        idle();
        assertEquals(List.of("song.mp3", "finish"), deleted);
        assertFalse(onWatch.exists());
    }

    @Test
    public void pictureIsFetchedByCluster() throws Exception {
        File picture = local("origin_1.jpg", 20_000);
        SimulatedWatch.root();
        Files.copy(picture.toPath(), new File(watch, "PHOTOS/NORMAL/origin_1.jpg").toPath());
        open("PHOTOS");
        op.browseNext(named(folders, "NORMAL"));
        idle();
        File fetched = new File(tmp.newFolder("phone"), "origin_1.jpg");
        op.startReadFileByCluster(fetched.getPath(), named(files, "origin_1.jpg"), task);
        idle();
        assertEquals("finish", events.get(events.size() - 1));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(fetched.toPath()));
    }

    @Test
    public void fullWatchRefusesABook() throws Exception {
        System.setProperty(SimulatedWatch.CAPACITY_PROPERTY, "10000");
        op.startSendFile(local("novel.txt", 20_000).getPath(), task, true);
        idle();
        assertEquals(List.of("begin", "error " + SimulatedWatch.ERR_NO_SPACE), events);
        assertFalse(new File(watch, "BOOKS/novel.txt").exists());
        assertTrue(new File(watch, "BOOKS").isDirectory());
    }
}
