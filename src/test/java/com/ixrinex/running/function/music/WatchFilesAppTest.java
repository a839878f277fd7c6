package com.ixrinex.running.function.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.e_book.BookActivity;
import com.ixrinex.running.function.e_book.BookPresenter;
import com.jieli.standin.SimulatedWatch;
import com.jieli.watchtool.JLBluetoothHelper;
import com.ixrinex.watch.WatchGattShadow;

import android.net.Uri;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** J34 from the program's start: the bind brings the Jieli link up (functionConfig1 bit 0x02), Install's music and e-book rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class WatchFilesAppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    ProgramStart program;

    @After
    public void close() {
        if (program != null) program.close();
        System.clearProperty(SimulatedWatch.DIR_PROPERTY);
    }

    /** The text of the app's last MToast (a toast with its own view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(com.control.mndialoglibrary.R.id.tvShowToast)).getText().toString();
    }

    @Test
    public void songAndBookAreSentListedAndDeletedOverTheJieliLink() throws Exception {
        File dir = tmp.newFolder("watch");
        System.setProperty(SimulatedWatch.DIR_PROPERTY, dir.getPath());
        program = new ProgramStart();
        program.watch.functionConfig1 = 0x02;
        program.startMain();
        program.bind();
        ProgramStart.until(() -> JLBluetoothHelper.getInstance().getConnectDevice() != null);

        ProgramStart.click(program.main, R.id.ll_install_music);
        MusicActivity activity = program.next(MusicActivity.class);
        MusicPresenter presenter = ReflectionHelpers.getField(activity, "mPresenter");
        List<JLFileBean> listed = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mView"), "deviceList");
        byte[] bytes = new byte[40_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        File song = Files.write(tmp.getRoot().toPath().resolve("song.mp3"), bytes).toFile();
        presenter.startSendFile(song.getPath());   // 0xDC to the watch; its OK through ReceiveDataParse starts the transfer
        File onWatch = new File(dir, "MUSIC/song.mp3");
        ProgramStart.until(() -> "传输成功".equals(toast()) && listed.size() == 1);
        assertArrayEquals(bytes, Files.readAllBytes(onWatch.toPath()));
        assertEquals("song.mp3", listed.get(0).getFileName());

        presenter.deleteDeviceMusic(listed.get(0).getFileStruct());
        ProgramStart.until(() -> listed.isEmpty());
        assertEquals("删除成功", toast());
        assertFalse(onWatch.exists());
        program.back();

        ProgramStart.click(program.main, R.id.ll_install_book);   // e-books the same way
        BookActivity books = program.next(BookActivity.class);
        BookPresenter bookPresenter = ReflectionHelpers.getField(books, "mPresenter");
        List<JLFileBean> bookList = ReflectionHelpers.getField(ReflectionHelpers.getField(books, "mView"), "list");
        bookPresenter.fileResult(Uri.fromFile(song), "novel.txt");
        File book = new File(dir, "BOOKS/novel.txt");
        ProgramStart.until(() -> bookList.size() == 1);
        assertArrayEquals(bytes, Files.readAllBytes(book.toPath()));
        bookPresenter.deleteDeviceFile(List.of(bookList.get(0).getFileStruct()));
        ProgramStart.until(() -> bookList.isEmpty());
        assertFalse(book.exists());
    }
}
