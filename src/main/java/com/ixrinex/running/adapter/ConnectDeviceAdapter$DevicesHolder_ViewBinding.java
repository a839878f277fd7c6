/*
 * Binds the address text, name text and signal icon of a scanned-device row to its holder, then
 * clears them on unbind. The constructor looks each required view up by id in the source and casts
 * it to its widget type. A layout lacking one therefore fails at bind time rather than later.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ConnectDeviceAdapter$DevicesHolder_ViewBinding implements Unbinder {
  private ConnectDeviceAdapter.DevicesHolder target;

  public ConnectDeviceAdapter$DevicesHolder_ViewBinding(ConnectDeviceAdapter.DevicesHolder target,
      View source) {
    this.target = target;

    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_connect_item_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_connect_item_name, "field 'tvDeviceName'", TextView.class);
    target.imgDeviceRssi = Utils.findRequiredViewAsType(source, R.id.img_connect_item_rssi, "field 'imgDeviceRssi'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConnectDeviceAdapter.DevicesHolder target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceAddress = null;
    target.tvDeviceName = null;
    target.imgDeviceRssi = null;
  }
}
