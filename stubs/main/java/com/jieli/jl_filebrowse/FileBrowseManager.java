/*
 * Stand-in for the Jieli SDK's FileBrowseManager (vendor SDK, not served): browses the simulated
 * watch's card (com.jieli.standin.SimulatedWatch) while the Jieli link holds the watch.
 * A folder is read in pages of up to PAGE_SIZE entries, folders before files and never both in one
 * page; its first read always delivers a page, even an empty one, and a read past its end only
 * reports onFileReadStop(true). Observers hear everything on the main thread.
 */
package com.jieli.jl_filebrowse;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.standin.SimulatedWatch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileBrowseManager {
    private static final int PAGE_SIZE = 10;

    private static FileBrowseManager instance;

    private final List<FileObserver> observers = new ArrayList<>();
    private final SDCardBean card = new SDCardBean(SimulatedWatch.DEV_HANDLER);
    private Folder current;

    public static synchronized FileBrowseManager getInstance() {
        if (instance == null) {
            instance = new FileBrowseManager();
        }
        return instance;
    }

    private boolean online(SDCardBean sdCard) {
        return SimulatedWatch.linkedDevice() != null && sdCard != null && sdCard.getDevHandler() == card.getDevHandler();
    }

    public List<SDCardBean> getOnlineDev() {
        return SimulatedWatch.linkedDevice() == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(card));
    }

    public Folder getCurrentReadFile(SDCardBean sdCard) {
        if (current == null) {
            current = new Folder(SimulatedWatch.root(), null);
        }
        return current;
    }

    /** Reads the next page of the current folder. */
    public void loadMore(SDCardBean sdCard) {
        if (!online(sdCard)) {
            notify(o -> o.onFileReadFailed(SimulatedWatch.ERR_OFFLINE));
            return;
        }
        Folder folder = getCurrentReadFile(sdCard);
        List<File> entries = SimulatedWatch.list(folder.getDir());
        int from = folder.getChildFileStructs().size();
        if (folder.isRead() && from >= entries.size()) {
            notify(o -> o.onFileReadStop(true));
            return;
        }
        List<FileStruct> page = new ArrayList<>();
        for (int i = from; i < entries.size() && page.size() < PAGE_SIZE; i++) {
            File f = entries.get(i);
            if (!page.isEmpty() && page.get(0).isFile() != f.isFile()) break;
            page.add(new FileStruct(f, (short) (i + 1), SimulatedWatch.clusterOf(f)));
        }
        folder.setRead();
        folder.getChildFileStructs().addAll(page);
        boolean end = from + page.size() >= entries.size();
        notify(o -> {
            o.onFileReadStart();
            o.onFileReceiver(new ArrayList<>(page));
            o.onFileReadStop(end);
        });
    }

    /** Enters the folder and reads its first page. */
    public void appenBrowse(FileStruct folder, SDCardBean sdCard) {
        current = new Folder(folder.getPath(), getCurrentReadFile(sdCard));
        loadMore(sdCard);
    }

    /** Goes up one folder, and reads it again from its start when reload is set. */
    public void backBrowse(SDCardBean sdCard, boolean reload) {
        Folder parent = getCurrentReadFile(sdCard).getParent();
        if (parent == null) return;
        current = new Folder(parent.getDir(), parent.getParent());
        if (reload) loadMore(sdCard);
    }

    /** Deletes each file wherever it lies on the card; the flag is not acted on. */
    public void deleteFile(SDCardBean sdCard, List<FileStruct> files, boolean flag, DeleteCallback callback) {
        boolean online = online(sdCard);
        List<FileStruct> list = new ArrayList<>(files);
        SimulatedWatch.post(() -> {
            for (FileStruct f : list) {
                if (online && f.isFile() && f.getPath().delete()) {
                    if (current != null) current.getChildFileStructs().remove(f);
                    callback.onSuccess(f);
                } else {
                    callback.onError(online ? SimulatedWatch.ERR_NOT_FOUND : SimulatedWatch.ERR_OFFLINE, f);
                }
            }
            callback.onFinish();
        });
    }

    /** Forgets what was read: the next read starts at the card's root. */
    public void cleanCache() {
        current = null;
    }

    public void cleanCache(SDCardBean sdCard) {
        if (sdCard != null && sdCard.getDevHandler() == card.getDevHandler()) current = null;
    }

    public void addFileObserver(FileObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeFileObserver(FileObserver observer) {
        observers.remove(observer);
    }

    private interface Call {
        void on(FileObserver o);
    }

    private void notify(Call call) {
        SimulatedWatch.post(() -> {
            for (FileObserver o : new ArrayList<>(observers)) call.on(o);
        });
    }
}
