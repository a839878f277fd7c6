/*
 * Event carrying an int data type and a flag that asks for data; the one-argument constructor sets
 * the flag to false.
 */
package com.ixrinex.running.bean;

import androidx.annotation.Keep;

@Keep
public class EventFrontSynch {
    public EventFrontSynch(int dataType){
        this.isRequestData = false;
        this.dataType = dataType;
    }

    public EventFrontSynch(int dataType , boolean isRequest){
        this.dataType = dataType;
        this.isRequestData = isRequest;
    }

    private boolean isRequestData;
    private int dataType;

    public boolean isRequestData() {
        return isRequestData;
    }

    public int getDataType() {
        return dataType;
    }
}
