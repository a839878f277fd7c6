/*
 * Connects the four views of an album row (thumbnail, name, progress label and delete icon) to its
 * holder and disconnects them later. Each required view is looked up by id in the source and cast
 * to its widget type. Unbind nulls all four fields along with the stored target.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.AlbumHolder target;

  public AlbumAdapter$AlbumHolder_ViewBinding(AlbumAdapter.AlbumHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_album_item_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_album_progress, "field 'tvProgress'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_album_item_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumAdapter.AlbumHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvProgress = null;
    target.imgDelete = null;
  }
}
