package com.ixrinex.running.function.record;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixrinex.running.R;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J34 voice records: a listed record not yet on the phone is fetched on the first tap and played on the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordPlayPresenterTest {
    @Rule
    public JieliWatch watch = new JieliWatch();
    private final List<Object> seen = new ArrayList<>();

    private final RecordPlayContract.View view = new RecordPlayContract.View() {
        public void setPresenter(RecordPlayContract.Presenter presenter) { }
        public void showTvFileName(String fileName) { }
        public void showTvTime(String time) { }
        public void showImgResource(int id) { seen.add(id); }
        public void showAddDeviceFileToLocalityDialog(FileStruct fileStruct) { seen.add(fileStruct); }
        public void showProgressDialog(int progress, String msg) { }
        public void dismissProgressDialog() { }
        public void showToast(String msg) { }
    };

    private final RecordContract.View list = new RecordContract.View() {
        public void setPresenter(RecordContract.Presenter presenter) { }
        public void showTvNullFile() { }
        public void callbackFileDir(List<FileStruct> files) { }
        public void showLocalityFile(List<MusicInfo> files) { }
        public void showDeleteDeviceFileDialog(FileStruct fileBean) { }
        public void showAddDeviceFileToLocalityDialog(JLFileBean fileBean) { }
        public void showProgressDialog(int progress, String msg) { }
        public void dismissProgressDialog() { }
        public void showToast(String msg) { }
    };

    @Test
    public void recordIsFetchedThenPlayed() throws Exception {
        Files.copy(watch.phoneFile("voice", 30_000).toPath(), new File(watch.dir, "JL_REC/REC0003.wav").toPath());
        RecordPresenter records = new RecordPresenter(list);
        records.onLoadData();
        JieliWatch.idle();
        File local = new File(FileUtils.getPathDeviceRecordFile(RuntimeEnvironment.getApplication()), "REC0003.wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));

        RecordPlayPresenter presenter = new RecordPlayPresenter(view, "REC0003.wav");
        presenter.onLoadData();
        presenter.onStart();
        presenter.applyAudio();
        FileStruct asked = (FileStruct) seen.get(seen.size() - 1);
        assertEquals("REC0003.wav", asked.getName());
        presenter.getDeviceFile(asked);   // the dialog's OK
        JieliWatch.idle();
        assertEquals(30_000, local.length());

        presenter.applyAudio();
        JieliWatch.idle();
        assertEquals(R.mipmap.audio_pause, seen.get(seen.size() - 1));
        presenter.onStop();
        presenter.detachView();
        records.detachView();
    }
}
