/*
 * Scan callback for the android.bluetooth.le API that applies the same filter as
 * DeviceLeScanCallback. Named devices advertising ConstantsUUID.FILTER_UUID reach every listener
 * as a new BluetoothLeDevice, flagged for HID when HID_UUID is also listed. Its parser also reads
 * one 16-bit UUID from a manufacturer-specific (0xFF) structure of length 9.
 */
package com.ixrinex.library.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTConnectListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * 扫蓝牙后返回的结果
 */
public class DeviceLeScanCallback21 extends ScanCallback {
	private static final String TAG = "[ScanCallback]";
	private ArrayList<BTConnectListener> arrList;

	public DeviceLeScanCallback21(ArrayList<BTConnectListener> l) {
		this.arrList = l;
	}

	@Override
	public void onScanResult(int callbackType, ScanResult result) {
		BluetoothDevice device = result.getDevice();
		int rssi = result.getRssi();
		// A result without a scan record has no advertisement bytes to parse, so it is dropped
		// before filtering.
		if (result.getScanRecord() == null) {
			return;
		}
		byte[] scanRecord = result.getScanRecord().getBytes();
		filterBleDevice(device, rssi, scanRecord);
	}

	/**
	 * Scan failures are not reported to the listeners.
	 */
	@Override
	public void onScanFailed(int errorCode) {
	}

	// 过滤蓝牙设备
	private void filterBleDevice(BluetoothDevice device, int rssi, byte[] scanRecord){

		if (device == null) {
			return;
		}
		if (TextUtils.isEmpty(device.getName())) {
			return;
		}

		List<UUID> uuidList = parseFromAdvertisementData(scanRecord);
		boolean isFilter = false;
		boolean isHID = false;
		Iterator<UUID> it = uuidList.iterator();
		while(it.hasNext()){
			UUID uuid = it.next();
			if (uuid.equals(ConstantsUUID.FILTER_UUID)) {
				isFilter = true;
				isHID = uuidList.contains(ConstantsUUID.HID_UUID);
				break;
			}
		}
		if (!isFilter || arrList == null || arrList.isEmpty()) {
			return;
		}
		int len = arrList.size();
		for (int i = 0; i < len; i++) {
			BluetoothLeDevice bluetoothLeDevice = new BluetoothLeDevice(device, rssi);
			bluetoothLeDevice.setSupportHID(isHID);
			arrList.get(i).onScanDevice(bluetoothLeDevice);
		}
	}

	/**
	 * 解析广播数据
	 */
	public static List<UUID> parseFromAdvertisementData(byte[] scanRecord) {
		List<UUID> serviceUUID = new ArrayList<>();
		ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
		byte b0 = buffer.hasRemaining() ? buffer.get() : 0;

		//如果当前长度大于0，并且剩余字节数还没有到总长度，则一直下去
		while (buffer.remaining() > b0 && b0 > 0) {
			byte b1 = buffer.get();
			short uuid;
			switch (b1) {
				// For a 0xFF structure with b0 = 9 there are eight data bytes: the first two are
				// taken as a 16-bit UUID and the other six are skipped. A structure of any other
				// length is skipped whole.
				case (byte) 0xFF:
					if (b0 == 0x09) {
						uuid = buffer.getShort();
						serviceUUID.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid)));
						((Buffer) buffer).position(buffer.position() + 6);
					}else {
						((Buffer) buffer).position(buffer.position() + b0 - 1);
					}
					break;
				case 0x02:
				case 0x03:
					// b0 counts the type byte, so b0 = 3 reads one little-endian UUID and the loop
					// stops at 1.
					for (; b0 >= 2; b0 -= 2) {
						 uuid = buffer.getShort();
						serviceUUID.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid)));
					}
					break;

				case 0x06:
				case 0x07:
					// 128-bit entries are stored low eight bytes first, hence new UUID(h, l).
					for (; b0 >= 16; b0 -= 16) {
						long l = buffer.getLong();
						long h = buffer.getLong();
						serviceUUID.add(new UUID(h, l));
					}
					break;

				default:
					((Buffer) buffer).position(buffer.position() + b0 - 1);
					break;
			}
			b0 = buffer.hasRemaining() ? buffer.get() : 0;
		}

		return serviceUUID;
	}
}
