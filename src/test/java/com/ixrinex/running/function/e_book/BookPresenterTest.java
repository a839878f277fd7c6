package com.ixrinex.running.function.e_book;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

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

/** J34 e-books: a picked .txt sent to the watch's BOOKS folder, listed, then deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookPresenterTest {
    @Rule
    public JieliWatch watch = new JieliWatch();
    private final List<FileStruct> listed = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();

    private final BookContract.View view = new BookContract.View() {
        public void setPresenter(BookContract.Presenter presenter) { }
        public void showAddDeviceFileDialog() { }
        public void showProgressDialog(int progress, String text) { shown.add(text); }
        public void dismissProgressDialog() { }
        public void showToast(String text) { shown.add(text); }
        public void callbackFileDir(List<FileStruct> files) { listed.clear(); listed.addAll(files); }
    };

    @Test
    public void bookIsSentListedAndDeleted() throws Exception {
        BookPresenter presenter = new BookPresenter(view);
        presenter.onLoadData();
        JieliWatch.idle();
        File picked = watch.phoneFile("picked", 25_000);
        presenter.fileResult(Uri.fromFile(picked), "novel.txt");
        JieliWatch.answerFileType();
        File onWatch = new File(watch.dir, "BOOKS/novel.txt");
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(onWatch.toPath()));
        assertTrue(shown.contains("正在向手表添加电子书  100%"));
        assertEquals("novel.txt", listed.get(0).getName());

        presenter.deleteDeviceFile(new ArrayList<>(listed));
        JieliWatch.idle();
        assertTrue(shown.contains("删除成功"));
        assertFalse(onWatch.exists());
        presenter.detachView();
    }
}
