/*
 * Runs the runtime permission flow for AddDeviceFragment. Each WithPermissionCheck method either
 * runs the guarded fragment method at once when its permission group is held, asks the fragment to
 * show a rationale when the system says one is due, or requests the permissions. The fragment must
 * forward its permission results to onRequestPermissionsResult, which uses the request code to
 * call either the guarded method or the matching denied callback. Rationale requests hold the
 * fragment weakly and do nothing if it has been collected.
 */
package com.jieli.watchtool.ui.device;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddDeviceFragmentPermissionsDispatcher {
	/**
	 * Request codes 0 and 1 tell the two permission groups apart when results come back.
	 */
	private static final int REQUEST_CHECKAPPREQUESTPERMISSIONS = 0;

	private static final int REQUEST_REQUESTBLUETOOTHPERMISSION = 1;

	private static final String[] PERMISSION_CHECKAPPREQUESTPERMISSIONS = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

	private static final String[] PERMISSION_REQUESTBLUETOOTHPERMISSION = new String[] {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};

	private AddDeviceFragmentPermissionsDispatcher() { }

	static void checkAppRequestPermissionsWithPermissionCheck(AddDeviceFragment target) {
		// requireActivity throws if the fragment is not attached, so this must be called while it
		// is.
		FragmentActivity activity = target.requireActivity();
		if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CHECKAPPREQUESTPERMISSIONS)) {
			target.checkAppRequestPermissions();
		} else {
			// When a rationale is due, the fragment decides what happens: proceed issues the
			// request with the same code, and cancel reports denial.
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS)) {
				target.appPermissionsShowRationale(new AddDeviceFragmentCheckAppRequestPermissionsPermissionRequest(target));
			} else {
				target.requestPermissions(PERMISSION_CHECKAPPREQUESTPERMISSIONS, REQUEST_CHECKAPPREQUESTPERMISSIONS);
			}
		}
	}

	static void requestBluetoothPermissionWithPermissionCheck(AddDeviceFragment target) {
		FragmentActivity activity = target.requireActivity();
		if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_REQUESTBLUETOOTHPERMISSION)) {
			target.requestBluetoothPermission();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLUETOOTHPERMISSION)) {
				target.bluetoothPermissionShowRationale(new AddDeviceFragmentRequestBluetoothPermissionPermissionRequest(target));
			} else {
				target.requestPermissions(PERMISSION_REQUESTBLUETOOTHPERMISSION, REQUEST_REQUESTBLUETOOTHPERMISSION);
			}
		}
	}

	static void onRequestPermissionsResult(AddDeviceFragment target, int requestCode,
			int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CHECKAPPREQUESTPERMISSIONS:
			// verifyPermissions decides whether the whole group was granted; any other outcome
			// goes to the denied callback.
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
			// Codes other than 0 and 1 belong to other requests and are ignored.
			default:
			break;
		}
	}

	private static final class AddDeviceFragmentCheckAppRequestPermissionsPermissionRequest implements PermissionRequest {
		/**
		 * The weak reference lets a pending rationale avoid keeping a destroyed fragment alive.
		 */
		private final WeakReference<AddDeviceFragment> weakTarget;

		private AddDeviceFragmentCheckAppRequestPermissionsPermissionRequest(AddDeviceFragment target) {
			this.weakTarget = new WeakReference<AddDeviceFragment>(target);
		}

		@Override
		public void proceed() {
			AddDeviceFragment target = weakTarget.get();
			// If the fragment has been garbage-collected, the request is dropped with no callback.
			if (target == null) return;
			target.requestPermissions(PERMISSION_CHECKAPPREQUESTPERMISSIONS, REQUEST_CHECKAPPREQUESTPERMISSIONS);
		}

		@Override
		public void cancel() {
			AddDeviceFragment target = weakTarget.get();
			if (target == null) return;
			target.appPermissionsDenied();
		}
	}

	private static final class AddDeviceFragmentRequestBluetoothPermissionPermissionRequest implements PermissionRequest {
		private final WeakReference<AddDeviceFragment> weakTarget;

		private AddDeviceFragmentRequestBluetoothPermissionPermissionRequest(AddDeviceFragment target) {
			this.weakTarget = new WeakReference<AddDeviceFragment>(target);
		}

		@Override
		public void proceed() {
			AddDeviceFragment target = weakTarget.get();
			if (target == null) return;
			target.requestPermissions(PERMISSION_REQUESTBLUETOOTHPERMISSION, REQUEST_REQUESTBLUETOOTHPERMISSION);
		}

		@Override
		public void cancel() {
			AddDeviceFragment target = weakTarget.get();
			if (target == null) return;
			target.bluetoothPermissionDenied();
		}
	}
}
