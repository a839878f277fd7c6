/*
 * Serializes outgoing BLE operations so that one is in flight at a time. addCommand sends an
 * operation straight away when the queue is idle and otherwise appends it to a FIFO. nextCommand
 * clears the busy flag and sends the head entry, and clear drops everything. The constructor hands
 * this queue to the BLEBluetooth through setQueue, and doSendCommand maps each action type to one
 * BLEBluetooth write or notify call.
 */
package com.ixrinex.library.bluetooth;

import android.util.Log;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

//指令队列
public class A2DQueue {
	private static final String TAG = "[SendCommandQueue]";
	private BLEBluetooth bleBluetooth = null; //蓝牙设备
	/**
	 * Set from the boolean returned by the BLEBluetooth send call, so a send that returns false
	 * leaves the queue idle; reset by nextCommand and clear.
	 */
	private boolean isWriteing = false; //发送状态
	private final Queue<A2DOperation> writeQueue = new ConcurrentLinkedQueue<A2DOperation>(); //发送队列

	public A2DQueue(BLEBluetooth bleBluetooth) {
		this.bleBluetooth = bleBluetooth;
		this.bleBluetooth.setQueue(A2DQueue.this);
	}

	/**
	 * Each public entry point logs and drops a null or empty buffer, then wraps it with its action
	 * type.
	 */
	public synchronized void synchronizedCommand(byte[] buffer){
		if (buffer == null||buffer.length == 0) {
			Log.d(TAG, "byte[] is null");
			return;
		}
		addCommand(new A2DOperation(buffer));
	}

	public synchronized void synchronizedCommandRequest(byte[] buffer){
		if (buffer == null||buffer.length == 0) {
			Log.d(TAG, "byte[] is null");
			return;
		}
		addCommand(new A2DOperation(buffer, A2DOperation.BLE_ACTION_DATA_CONTROL));
	}

	public synchronized void synchronizedCommandOTA(byte[] buffer){
		if (buffer == null||buffer.length == 0) {
			Log.d(TAG, "byte[] is null");
			return;
		}
		addCommand(new A2DOperation(buffer, A2DOperation.BLE_ACTION_DATA_OTA));
	}

	public synchronized void synchronizedCommandOPay(byte[] buffer){
		if (buffer == null||buffer.length == 0) {
			Log.d(TAG, "byte[] is null");
			return;
		}
		addCommand(new A2DOperation(buffer, A2DOperation.BLE_ACTION_DATA_PAY));
	}

	/**
	 * 打开通知通道
	 */
	void enableTXNotification(boolean enableNotify, UUID serviceUUID, UUID notifyUUID) {
		addCommand(new A2DOperation(enableNotify, serviceUUID, notifyUUID));
	}

	/**
	 * 添加命令进队列
	 */
	private synchronized void addCommand(A2DOperation mOperation){
		if (bleBluetooth == null) {
			Log.d(TAG, "addCommand: BleBluetooth is null");
			return;
		}
		// Sending at once only when nothing waits and no write is running keeps FIFO order, so a
		// new command cannot overtake queued ones.
		boolean add_flag = writeQueue.isEmpty() && !isWriteing;
		if (add_flag) {
			doSendCommand(mOperation);
		} else {
			Log.d(TAG, "addCommand: 添加队列");
			writeQueue.offer(mOperation);
		}
	}

	/**
	 * 发送下一条指令
	 */
	synchronized void nextCommand() {
		isWriteing = false;
		// Only one entry is sent per call; if its send returns false, the rest wait for the next
		// nextCommand.
		if (!writeQueue.isEmpty())
			doSendCommand(writeQueue.poll());
	}
	//清除队列
	void clear() {
		writeQueue.clear();
		isWriteing = false;
	}

	private synchronized void doSendCommand(A2DOperation mOperation) {
		if (bleBluetooth == null) {
			Log.d(TAG, "BleBluetooth is null");
			return;
		}
		// A type outside the five codes matches no case and leaves isWriteing unchanged.
		switch (mOperation.getOperationType()){
			case A2DOperation.BLE_ACTION_ENABLE_NOTIFY: //设置通道
				boolean enableNotify = mOperation.isEnableNotify();
				UUID serviceUUID = mOperation.getServiceUUID();
				UUID notifyUUID = mOperation.getNotifyUUID();
				isWriteing = bleBluetooth.enableTXNotification(enableNotify, serviceUUID, notifyUUID);
				break;

			case A2DOperation.BLE_ACTION_DATA: //正常发送
				isWriteing = bleBluetooth.writeRXCharacteristic(mOperation.getBuffer());
				break;

			case A2DOperation.BLE_ACTION_DATA_CONTROL: //控制指令
				isWriteing = bleBluetooth.writeRXCharacteristicRequest(mOperation.getBuffer());
				break;

			case A2DOperation.BLE_ACTION_DATA_OTA: //OTA
				isWriteing = bleBluetooth.writeRXCharacteristicOTA(mOperation.getBuffer());
				break;

			case A2DOperation.BLE_ACTION_DATA_PAY: //支付
				isWriteing = bleBluetooth.writeRXCharacteristicRequestPay(mOperation.getBuffer());
				break;
		}
	}
}
