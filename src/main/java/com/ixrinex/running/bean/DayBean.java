package com.ixrinex.running.bean;

/**
 * One day of the week strip above the detail screens: the date (yyyy-MM-dd), the short weekday
 * name, and whether the strip marks it (today at first, later the picked day).
 */
public class DayBean {
    private String time;
    private String num;
    private boolean today;

    public DayBean(String time, String num, boolean today) {
        this.time = time;
        this.num = num;
        this.today = today;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
