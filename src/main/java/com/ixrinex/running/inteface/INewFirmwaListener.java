/*
 * Callback that delivers a firmware version number together with its description text.
 */
package com.ixrinex.running.inteface;

public interface INewFirmwaListener {
    void onNewFirmwa(int version,String desc);
}
