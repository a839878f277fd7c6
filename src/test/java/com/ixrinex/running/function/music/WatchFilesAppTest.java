/*
 * Runs file transfers between the app and a simulated watch whose storage is a temporary folder,
 * reached through the JLBluetoothHelper link that binding brings up. Each test calls start(),
 * opens a screen from Install, and drives either its presenter (taken by reflection) or its rows.
 * It then checks both the view's live list and the files under the folder. Music and e-books are
 * sent and deleted, a picture is sent, fetched back and deleted, and a voice record is fetched and
 * played.
 */
package com.ixrinex.running.function.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrinex.running.ProgramRun;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.Screens;
import com.ixrinex.running.function.album.AlbumActivity;
import com.ixrinex.running.function.album.AlbumPresenter;
import com.ixrinex.running.function.e_book.BookActivity;
import com.ixrinex.running.function.e_book.BookPresenter;
import com.ixrinex.running.function.record.RecordActivity;
import com.ixrinex.running.function.record.RecordPlayActivity;
import com.ixrinex.running.single.PlayAudioFile;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import com.tool.library.FileUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

/** From the program's start: the bind brings the Jieli link up (functionConfig1 bit 0x02), Install's music, e-book, album and voice-record rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class WatchFilesAppTest {
    /**
     * A fresh folder per test, removed by JUnit afterwards, holds the watch's storage and the
     * local sample files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    ProgramStart program;

    @After
    public void close() {
        // The null check covers a test that stops in start() before program is set, and clearing
        // the property keeps the next test from seeing this folder.
        if (program != null) program.close();
        System.clearProperty(SimulatedWatch.DIR_PROPERTY);
    }

    /** The program started and bound, the Jieli link up to the stand-in's storage in the returned folder. */
    private File start() throws Exception {
        File dir = tmp.newFolder("watch");
        // The folder property is set before the program is created, and close() clears it again.
        System.setProperty(SimulatedWatch.DIR_PROPERTY, dir.getPath());
        program = new ProgramStart();
        com.blankj.utilcode.util.Utils.init(program.app);   // as its provider does at the app's start: UIUtils finds this run's App
        program.watch.functionConfig1 = 0x02;
        program.startMain();
        program.bind();
        // Returns only once JLBluetoothHelper reports a connected device, so the file commands
        // below start with the link up.
        ProgramStart.until(() -> JLBluetoothHelper.getInstance().getConnectDevice() != null);
        return dir;
    }

    @Test
    public void songAndBookAreSentListedAndDeletedOverTheJieliLink() throws Exception {
        File dir = start();

        ProgramStart.click(program.main, R.id.ll_install_music);
        MusicActivity activity = program.next(MusicActivity.class);
        // The presenter and the view's deviceList are read once by reflection, and the later size
        // checks rely on the view changing this same list object.
        MusicPresenter presenter = ReflectionHelpers.getField(activity, "mPresenter");
        List<JLFileBean> listed = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mView"), "deviceList");
        byte[] bytes = new byte[40_000];
        // The pattern is varied (i * 7 cut to a byte) rather than zeros, so a misplaced chunk
        // shows up in the byte comparison.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        File song = Files.write(tmp.getRoot().toPath().resolve("song.mp3"), bytes).toFile();
        presenter.startSendFile(song.getPath());   // 0xDC to the watch; its OK through ReceiveDataParse starts the transfer
        File onWatch = new File(dir, "MUSIC/song.mp3");
        // The toast alone does not end the wait; the listed row must also appear.
        ProgramStart.until(() -> "传输成功".equals(ProgramRun.toastText()) && listed.size() == 1);
        assertArrayEquals(bytes, Files.readAllBytes(onWatch.toPath()));
        assertEquals("song.mp3", listed.get(0).getFileName());

        // Deletion goes through the row's file struct, after which the list empties and the stored
        // file is gone.
        presenter.deleteDeviceMusic(listed.get(0).getFileStruct());
        ProgramStart.until(() -> listed.isEmpty());
        assertEquals("删除成功", ProgramRun.toastText());
        assertFalse(onWatch.exists());
        program.back();

        ProgramStart.click(program.main, R.id.ll_install_book);   // e-books the same way
        BookActivity books = program.next(BookActivity.class);
        BookPresenter bookPresenter = ReflectionHelpers.getField(books, "mPresenter");
        List<JLFileBean> bookList = ReflectionHelpers.getField(ReflectionHelpers.getField(books, "mView"), "list");
        // The song's bytes are sent as a book: the content comes from the Uri and the name
        // novel.txt from the second argument, so the file lands as BOOKS/novel.txt.
        bookPresenter.fileResult(Uri.fromFile(song), "novel.txt");
        File book = new File(dir, "BOOKS/novel.txt");
        ProgramStart.until(() -> bookList.size() == 1);
        assertArrayEquals(bytes, Files.readAllBytes(book.toPath()));
        bookPresenter.deleteDeviceFile(List.of(bookList.get(0).getFileStruct()));
        ProgramStart.until(() -> bookList.isEmpty());
        assertFalse(book.exists());
    }

    @Test
    public void pictureIsSentFetchedAndDeletedOverTheJieliLink() throws Exception {
        File dir = start();
        ProgramStart.click(program.main, R.id.ll_install_album);
        AlbumActivity activity = program.next(AlbumActivity.class);
        AlbumPresenter presenter = ReflectionHelpers.getField(activity, "mPresenter");
        Object view = ReflectionHelpers.getField(activity, "mView");
        List<JLFileBean> listed = ReflectionHelpers.getField(view, "list");
        File picked = tmp.newFile("picked.png");
        // A 40 by 50 PNG is the picked picture handed to the crop result.
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", picked);
        presenter.cutPhotoResult(picked.getPath());   // preview, then full picture, each after the watch's OK to 0xDC
        ProgramStart.until(() -> "传输成功".equals(ProgramRun.toastText()) && listed.size() == 1);   // the folder walk steps on 2 s timers
        // The full picture's name on the watch is read from the listed row, under PHOTOS/NORMAL.
        File onWatch = new File(dir, "PHOTOS/NORMAL/" + listed.get(0).getFileName());
        // The preview goes to its own folder, one file for one picture.
        assertEquals(1, new File(dir, "PHOTOS/PREVIEW").list().length);

        File local = new File(listed.get(0).getFilePath());   // the phone's copy goes; a tap on the row fetches it
        assertTrue(local.delete());
        Screens.row(ReflectionHelpers.getField(view, "rvAlbum"), 0).performClick();
        // The fetch counts as done once the local file reaches the stored file's length, and the
        // bytes are then compared in full.
        ProgramStart.until(() -> local.length() == onWatch.length());
        assertArrayEquals(Files.readAllBytes(onWatch.toPath()), Files.readAllBytes(local.toPath()));

        presenter.deleteDeviceFile(listed.get(0).getFileStruct());
        ProgramStart.until(() -> listed.isEmpty());
        assertEquals("删除成功", ProgramRun.toastText());
        assertFalse(onWatch.exists());
        // Deleting the picture also removes its preview.
        assertEquals(0, new File(dir, "PHOTOS/PREVIEW").list().length);
    }

    @Test
    public void recordIsListedFetchedAndPlayedOverTheJieliLink() throws Exception {
        start();
        byte[] voice = new byte[30_000];
        for (int i = 0; i < voice.length; i++) voice[i] = (byte) (i * 7);
        // The record is written straight into the simulated storage, which start() has pointed at
        // the temp folder, before the record screen lists it.
        Files.write(new File(SimulatedWatch.root(), "JL_REC/REC0001.wav").toPath(), voice);
        ProgramStart.click(program.main, R.id.ll_install_record);
        RecordActivity records = program.next(RecordActivity.class);
        Object view = ReflectionHelpers.getField(records, "mView");
        List<JLFileBean> listed = ReflectionHelpers.getField(view, "deviceList");
        ProgramStart.until(() -> listed.size() == 1);
        Screens.row(ReflectionHelpers.getField(view, "rvDeviceList"), 1).performClick();   // row 0 is the header

        RecordPlayActivity play = program.next(RecordPlayActivity.class);
        File local = new File(FileUtils.getPathDeviceRecordFile(program.app), "REC0001.wav");
        // ShadowMediaPlayer needs media info registered for a data source before it can play it.
        // This gives the fetched file a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ProgramStart.click(play, R.id.img_record_play_apply);   // not on the phone yet: the dialog offers to fetch it
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        // The fetch is complete once the local copy has all 30000 bytes.
        ProgramStart.until(() -> local.length() == voice.length);
        assertArrayEquals(voice, Files.readAllBytes(local.toPath()));
        ProgramStart.click(play, R.id.img_record_play_apply);
        // The player inside PlayAudioFile is read by reflection to confirm that the second click
        // started playback.
        assertTrue(ReflectionHelpers.<android.media.MediaPlayer>getField(PlayAudioFile.getInstance(), "mMediaPlayer").isPlaying());
    }
}
