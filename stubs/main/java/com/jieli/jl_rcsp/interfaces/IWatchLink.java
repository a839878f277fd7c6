/*
 * Stand-in, part of the Jieli SDK stand-in (vendor SDK, not served): what the file tasks ask of the
 * watch manager the app hands them (com.jieli.watchtool.tool.watch.WatchManager implements it).
 */
package com.jieli.jl_rcsp.interfaces;

import android.bluetooth.BluetoothDevice;

public interface IWatchLink {
    /** The watch the Jieli link holds, or null. */
    BluetoothDevice getConnectedDevice();
}
