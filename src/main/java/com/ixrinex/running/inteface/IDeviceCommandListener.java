/*
 * Callbacks keyed by a command byte, one with a payload object, one with the byte alone.
 */
package com.ixrinex.running.inteface;

public interface IDeviceCommandListener {

    void onReceive(byte cmd, Object data);
    void onResponse(byte cmd);

}
