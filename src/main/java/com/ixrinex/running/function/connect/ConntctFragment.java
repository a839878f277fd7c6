/*
 * Lists nearby BLE devices and connects to the one the user taps. startScan runs only when a
 * location permission is held (and, from Android 12, BLUETOOTH_SCAN); it clears the list and
 * schedules a stop after 50 s and a no-device check after 2 s. Scan results go to the presenter's
 * filterDevice and come back through showScanList. While a connection is under way a progress
 * dialog is shown, and success closes the host activity. The device is saved only if the connected
 * address matches the tapped entry.
 */
package com.ixrinex.running.function.connect;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.control.mndialoglibrary.MProgressDialog;
import com.control.mndialoglibrary.config.MDialogConfig;
import com.control.mndialoglibrary.listeners.OnDialogDismissListener;
import com.control.recycler.BluetoothDeviceDecoration;
import com.control.recycler.OnItemClickListener;
import com.mgmobi.interfaces.OnBannerAdListener;
import com.mgmobi.sdk.MgBanner;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.ConnectDeviceAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ScanLeDevice;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.inteface.IBleConnectListener;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.PermissionsChecker;

import java.util.ArrayList;

public class ConntctFragment extends BaseFragment implements ConnectContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "ConntctFragment";

    @BindView(R.id.rv_connect_device)
    RecyclerView rvDevice;
    @BindView(R.id.img_connect_load)
    ImageView imgConnectLoad;
    @BindView(R.id.ll_connect_not_device)
    LinearLayout llNotView;

    @BindView(R.id.ad_fl)
    FrameLayout adFl;

    @BindString(R.string.connecting)
    String connecting;

    private String mParam1;

    private BTBluetoothManager bluetoothManager;
    private MProgressDialog mProgressDialog = null;
    private ConnectDeviceAdapter adapter;
    private ArrayList<ScanLeDevice> list;
    private ConnectContract.Presenter mPresenter;
    /**
     * Bound to the main looper, so the delayed stop and no-device runnables run on the UI thread
     * and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by the connectSuccess callback and read by the progress dialog's dismiss listener, so
     * closing the dialog after a success does not disconnect.
     */
    private boolean connectSuccess = false;
    /**
     * Becomes true at the first scan result and is never reset in this instance, so the no-device
     * view is shown only while nothing has been found.
     */
    private boolean haveDevice = false;
    /**
     * Set when a list item is tapped and compared in onConnectDevice to decide whether the
     * connection is kept.
     */
    private ScanLeDevice selectedDevice;

    public ConntctFragment() {
        // Required empty public constructor
    }

    /**
     * The argument is stored in the fragment's Bundle and read back in init.
     */
    public static ConntctFragment newInstance(String param1) {
        ConntctFragment fragment = new ConntctFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_conntct;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Shared BTBluetoothManager instance; its listener is added in initEvent and removed in
        // onDestroyView.
        bluetoothManager = BTBluetoothManager.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the scan and its pending runnables and removes both listeners added in initEvent,
        // so neither singleton calls into a fragment whose views are gone.
        stopScan();
        CallbackBleConnect.getInstance().unregisterConnectListener(iBleConnectListener);
        bluetoothManager.unregisterListener(iConnectListener);
    }

    @Override
    public void initView(View view) {
        rvDevice.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts on this local list; showScanList later replaces it with the
        // presenter's list through setNewData.
        list = new ArrayList<>();
        adapter = new ConnectDeviceAdapter(mActivity, list);
        rvDevice.setAdapter(adapter);
        rvDevice.addItemDecoration(new BluetoothDeviceDecoration(LinearLayout.VERTICAL, 25, UIUtils.getColor(R.color.qxcolorDivider), 1));
        adapter.addOnItemClickListener(new MyDeviceItemListener());

        mProgressDialog = new MProgressDialog();
        // The activity may call startScan again after permissions are granted or Bluetooth is
        // enabled; each call posts another pair of runnables, and stopScan removes every pending
        // copy.
        startScan();
        initBannerAd();
    }

    private void initBannerAd() {
        // The ad view is added to adFl only when both are non-null, since the callback may arrive
        // after the views are unbound.
        new MgBanner(requireContext(), "YOUR_BANNER_AD_ID", 300, 50, new OnBannerAdListener() {
            @Override
            public void onReceived(View adView) {
                Log.d(TAG, "onReceived: ");
                if (adView != null) {
                    if (adFl != null) {
                        adFl.addView(adView);
                    }
                }
            }

            @Override
            public void onShow() {
                Log.d(TAG, "onShow: ");
            }

            @Override
            public void onClick() {
                Log.d(TAG, "onClick: ");
            }

            @Override
            public void onLeftApplication() {
                Log.d(TAG, "onLeftApplication: ");
            }

            @Override
            public void onClose() {
                Log.d(TAG, "onClose: ");
            }

            @Override
            public void onError(String msg) {
                Log.d(TAG, "onError: " + msg);
            }
        });
    }

    @Override
    protected void initEvent() {
        bluetoothManager.registerListener(iConnectListener);
        // Listeners are registered before onLoadData creates the presenter's list.
        CallbackBleConnect.getInstance().registerConnectListener(iBleConnectListener);
        mPresenter.onLoadData();
    }

    @Override
    public void setPresenter(ConnectContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Starts a BLE scan if permitted; otherwise it only logs an error, and the scan is retried
     * when the activity calls this again.
     */
    public void startScan () {
        boolean isPermission = true;

        PermissionsChecker permissionsChecker = new PermissionsChecker(mActivity);
        boolean coarsePermission = permissionsChecker.checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean finePermission = permissionsChecker.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isPermission = permissionsChecker.checkPermissions(Manifest.permission.BLUETOOTH_SCAN);
        }

        // Either location permission is enough; below Android 12 isPermission stays true, so the
        // scan permission is not checked there.
        if ((coarsePermission || finePermission) && isPermission) {
            bluetoothManager.scanDevice(true);

            list.clear();
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();

            // 50000 ms bounds the scan at 50 s; 2000 ms means the no-device view appears after 2 s
            // if no result has arrived.
            handler.postDelayed(stopScanRun, 50000);
            handler.postDelayed(notDeviceRun, 2000);
        } else {
            ALog.e(TAG, "Permission not obtained");
        }
    }

    private void stopScan () {
        // The pending runnables are removed first, so a stale timer cannot stop a later scan or
        // change the empty view.
        handler.removeCallbacks(stopScanRun);
        handler.removeCallbacks(notDeviceRun);
        bluetoothManager.scanDevice(false);
    }

    @Override
    public void showScanList (ArrayList<ScanLeDevice> deviceList) {
        // The list is hidden when the given list is empty and shown otherwise.
        if (deviceList.size() > 0) {
            rvDevice.setVisibility(View.VISIBLE);
        } else {
            rvDevice.setVisibility(View.GONE);
        }

        adapter.setNewData(deviceList);
    }

    class MyDeviceItemListener extends OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            // The scan is stopped before connecting; getItem reads from the adapter's current
            // data, which is the presenter's list once results have arrived.
            synchronized (ConntctFragment.class) {
                stopScan();
                ScanLeDevice item = (ScanLeDevice) adapter.getItem(position);
                selectedDevice = item;
                bluetoothManager.connect(item.getDeviceAddress());
            }
        }
    }

    // 定义接口回调
    private BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onScanDevice(BluetoothLeDevice bluetoothLeDevice) {
            mPresenter.filterDevice(bluetoothLeDevice);

            // Only the first result hides the empty view and swaps the image; every result is
            // still passed to the presenter.
            if (!haveDevice) {
                llNotView.setVisibility(View.GONE);
                haveDevice = true;
                imgConnectLoad.setImageResource(R.mipmap.connect_whatch);
            }
        }

        @Override
        public void onConnectState(int i) {
            // When the reported state equals 3, the stored device details are cleared.
            if (i==3){
                mPresenter.deleteDeviceInfo();
            }
        }

        @Override
        public void onConnectDevice(BluetoothDevice bluetoothDeivce) {
            // The details are saved only when the connected address equals the tapped entry's; any
            // other connection, including one made with nothing tapped, is disconnected.
            if (selectedDevice != null) {           //连接的是所选手表才保存
                if (selectedDevice.getDeviceAddress().equals(bluetoothDeivce.getAddress())) {
                    mPresenter.saveDeviceInfo(bluetoothDeivce, selectedDevice);
                } else {
                    bluetoothManager.disconnect();
                }
            } else {                                //未选择设备时断开连接
                bluetoothManager.disconnect();
            }
        }

        @Override
        public void onCommand_d2a(byte[] bytes) {

        }

        @Override
        public void onCommand_d2a_raw(byte[] bytes) {

        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt bluetoothGatt, int i, int i1) {

        }

    };

    /**
     * Registered with CallbackBleConnect; it drives the progress dialog and ends the screen on
     * success.
     */
    private IBleConnectListener iBleConnectListener = new IBleConnectListener() {

        @Override
        public void deviceConnecthing(boolean isHand) {
            String message = UIUtils.getString(R.string.connecting);
            MDialogConfig config = new MDialogConfig.Builder()
                    .isCanceledOnTouchOutside(true)
                    .setOnDialogDismissListener(new OnDialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            // A dismiss after success does nothing; any other dismiss disconnects
                            // and calls the presenter's disconnectHID.
                            if (connectSuccess) {
                                return;
                            }

                            bluetoothManager.disconnect();
                            mPresenter.disconnectHID();
                        }
                    })
                    .build();
            mProgressDialog.showProgress(mActivity, message, config);
        }

        @Override
        public void connectSuccess() {
            // Set before the dialog is dismissed, so the dismiss listener sees it and skips the
            // disconnect.
            connectSuccess = true;
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismissProgress();
            }
            // Closing the host activity returns the user to the previous screen.
            mActivity.finish();
        }

        @Override
        public void connectFail() {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismissProgress();
            }
        }
    };


    private Runnable stopScanRun = new Runnable() {
        @Override
        public void run () {
            stopScan();
        }
    };

    private Runnable notDeviceRun = new Runnable() {
        @Override
        public void run () {
            // Runs 2 s after a scan starts and changes the views only if no result has arrived by
            // then.
            if (!haveDevice) {
                llNotView.setVisibility(View.VISIBLE);
                imgConnectLoad.setImageResource(R.mipmap.no_watch);
            }
        }
    };

}
