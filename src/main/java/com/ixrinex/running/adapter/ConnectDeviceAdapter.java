/*
 * Lists scanned devices by name and address with a five-step signal-strength icon. Each bind maps
 * the scan's RSSI to an icon through a ladder of thresholds. This class adds no selection or click
 * handling.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ScanLeDevice;

import java.util.List;

public class ConnectDeviceAdapter extends BaseTurboAdapter<ScanLeDevice, BaseViewHolder> {
    private static final String TAG = "ConnectDeviceAdapter";

    public ConnectDeviceAdapter(Context context, List<ScanLeDevice> datas) {
        super(context, datas);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DevicesHolder(inflateItemView(R.layout.item_connect_device, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanLeDevice scanLeDevice) {
        if (holder instanceof DevicesHolder) {
            String deviceName = scanLeDevice.getDeviceName();
            String deviceAddress = scanLeDevice.getDeviceAddress();
            int rssi = scanLeDevice.getRssi();
            DevicesHolder holderReal = (DevicesHolder) holder;
            holderReal.tvDeviceAddress.setText(deviceAddress);
            holderReal.tvDeviceName.setText(deviceName);
            // rssi1 is the fallback for anything below -95. The checks run from strongest down, so
            // the first threshold met wins. For example, -65 or more gives rssi5, -70 gives rssi4,
            // -85 gives rssi3, -90 gives rssi2 and -100 keeps rssi1. Each boundary value belongs
            // to the stronger step, so exactly -80 still shows rssi4.
            int resourceId = R.mipmap.item_device_rssi1;
            if (rssi >= -65) {
                resourceId = R.mipmap.item_device_rssi5;
            } else if (rssi >= -80) {
                resourceId = R.mipmap.item_device_rssi4;
            } else if (rssi >= -88) {
                resourceId = R.mipmap.item_device_rssi3;
            } else if (rssi >= -95) {
                resourceId = R.mipmap.item_device_rssi2;
            }
            holderReal.imgDeviceRssi.setImageResource(resourceId);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Single view type, so every row is a DevicesHolder.
        return 1;
    }

    /**
     * Holds the name, address and signal-icon views bound by ButterKnife from item_connect_device.
     */
    class DevicesHolder extends BaseViewHolder {

        @BindView(R.id.tv_connect_item_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_connect_item_address)
        TextView tvDeviceAddress;
        @BindView(R.id.img_connect_item_rssi)
        ImageView imgDeviceRssi;

        DevicesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
