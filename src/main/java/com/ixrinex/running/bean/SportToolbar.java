package com.ixrinex.running.bean;

/**
 * One entry of the sport-mode popup on the sport screens: the name from sport_toolbar_arr and the
 * mode it stands for (0 is every mode).
 */
public class SportToolbar {
    private String sportName;
    private int sportType;

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
