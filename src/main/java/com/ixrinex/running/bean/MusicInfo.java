package com.ixrinex.running.bean;

/**
 * A music or record file on the phone.
 */
public class MusicInfo {
    /** File name with its extension. */
    private String name;
    private String title;
    /** Duration in ms; 0 when unknown. */
    private long time;
    private String filePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
