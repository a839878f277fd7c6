package com.ixrinex.running.function.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.function.JieliWatch;
import com.jieli.jl_filebrowse.bean.FileStruct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J34 music: a song sent to the watch's MUSIC folder, listed, then deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPresenterTest {
    @Rule
    public JieliWatch watch = new JieliWatch();
    private final List<FileStruct> listed = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();

    private final MusicContract.View view = new MusicContract.View() {
        public void setPresenter(MusicContract.Presenter presenter) { }
        public void showToast(String message) { shown.add(message); }
        public void showDeviceMusicPage() { }
        public boolean isLocalityMusicPage() { return false; }
        public void showLocalityMusic(List<MusicInfo> musicList) { }
        public void showDeleteDeviceMusicDialog(FileStruct bean) { }
        public void showAddDeviceMusicDialog(MusicInfo musicInfo) { }
        public void callbackFileDir(List<FileStruct> files) { listed.clear(); listed.addAll(files); }
        public void showProgressDialog(int progress, String text) { shown.add(text); }
        public void dismissProgressDialog() { }
        public void showSendMusicProgress(int progress) { }
        public void hideSendMusicProgress() { }
    };

    @Test
    public void songIsSentListedAndDeleted() throws Exception {
        MusicPresenter presenter = new MusicPresenter(view);
        presenter.onLoadData();
        JieliWatch.idle();
        File song = watch.phoneFile("song.mp3", 40_000);
        presenter.startSendFile(song.getPath());
        JieliWatch.answerFileType();
        assertTrue(shown.contains("正在向手表添加音乐  100%"));
        assertTrue(shown.contains("传输成功"));
        File onWatch = new File(watch.dir, "MUSIC/song.mp3");
        assertArrayEquals(Files.readAllBytes(song.toPath()), Files.readAllBytes(onWatch.toPath()));
        assertEquals("song.mp3", listed.get(0).getName());

        presenter.deleteDeviceMusic(listed.get(0));
        JieliWatch.idle();
        assertTrue(shown.contains("删除成功"));
        assertFalse(onWatch.exists());
        assertTrue(listed.isEmpty());
        presenter.detachView();
    }
}
