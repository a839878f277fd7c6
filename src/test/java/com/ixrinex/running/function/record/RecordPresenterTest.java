/*
 * Tests RecordPresenter against a simulated Jieli watch provided by the JieliWatch rule. Two .wav
 * files are written into the watch's JL_REC folder, the presenter lists them into the recording
 * view, then fetches the second one. JieliWatch.idle after each step lets the asynchronous work
 * finish before the checks. The fetched copy must match byte for byte, and the last two messages
 * shown must be the 100% progress text and the success toast.
 */
package com.ixrinex.running.function.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.function.JieliWatch;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.tool.library.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Voice records: RecordPresenter lists JL_REC on the simulated watch and fetches a record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordPresenterTest {
    /**
     * The rule provides the watch folder and phoneFile, and JieliWatch.idle is called after each
     * step.
     */
    @Rule
    public JieliWatch watch = new JieliWatch();
    /**
     * callbackFileDir clears before adding, so this holds only the latest listing.
     */
    private final List<FileStruct> listed = new ArrayList<>();
    /**
     * Progress texts and toasts share one list in call order, so the last two entries show how the
     * transfer ended.
     */
    private final List<String> shown = new ArrayList<>();

    private final RecordContract.View view = new RecordContract.View() {
        public void setPresenter(RecordContract.Presenter presenter) { }
        public void showTvNullFile() { }
        public void callbackFileDir(List<FileStruct> list) { listed.clear(); listed.addAll(list); }
        public void showLocalityFile(List<MusicInfo> list) { }
        public void showDeleteDeviceFileDialog(FileStruct fileBean) { }
        public void showAddDeviceFileToLocalityDialog(JLFileBean fileBean) { }
        public void showProgressDialog(int progress, String msg) { shown.add(msg); }
        public void dismissProgressDialog() { }
        public void showToast(String msg) { shown.add(msg); }
    };

    @Test
    public void recordsAreListedAndOneFetched() throws Exception {
        // The voice bytes are kept in memory so the fetched copy can be compared with them.
        byte[] voice = Files.readAllBytes(watch.phoneFile("voice", 30_000).toPath());
        Files.write(new File(watch.dir, "JL_REC/REC0002.wav").toPath(), voice);
        // REC0001 is written after REC0002 but must be listed first, so the listing is in name
        // order, not write order.
        Files.write(new File(watch.dir, "JL_REC/REC0001.wav").toPath(), new byte[10]);

        RecordPresenter presenter = new RecordPresenter(view);
        presenter.onLoadData();
        JieliWatch.idle();
        assertEquals("REC0001.wav", listed.get(0).getName());
        assertEquals("REC0002.wav", listed.get(1).getName());

        presenter.getDeviceFile(listed.get(1));
        JieliWatch.idle();
        // The fetched record is looked up under the same file name in the app's device-record
        // folder.
        File local = new File(FileUtils.getPathDeviceRecordFile(RuntimeEnvironment.getApplication()), "REC0002.wav");
        assertArrayEquals(voice, Files.readAllBytes(local.toPath()));
        assertEquals("正在从手表加载录音  100%", shown.get(shown.size() - 2));
        assertEquals("传输成功", shown.get(shown.size() - 1));
        presenter.detachView();
    }
}
