/*
 * Fills ConntctFragment's annotated fields from its inflated view: the device list, loading image,
 * no-device layout, ad container and the connecting text. unbind clears the four view references
 * once the fragment's view is gone.
 */
package com.ixrinex.running.function.connect;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ConntctFragment_ViewBinding implements Unbinder {
  private ConntctFragment target;

  @UiThread
  public ConntctFragment_ViewBinding(ConntctFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_connect_device, "field 'rvDevice'", RecyclerView.class);
    target.imgConnectLoad = Utils.findRequiredViewAsType(source, R.id.img_connect_load, "field 'imgConnectLoad'", ImageView.class);
    target.llNotView = Utils.findRequiredViewAsType(source, R.id.ll_connect_not_device, "field 'llNotView'", LinearLayout.class);
    target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.connecting = res.getString(R.string.connecting);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConntctFragment target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the connecting string stays on the fragment.
    target.rvDevice = null;
    target.imgConnectLoad = null;
    target.llNotView = null;
    target.adFl = null;
  }
}
