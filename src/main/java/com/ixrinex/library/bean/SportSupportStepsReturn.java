/*
 * Holds three integer sport groups with plain getters and setters that store values unchecked,
 * each 0 until set.
 */
package com.ixrinex.library.bean;

public class SportSupportStepsReturn {
    private int sportGroup1;
    private int sportGroup2;
    private int sportGroup3;

    /**
     * The three groups print in field order, so an unset first group shows as sportGroup1=0.
     */
    @Override
    public String toString() {
        return "SportSupportStepsReturn{" +
                ", sportGroup1=" + sportGroup1 +
                ", sportGroup2=" + sportGroup2 +
                ", sportGroup3=" + sportGroup3 +
                '}';
    }

    public int getSportGroup1() {
        return sportGroup1;
    }

    public void setSportGroup1(int sportGroup1) {
        this.sportGroup1 = sportGroup1;
    }

    public int getSportGroup2() {
        return sportGroup2;
    }

    public void setSportGroup2(int sportGroup2) {
        this.sportGroup2 = sportGroup2;
    }

    public int getSportGroup3() {
        return sportGroup3;
    }

    public void setSportGroup3(int sportGroup3) {
        this.sportGroup3 = sportGroup3;
    }
}
