/*
 * Event holding an int state; EVENT_START and EVENT_STOP give the two defined values.
 */
package com.ixrinex.running.bean;

public class EventTrackService {

    public static final int EVENT_START=0;
    public static final int EVENT_STOP=1;

    private int state;

    public EventTrackService(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

}
