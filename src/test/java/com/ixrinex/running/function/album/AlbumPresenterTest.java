package com.ixrinex.running.function.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixrinex.running.R;
import com.ixrinex.running.function.JieliWatch;
import com.ixrinex.running.utils.UIUtils;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.standin.SimulatedWatch;
import com.tool.library.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** J34 album: a picture goes to the watch as preview and full picture, is listed, fetched and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumPresenterTest {
    @Rule
    public JieliWatch watch = new JieliWatch();
    private final List<FileStruct> listed = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private final List<Integer> updated = new ArrayList<>();

    private final AlbumContract.View view = new AlbumContract.View() {
        public void setPresenter(AlbumContract.Presenter presenter) { }
        public void showDeleteDeviceFileDialog(FileStruct fileStruct) { }
        public void showProgressDialog(int progress, String text) { shown.add(text); }
        public void dismissProgressDialog() { }
        public void callbackFileDir(List<FileStruct> value) { listed.clear(); listed.addAll(value); }
        public void updateListFile(int position) { updated.add(position); }
        public void showToast(String text) { shown.add(text); }
    };

    private AlbumPresenter sendPicture() throws Exception {
        File picture = new File(watch.tmp.getRoot(), "picked.png");
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", picture);
        AlbumPresenter presenter = new AlbumPresenter(view);
        presenter.onLoadData();
        JieliWatch.idle();
        presenter.cutPhotoResult(picture.getPath());
        JieliWatch.answerFileType();   // preview
        JieliWatch.answerFileType();   // full picture
        return presenter;
    }

    @Test
    public void pictureIsSentFetchedAndDeleted() throws Exception {
        AlbumPresenter presenter = sendPicture();
        assertTrue(shown.contains("传输成功"));
        File[] previews = new File(watch.dir, "PHOTOS/PREVIEW").listFiles();
        File[] pictures = new File(watch.dir, "PHOTOS/NORMAL").listFiles();
        assertEquals(1, previews.length);
        assertEquals("origin_" + previews[0].getName(), pictures[0].getName());
        JieliWatch.await(() -> !listed.isEmpty());   // the folder walk steps on 2 s timers
        assertEquals(pictures[0].getName(), listed.get(0).getName());

        presenter.getDeviceFile(0);
        JieliWatch.idle();
        File fetched = new File(FileUtils.getPathDevicePhotosFile(RuntimeEnvironment.getApplication()), pictures[0].getName());
        assertArrayEquals(Files.readAllBytes(pictures[0].toPath()), Files.readAllBytes(fetched.toPath()));
        assertEquals(List.of(0), updated);

        presenter.deleteDeviceFile(listed.get(0));
        JieliWatch.idle();
        assertTrue(shown.contains("删除成功"));
        assertEquals(0, new File(watch.dir, "PHOTOS/PREVIEW").list().length);
        assertEquals(0, new File(watch.dir, "PHOTOS/NORMAL").list().length);
        presenter.detachView();
    }

    @Test
    public void fullWatchRefusesThePicture() throws Exception {
        System.setProperty(SimulatedWatch.CAPACITY_PROPERTY, "10");
        sendPicture().detachView();
        assertEquals(UIUtils.getString(R.string.transfer_fail), shown.get(shown.size() - 1));
        assertEquals(0, new File(watch.dir, "PHOTOS/PREVIEW").list().length);
    }
}
