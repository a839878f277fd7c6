/*
 * Takes the album's error path: the watch's capacity is set too small for the picture. The
 * JieliWatch rule gives each test simulated watch storage in a temporary folder and links it
 * before the test. The stub view collects progress texts and toasts in the order they come, and
 * the last one must be the transfer failure. The watch's preview folder must stay empty.
 */
package com.ixrinex.running.function.album;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixrinex.running.R;
import com.ixrinex.running.function.JieliWatch;
import com.ixrinex.running.utils.UIUtils;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.standin.SimulatedWatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Album, the error path: a watch too full for the picture refuses the transfer (the rest: WatchFilesAppTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumPresenterTest {
    /**
     * The rule links the watch before the test and clears the capacity property after it.
     */
    @Rule
    public JieliWatch watch = new JieliWatch();
    private final List<String> shown = new ArrayList<>();

    private final AlbumContract.View view = new AlbumContract.View() {
        public void setPresenter(AlbumContract.Presenter presenter) { }
        public void showDeleteDeviceFileDialog(FileStruct fileStruct) { }
        public void showProgressDialog(int progress, String text) { shown.add(text); }
        public void dismissProgressDialog() { }
        public void callbackFileDir(List<FileStruct> value) { }
        public void updateListFile(int position) { }
        public void showToast(String text) { shown.add(text); }
    };

    @Test
    public void fullWatchRefusesThePicture() throws Exception {
        // Set before the presenter loads, so the link sees the small capacity.
        System.setProperty(SimulatedWatch.CAPACITY_PROPERTY, "10");
        File picture = new File(watch.tmp.getRoot(), "picked.png");
        // A 40 by 50 RGB picture written into the temporary folder stands as the picked photo.
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", picture);
        AlbumPresenter presenter = new AlbumPresenter(view);
        presenter.onLoadData();
        JieliWatch.idle();
        presenter.cutPhotoResult(picture.getPath());
        JieliWatch.answerFileType();   // the watch's OK to 0xDC; the preview's transfer is then refused
        // Detached before asserting, so nothing more reaches the view.
        presenter.detachView();
        assertEquals(UIUtils.getString(R.string.transfer_fail), shown.get(shown.size() - 1));
        // The refused transfer leaves no file in the watch's preview folder.
        assertEquals(0, new File(watch.dir, "PHOTOS/PREVIEW").list().length);
    }
}
