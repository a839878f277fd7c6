/*
 * Carries one request for the send queue: a byte payload tagged with an action type, or a request
 * to switch notifications for a service and characteristic pair. The byte-only constructor keeps
 * the default plain-data type, while the notify constructor sets the enable-notify type and leaves
 * the buffer null.
 */
package com.ixrinex.library.bluetooth;

import java.util.UUID;

// 发送数据对象
public class A2DOperation {
	private int operationType = BLE_ACTION_DATA;
	private byte[] buffer;
	/**
	 * Action codes that A2DQueue reads to pick which BLEBluetooth call sends the operation.
	 */
	protected final static int BLE_ACTION_ENABLE_NOTIFY = 0x00;
	protected final static int BLE_ACTION_DATA = 0x01;
	protected final static int BLE_ACTION_DATA_CONTROL = 0x02;
	protected final static int BLE_ACTION_DATA_OTA = 0x03;
	protected final static int BLE_ACTION_DATA_PAY = 0x04;

	private boolean enableNotify;
	private UUID serviceUUID;
	private UUID notifyUUID;

	public A2DOperation(byte[] buffer) {
		this.buffer = buffer;
	}
	public A2DOperation(boolean enableNotify, UUID serviceUUID, UUID notifyUUID) {
		this.operationType = BLE_ACTION_ENABLE_NOTIFY;
		this.enableNotify = enableNotify;
		this.serviceUUID = serviceUUID;
		this.notifyUUID = notifyUUID;
	}

	public A2DOperation(byte[] buffer, int type) {
		this.operationType = type;
		this.buffer = buffer;
	}

	public int getOperationType() {
		return operationType;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	public boolean isEnableNotify() {
		return enableNotify;
	}

	public UUID getServiceUUID() {
		return serviceUUID;
	}

	public UUID getNotifyUUID() {
		return notifyUUID;
	}
}
