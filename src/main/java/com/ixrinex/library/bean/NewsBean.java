/*
 * Plain mutable holder pairing a news title with an int type code, with a getter and setter for
 * each and a toString for logging.
 */
package com.ixrinex.library.bean;

/**
 * 新闻标题及其类型
 */
public class NewsBean {

    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The title is wrapped in single quotes, so a null title prints as 'null'.
        return "NewsBean{" +
                "type=" + type +
                ", title='" + title + '\'' +
                '}';
    }
}
