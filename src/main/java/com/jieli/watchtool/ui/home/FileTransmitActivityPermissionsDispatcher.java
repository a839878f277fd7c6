/*
 * Gates two FileTransmitActivity actions behind Android runtime permissions: the coarse and fine
 * location pair, and the Bluetooth connect and scan pair. Each WithPermissionCheck method runs the
 * action at once if every permission in its set is held. Otherwise it either passes the activity a
 * PermissionRequest to show a rationale, or asks the system directly. The activity must forward
 * its onRequestPermissionsResult here, where the request code picks which action or denial
 * callback runs.
 */
package com.jieli.watchtool.ui.home;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 *  权限请求封装类，使用 permission-dispatcher 承载上层业务逻辑
 */
final class FileTransmitActivityPermissionsDispatcher {

	/**
	 * Request code for the location set; it must differ from the Bluetooth code (3) so that
	 * onRequestPermissionsResult can tell the two results apart.
	 */
	private static final int REQUEST_CHECKAPPREQUESTPERMISSIONS = 2;

	private static final String[] PERMISSION_CHECKAPPREQUESTPERMISSIONS =
			new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

	private FileTransmitActivityPermissionsDispatcher() {
	}

	/**
	 * The rationale branch is taken only when the system reports a rationale is wanted, which
	 * typically means the user declined before; the activity then decides when to call proceed or
	 * cancel.
	 */
	static void checkAppRequestPermissionsWithPermissionCheck(FileTransmitActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS)) {
			target.checkAppRequestPermissions();
		} else {
			// 缺少权限
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS)) {
				// 缺少权限 需要提示用户授权，按照正常流程，这里应该弹一个对话框，当用户点了确定后，执行 PermissionRequest.proceed() 动作请求权限
				target.appPermissionsShowRationale(new FileTransmitActivityCheckAppRequestPermissionsPermissionRequest(target));
			} else {
				// 直接请求权限
				ActivityCompat.requestPermissions(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS, REQUEST_CHECKAPPREQUESTPERMISSIONS);
			}
		}
	}

	/**
	 * verifyPermissions passes only if every entry is granted, so one refusal out of two routes to
	 * the denied callback; unrecognised codes are ignored.
	 */
	static void onRequestPermissionsResult(FileTransmitActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CHECKAPPREQUESTPERMISSIONS:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.checkAppRequestPermissions();
				} else {
					target.appPermissionsDenied();
				}
				break;
			case REQUEST_REQUESTBLUETOOTHPERMISSION:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.requestBluetoothPermission();
				} else {
					target.bluetoothPermissionDenied();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Holds the activity weakly so a pending rationale dialog does not keep a destroyed activity
	 * alive; once it is collected, proceed and cancel do nothing.
	 */
	private static final class FileTransmitActivityCheckAppRequestPermissionsPermissionRequest implements PermissionRequest {
		private final WeakReference<FileTransmitActivity> weakTarget;

		private FileTransmitActivityCheckAppRequestPermissionsPermissionRequest(FileTransmitActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) {
				return;
			}
			ActivityCompat.requestPermissions(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS, REQUEST_CHECKAPPREQUESTPERMISSIONS);
		}

		@Override
		public void cancel() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) {
				return;
			}
			// Cancelling the rationale is treated the same as refusing in the system dialog.
			target.appPermissionsDenied();
		}
	}

	private static final int REQUEST_REQUESTBLUETOOTHPERMISSION = 3;

	/**
	 * Both permissions must be held before requestBluetoothPermission runs; holding only one still
	 * triggers a request.
	 */
	private static final String[] PERMISSION_REQUESTBLUETOOTHPERMISSION =
			new String[] {Manifest.permission.BLUETOOTH_CONNECT,
					Manifest.permission.BLUETOOTH_SCAN};


	static void requestBluetoothPermissionWithPermissionCheck(FileTransmitActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSION)) {
			target.requestBluetoothPermission();
		} else {
			// 缺少权限
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLUETOOTHPERMISSION)) {
				// 缺少权限 需要提示用户授权，按照正常流程，这里应该弹一个对话框，当用户点了确定后，执行 PermissionRequest.proceed() 动作请求权限
				target.bluetoothPermissionShowRationale(new FileTransmitActivityRequestBluetoothPermissionPermissionRequest(target));
			} else {
				// 直接请求权限
				ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSION, REQUEST_REQUESTBLUETOOTHPERMISSION);
			}
		}
	}

	private static final class FileTransmitActivityRequestBluetoothPermissionPermissionRequest implements PermissionRequest {
		private final WeakReference<FileTransmitActivity> weakTarget;

		private FileTransmitActivityRequestBluetoothPermissionPermissionRequest(FileTransmitActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) {
				return;
			}
			ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSION, REQUEST_REQUESTBLUETOOTHPERMISSION);
		}

		@Override
		public void cancel() {
			// Same weak-reference guard as the location request, so a late cancel after the
			// activity is gone has no effect.
			FileTransmitActivity target = weakTarget.get();
			if (target == null) {
				return;
			}
			target.bluetoothPermissionDenied();
		}
	}
}
