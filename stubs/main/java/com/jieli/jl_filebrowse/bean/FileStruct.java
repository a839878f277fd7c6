/*
 * Stand-in for the Jieli SDK's file entry (vendor SDK, not served): one file or folder on the
 * simulated watch's card (com.jieli.standin.SimulatedWatch).
 */
package com.jieli.jl_filebrowse.bean;

import java.io.File;

public class FileStruct {
    private final File file;
    private final boolean isFile;
    private final short fileNum;
    private final int cluster;

    public FileStruct(File file, short fileNum, int cluster) {
        this.file = file;
        this.isFile = file.isFile();
        this.fileNum = fileNum;
        this.cluster = cluster;
    }

    public File getPath() {
        return file;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getName() {
        return file.getName();
    }

    /** Position in its folder, from 1. */
    public short getFileNum() {
        return fileNum;
    }

    public int getCluster() {
        return cluster;
    }

    @Override
    public String toString() {
        return "FileStruct{name='" + getName() + "', fileNum=" + fileNum + ", cluster=" + cluster + '}';
    }
}
