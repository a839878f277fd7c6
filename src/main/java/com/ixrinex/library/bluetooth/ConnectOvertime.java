/*
 * Runnable whose run tells the given BLEBluetooth to disconnect through overtimeDisconnect; with a
 * null BLEBluetooth it only logs.
 */
package com.ixrinex.library.bluetooth;

import android.util.Log;

//连接超时处理
public class ConnectOvertime implements Runnable {
	private static final String TAG = "[Overtime]";
	private BLEBluetooth bleBluetooth;

	public ConnectOvertime(BLEBluetooth bleBluetooth) {
		this.bleBluetooth = bleBluetooth;
	}

	@Override
	public void run() {
		if (bleBluetooth == null) {
			Log.d(TAG, "BLEBluetooth is null");
			return;
		}
		bleBluetooth.overtimeDisconnect();
	}

}
