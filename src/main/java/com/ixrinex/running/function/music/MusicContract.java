/*
 * Declares the two halves of the music screen. The view shows local music, device file listings,
 * confirmation dialogs and send progress. The presenter browses device files, reads local music,
 * deletes device files, and starts or stops sending a file given by path.
 */
package com.ixrinex.running.function.music;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface MusicContract {
    interface View extends IView<Presenter> {

        void showToast(String message);

        void showDeviceMusicPage();

        boolean isLocalityMusicPage();

        void showLocalityMusic(List<MusicInfo> musicList);

        /**
         * Receives the device file the delete dialog acts on.
         */
        void showDeleteDeviceMusicDialog(FileStruct bean);

        /**
         * Receives the local track the add dialog would send.
         */
        void showAddDeviceMusicDialog(MusicInfo musicInfo);

        void callbackFileDir(List<FileStruct> fileStringList);

        void showProgressDialog(int sateType, String progress);

        void dismissProgressDialog();

        void showSendMusicProgress(int progress);

        void hideSendMusicProgress();
    }

    interface Presenter extends IPresenter {

        void browseNext();

        void getLocalityMusic();

        void deleteDeviceMusic(FileStruct bean);

        /**
         * Takes a file path, unlike the dial flow, which downloads bytes first.
         */
        void startSendFile(String musicPath);

        void stopFileSend();

        void detachView();
    }
}
