package com.ixrinex.running.bean;

import com.jieli.jl_filebrowse.bean.FileStruct;

/**
 * A row of a watch file list: the watch's entry, its name, the local copy's path once fetched, and
 * the edit and selection marks of the list's edit mode.
 */
public class JLFileBean {
    private FileStruct fileStruct;
    private String fileName;
    private String filePath;
    private boolean edit;
    private boolean select;

    public FileStruct getFileStruct() {
        return fileStruct;
    }

    public void setFileStruct(FileStruct fileStruct) {
        this.fileStruct = fileStruct;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "JLFileBean{fileName='" + fileName + "', filePath='" + filePath + "'}";
    }
}
