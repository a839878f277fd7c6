/*
 * Hosts the device-connect screen. It attaches a ConntctFragment and wires a ConnectPresenter to
 * it. On every resume it requests location permissions, plus Bluetooth scan and connect
 * permissions from Android 12 on, and then checks that BLE is supported, location is on and the
 * adapter is enabled. The fragment's scan is started once all requested permissions are granted,
 * or once the user turns Bluetooth on through the system prompt. The activity finishes itself when
 * BLE or an adapter is missing, or when the enable-Bluetooth request is declined.
 */
package com.ixrinex.running.function.connect;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.control.mndialoglibrary.MToast;
import com.elvishew.xlog.XLog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.inteface.PermissionListener;
import com.ixrinex.running.utils.PermissionInterceptor;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;
import com.tool.library.PermissionsChecker;
import com.tool.library.ToolsLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConnectActivity extends BaseActivity {

    /**
     * Request code sent with the enable-Bluetooth intent and matched in onActivityResult; results
     * for any other code are ignored there.
     */
    public static final int REQUEST_ENABLE_BT = 2;

    /**
     * Permissions requested on every API level; getPermission copies them into an ArrayList before
     * adding more, because Arrays.asList gives a fixed-size list that cannot grow.
     */
    private static String[] PERMISSIONS_LIST = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

    @BindString(R.string.ble_not_supported)
    String bleNotSupported;

    /**
     * Taken from BluetoothAdapter.getDefaultAdapter(); initBluetooth finishes the screen when it
     * is null.
     */
    private BluetoothAdapter mBtAdapter = null;
    /**
     * Taken from the BluetoothManager system service; a null value also finishes the screen before
     * the default adapter is checked.
     */
    private BluetoothAdapter mBluetoothAdapter;

    private ConntctFragment conntctFragment;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_connect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar() {
        // An empty title keeps the action bar's own title blank, so titleName alone shows the
        // screen name.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.mipmap.whiteback);

        titleName.setText(R.string.connect_title);
        titleName.setTextColor(UIUtils.getColor(R.color.white));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back icon arrives as android.R.id.home and closes the screen; the call
        // still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Reuses a fragment the FragmentManager already holds for the container, for example after
        // recreation, so a second copy is not added on top.
        if (conntctFragment == null) {
            conntctFragment = (ConntctFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_connect);
        }
        if (conntctFragment == null) {
            conntctFragment = ConntctFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), conntctFragment, R.id.fragment_connect);
        }

        // The presenter hands itself to the fragment through setPresenter in its constructor, so
        // no reference is kept here.
        new ConnectPresenter(conntctFragment);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void getPermission() {
        List permissionsList = new ArrayList(Arrays.asList(PERMISSIONS_LIST));
        // On Android 12 (S) and later, BLE scanning and connecting need the runtime BLUETOOTH_SCAN
        // and BLUETOOTH_CONNECT permissions as well as location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        // Only onGranted is overridden, and it starts a scan only when all is true, meaning every
        // requested permission was granted; a partial grant starts nothing.
        XXPermissions.with(this)
                .permission(permissionsList)
                .interceptor(new PermissionInterceptor("用于扫描蓝牙设备以及蓝牙设备连接"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            conntctFragment.startScan();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from location settings or a permission dialog
        // repeats both the permission request and the Bluetooth checks.
        getPermission();
        initBluetooth();
    }

    /**
     * Checks run in order: BLE feature, location services, BluetoothManager adapter, default
     * adapter, then enabled state. Each failed check returns, so a later check runs only after the
     * earlier ones pass.
     */
    private void initBluetooth() {
        // finish() here is followed by a return, so the location and adapter checks are skipped
        // in this call.
        if (!this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            MToast.makeTextShort(this, bleNotSupported);
            finish();
            return;
        }

        // With location off, the prompt is shown and the remaining checks wait for the next
        // onResume, which follows the return from the settings screen.
        if (!ToolsLocation.isLocationEnabled(this)) {
            showLocationPrompt();
            return;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        if (mBluetoothAdapter == null) {
            finish();
            return;
        }

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBtAdapter == null) {
            finish();
            return;
        }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            PermissionsChecker permissionsChecker = new PermissionsChecker(this);
            // On Android 12+ the enable request needs BLUETOOTH_CONNECT, so without that
            // permission the prompt is skipped until a later resume finds it granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (permissionsChecker.lacksPermissions(Manifest.permission.BLUETOOTH_CONNECT)) {
                    return;
                }
            }
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable-Bluetooth request is handled here: RESULT_OK starts a scan, and any
        // other result closes the screen.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                conntctFragment.startScan();
            } else {
                finish();
            }
        }
    }

    private void showLocationPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog is left only through OK, which opens the system location
        // settings.
        builder.setCancelable(false);
        builder.setTitle(R.string.enable_start_prompt_title);
        builder.setMessage(R.string.enable_start_prompt_content);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            dialog.dismiss();
        });
        AlertDialog d = builder.create();
        d.show();
    }

    /**
     * On grant it starts a scan and posts an EventMainService with the location-permission action
     * on EventBus. On denial it finishes only when BLUETOOTH_CONNECT or ACCESS_FINE_LOCATION is
     * among the denied permissions, so a coarse-location denial alone keeps the screen open.
     */
    private final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onGranted() {
            conntctFragment.startScan();
            XLog.d("receiveEventMessage: 权限获取成功");
            EventMainService event = new EventMainService("action_location_permissions");
            EventBus.getDefault().post(event);
        }

        @Override
        public void onDenied(List<String> deniedPermissions) {
            XLog.d("receiveEventMessage: 权限获取失败 : " + Arrays.toString(deniedPermissions.toArray()));
            if (deniedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT) ||
                    deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                finish();
            }
        }
    };

}
