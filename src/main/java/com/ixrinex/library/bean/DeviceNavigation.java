/*
 * Builds a read-only set of navigation values: callers fill a DeviceNavigation.Builder and call
 * build, which hands the builder to a private constructor that copies each field, and the result
 * has getters only. Each builder setter stores its value and also overwrites type with a fixed
 * code from 0 to 6, so type records only the last setter called while earlier values remain.
 * Fields never set keep 0 or null.
 */
package com.ixrinex.library.bean;

public class DeviceNavigation {
    /**
     * Comes only from the builder: it is the code of the last setter called, or 0 if none was
     * called, which matches setNavigationState's code.
     */
    private int type;

    private int navigationState;

    private int navigationOrientation;

    private int residueDis;

    private int residueTime;

    private String navigationText;

    private int navigationMode;

    private int navigationType;

    public int getType() {
        return type;
    }

    public int getNavigationState() {
        return navigationState;
    }

    public int getNavigationOrientation() {
        return navigationOrientation;
    }

    public int getResidueDis() {
        return residueDis;
    }

    public int getResidueTime() {
        return residueTime;
    }

    public String getNavigationText() {
        return navigationText;
    }

    public int getNavigationMode() {
        return navigationMode;
    }

    public int getNavigationType() {
        return navigationType;
    }

    /**
     * Private, so instances come only from Builder.build; fields are copied one by one, so later
     * builder calls don't change this object.
     */
    private DeviceNavigation(Builder builder) {
        this.type = builder.type;
        this.navigationState = builder.navigationState;
        this.navigationOrientation = builder.navigationOrientation;
        this.residueDis = builder.residueDis;
        this.residueTime = builder.residueTime;
        this.navigationText = builder.navigationText;
        this.navigationMode = builder.navigationMode;
        this.navigationType = builder.navigationType;
    }

    @Override
    public String toString() {
        return "DeviceNavigation{" +
                "type=" + type +
                ", navigationState=" + navigationState +
                ", navigationOrientation=" + navigationOrientation +
                ", residueDis=" + residueDis +
                ", residueTime=" + residueTime +
                ", navigationText='" + navigationText + '\'' +
                ", navigationMode=" + navigationMode +
                ", navigationType=" + navigationType +
                '}';
    }

    /**
     * build can be called more than once; each call gives a new object from the builder's current
     * fields, type included.
     */
    public static class Builder {

        private int type;

        private int navigationState;

        private int navigationOrientation;

        private int residueDis;

        private int residueTime;

        private String navigationText;

        private int navigationMode;

        private int navigationType;

        public DeviceNavigation build() {
            return new DeviceNavigation(this);
        }

        /**
         * Example: setResidueDis(500).setNavigationState(1).build() gives type 0, navigationState
         * 1 and residueDis 500; reversing the calls gives type 2 with the same values.
         */
        public Builder setNavigationState(int navigationState) {
            type = 0;
            this.navigationState = navigationState;
            return this;
        }

        public Builder setNavigationOrientation(int navigationOrientation) {
            type = 1;
            this.navigationOrientation = navigationOrientation;
            return this;
        }

        public Builder setResidueDis(int residueDis) {
            type = 2;
            this.residueDis = residueDis;
            return this;
        }

        public Builder setResidueTime(int residueTime) {
            type = 3;
            this.residueTime = residueTime;
            return this;
        }

        public Builder setNavigationText(String navigationText) {
            type = 4;
            this.navigationText = navigationText;
            return this;
        }

        public Builder setNavigationMode(int navigationMode) {
            type = 5;
            this.navigationMode = navigationMode;
            return this;
        }

        public Builder setNavigationType(int navigationType) {
            type = 6;
            this.navigationType = navigationType;
            return this;
        }
    }
}
