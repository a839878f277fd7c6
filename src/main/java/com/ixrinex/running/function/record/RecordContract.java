/*
 * Declares the view and presenter pair for the recording list screen. The presenter fetches device
 * and local files and deletes or copies device files. It reports back through the view's list,
 * dialog, progress and toast callbacks.
 */
package com.ixrinex.running.function.record;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface RecordContract {
    interface View extends IView <Presenter> {
        void showTvNullFile();

        void callbackFileDir(List<FileStruct> fileStructList);

        void showLocalityFile(List<MusicInfo> list);

        void showDeleteDeviceFileDialog(FileStruct fileBean);

        void showAddDeviceFileToLocalityDialog(JLFileBean fileBean);

        void showProgressDialog(int progress, String msg);

        void dismissProgressDialog();

        void showToast(String msg);
    }

    interface Presenter extends IPresenter {
        void browseNext();

        void getDeviceFileList();

        void getLocalityFile();

        void deleteDeviceFile(FileStruct fileBean);

        void getDeviceFile(FileStruct fileBean);

        /**
         * The fragment calls this from onDestroyView, just before it drops its presenter
         * reference.
         */
        void detachView();
    }
}
