/*
 * Stand-in for the Jieli SDK's folder (vendor SDK, not served): a folder of the simulated watch's
 * card and the entries read from it so far, page by page.
 */
package com.jieli.jl_filebrowse.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Folder {
    private final File dir;
    private final Folder parent;
    private final List<FileStruct> children = new ArrayList<>();
    private boolean read;

    public Folder(File dir, Folder parent) {
        this.dir = dir;
        this.parent = parent;
    }

    public File getDir() {
        return dir;
    }

    public Folder getParent() {
        return parent;
    }

    /** The live list of entries read so far. */
    public List<FileStruct> getChildFileStructs() {
        return children;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead() {
        read = true;
    }
}
