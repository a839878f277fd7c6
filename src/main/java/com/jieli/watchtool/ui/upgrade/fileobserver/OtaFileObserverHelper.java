package com.jieli.watchtool.ui.upgrade.fileobserver;

import android.os.FileObserver;

/**
 * Watches the folder of upgrade files: the listener runs, on the observer's thread, whenever a
 * file there is written, moved or deleted. One folder at a time.
 */
public class OtaFileObserverHelper {
    private static OtaFileObserverHelper instance;
    private FileObserver mFileObserver;

    public static synchronized OtaFileObserverHelper getInstance() {
        if (instance == null) {
            instance = new OtaFileObserverHelper();
        }
        return instance;
    }

    public void startObserver(String dirPath, Runnable onChange) {
        destroy();
        mFileObserver = new FileObserver(dirPath, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO
                | FileObserver.MOVED_FROM | FileObserver.DELETE) {
            @Override
            public void onEvent(int event, String path) {
                onChange.run();
            }
        };
        mFileObserver.startWatching();
    }

    public void destroy() {
        if (mFileObserver != null) {
            mFileObserver.stopWatching();
            mFileObserver = null;
        }
    }
}
