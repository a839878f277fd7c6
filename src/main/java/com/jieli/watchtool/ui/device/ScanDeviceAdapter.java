/*
 * List adapter for Bluetooth scan results. Each row shows the device name and address, plus a
 * check icon when the connect status is 1. A status change finds the row for that device and
 * redraws only that row.
 */
package com.jieli.watchtool.ui.device;

import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.watchtool.R;
import com.jieli.watchtool.data.bean.ScanDevice;
import com.jieli.watchtool.util.AppUtil;

import java.util.List;
import java.util.Locale;

/**
 * 搜索设备适配器
 */
public class ScanDeviceAdapter extends BaseQuickAdapter<ScanDevice, BaseViewHolder> {

    public ScanDeviceAdapter() {
        super(R.layout.item_scan_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanDevice item) {
        // Rows with no device skip binding, so a recycled view keeps its old text.
        if (item == null || item.getDevice() == null) return;
        TextView mTvDevice = holder.getView(R.id.tv_scan_device_msg);
        mTvDevice.setText(String.format(Locale.getDefault(), "%s(%s)", AppUtil.getDeviceName(item.getDevice()), item.getDevice().getAddress()));
        //已连接时显示勾选图标
        boolean isConnected = item.getConnectStatus() == 1;
        // For example, status 1 puts the icon at the end side, while any other value passes 0,
        // which clears it.
        mTvDevice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isConnected ? R.drawable.ic_check_blue : 0, 0);
    }

    public void updateScanDeviceConnectStatus(BluetoothDevice device, int connectStatus) {
        if (device == null) return;
        ScanDevice item = getItemByDevice(device);
        if (item != null) {
            item.setConnectStatus(connectStatus);
            // Only that row is rebound; a device not in the list is ignored.
            notifyItemChanged(getItemPosition(item));
        }
    }

    public ScanDevice getItemByDevice(BluetoothDevice device) {
        if (device == null) return null;
        List<ScanDevice> list = getData();
        if (list.isEmpty()) return null;

        for (ScanDevice item : list) {
            // Matching uses BluetoothUtil.deviceEquals, and the first match wins.
            if (BluetoothUtil.deviceEquals(device, item.getDevice())) {
                return item;
            }
        }
        return null;
    }
}
