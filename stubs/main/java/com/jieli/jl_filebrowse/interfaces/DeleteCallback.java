/*
 * Stand-in for the Jieli SDK's delete callback (vendor SDK, not served): one call per file, then
 * onFinish.
 */
package com.jieli.jl_filebrowse.interfaces;

import com.jieli.jl_filebrowse.bean.FileStruct;

public interface DeleteCallback {
    void onSuccess(FileStruct fileStruct);

    void onError(int code, FileStruct fileStruct);

    void onFinish();
}
