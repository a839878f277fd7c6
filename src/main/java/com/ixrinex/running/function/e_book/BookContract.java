/*
 * Contract between the e-book screen and its presenter. The view hands over picked files, send
 * cancellation and delete requests, and the presenter reports back through dialogs, progress,
 * toasts and the device file listing.
 */
package com.ixrinex.running.function.e_book;

import android.net.Uri;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface BookContract {
    interface Presenter extends IPresenter{
        void fileResult(Uri uri, String name);

        void browseNext();

        void stopFileSend();

        void detachView();

        void deleteDeviceFile(List<FileStruct> fileData);
    }

    interface View extends IView<BookContract.Presenter> {
        void showAddDeviceFileDialog();

        void showProgressDialog(int progress, String string);

        void dismissProgressDialog();

        void showToast(String s);

        void callbackFileDir(List<FileStruct> fileData);
    }
}
