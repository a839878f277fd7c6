package com.ixrinex.running.function.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.standin.SimulatedWatch;
import com.jieli.watchtool.JLBluetoothHelper;
import com.tool.library.FileUtils;

import org.junit.After;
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

/** J34 voice records: RecordPresenter lists JL_REC on the simulated watch and fetches a record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordPresenterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final List<String> names = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private final List<FileStruct> listed = new ArrayList<>();
    private BluetoothDevice device;

    private final RecordContract.View view = new RecordContract.View() {
        public void setPresenter(RecordContract.Presenter presenter) { }
        public void showTvNullFile() { }
        public void callbackFileDir(List<FileStruct> list) {
            names.clear();
            listed.clear();
            listed.addAll(list);
            for (FileStruct f : list) names.add(f.getName());
        }
        public void showLocalityFile(List<MusicInfo> list) { }
        public void showDeleteDeviceFileDialog(FileStruct fileBean) { }
        public void showAddDeviceFileToLocalityDialog(JLFileBean fileBean) { }
        public void showProgressDialog(int progress, String msg) { shown.add(msg); }
        public void dismissProgressDialog() { }
        public void showToast(String msg) { shown.add(msg); }
    };

    @After
    public void unlink() {
        JLBluetoothHelper.getInstance().disconnectDevice(device);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(SimulatedWatch.DIR_PROPERTY);
    }

    @Test
    public void recordsAreListedAndOneFetched() throws Exception {
        System.setProperty(SimulatedWatch.DIR_PROPERTY, tmp.newFolder("watch").getPath());
        byte[] voice = new byte[30_000];
        voice[29_999] = 9;
        Files.write(new File(SimulatedWatch.root(), "JL_REC/REC0002.wav").toPath(), voice);
        Files.write(new File(SimulatedWatch.root(), "JL_REC/REC0001.wav").toPath(), new byte[10]);
        JLBluetoothHelper.getInstance().init(RuntimeEnvironment.getApplication());
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:11:22:33:44:56");
        JLBluetoothHelper.getInstance().connectDevice(device);

        RecordPresenter presenter = new RecordPresenter(view);
        presenter.onLoadData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("REC0001.wav", "REC0002.wav"), names);

        presenter.getDeviceFile(listed.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        File local = new File(FileUtils.getPathDeviceRecordFile(RuntimeEnvironment.getApplication()), "REC0002.wav");
        assertArrayEquals(voice, Files.readAllBytes(local.toPath()));
        assertEquals("正在从手表加载录音  100%", shown.get(shown.size() - 2));
        assertEquals("传输成功", shown.get(shown.size() - 1));
        presenter.detachView();
    }
}
