/*
 * Pairs the album view and presenter interfaces. The presenter drives device file listing,
 * download, deletion and transfer. The view renders the results as lists, dialogs and toasts.
 */
package com.ixrinex.running.function.album;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface AlbumContract {
    abstract interface View extends IView<Presenter> {


        void showDeleteDeviceFileDialog(FileStruct fileStruct);

        /**
         * AlbumFragment passes the int on to its progress dialog as the maximum.
         */
        void showProgressDialog(int progress, String text);

        void dismissProgressDialog();

        void callbackFileDir(List<FileStruct> value);

        /**
         * The position is an index into the view's current file list.
         */
        void updateListFile(int position);

        void showToast(String text);
    }


    interface Presenter extends IPresenter {
        void detachView();

        void deleteDeviceFile(FileStruct fileStruct);

        void stopFileSend();

        PictureSize getPictureSize();

        /**
         * The position indexes the same list that updateListFile later refreshes.
         */
        void getDeviceFile(int position);

        /**
         * Receives the path of the cropped photo chosen by the user.
         */
        void cutPhotoResult(String path);
    }
}
