/*
 * Finds the title and duration text views of a MusicLocalityAdapter.MusicHolder in an item view,
 * and unbind releases them.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MusicLocalityAdapter$MusicHolder_ViewBinding implements Unbinder {
  private MusicLocalityAdapter.MusicHolder target;

  public MusicLocalityAdapter$MusicHolder_ViewBinding(MusicLocalityAdapter.MusicHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or the found view is not a TextView; the quoted text names
    // the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_music_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicLocalityAdapter.MusicHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
  }
}
