/*
 * Looks up the name text and delete icon of a RecordDeviceAdapter.MusicHolder in an item view, and
 * unbind later sets both fields back to null.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class RecordDeviceAdapter$MusicHolder_ViewBinding implements Unbinder {
  private RecordDeviceAdapter.MusicHolder target;

  public RecordDeviceAdapter$MusicHolder_ViewBinding(RecordDeviceAdapter.MusicHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is of another class; the quoted text names
    // the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_music_item_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordDeviceAdapter.MusicHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgDelete = null;
  }
}
