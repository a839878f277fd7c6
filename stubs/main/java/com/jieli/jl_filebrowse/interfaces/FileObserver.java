/*
 * Stand-in for the Jieli SDK's browse observer (vendor SDK, not served). The stand-in never calls
 * onSdCardStatusChange or OnFlayCallback; the app implements them.
 */
package com.jieli.jl_filebrowse.interfaces;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;

import java.util.List;

public interface FileObserver {
    void onFileReceiver(List<FileStruct> list);

    /** isEnd: the folder has no more entries. */
    void onFileReadStop(boolean isEnd);

    void onFileReadStart();

    void onFileReadFailed(int reason);

    void onSdCardStatusChange(List<SDCardBean> onlineCards);

    void OnFlayCallback(boolean flag);
}
