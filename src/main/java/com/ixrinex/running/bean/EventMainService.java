/*
 * Event that carries a single message string. The ACTION constants are values a sender can pass as
 * the message, covering time, locale, battery, binding, update and location-permission changes;
 * the class does not check that message matches one of them.
 */
package com.ixrinex.running.bean;

public class EventMainService {

    public static final String ACTION_TIME_CHANGE="time_change";
    public static final String ACTION_LOCALE_CHANGED="locale_changed";

    public static final String ACTION_DEVICE_BATTERY="device_battery";
    public static final String ACTION_DEVICE_BIND="device_bind";
    public static final String ACTION_JL_UPDATE_ENTER="action_jl_update_enter";
    public static final String ACTION_JL_UPDATE_QUIT="action_jl_update_quit";
    public static final String ACTION_LOCATION_PERMISSIONS="action_location_permissions";
    private String message;

    public EventMainService(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
