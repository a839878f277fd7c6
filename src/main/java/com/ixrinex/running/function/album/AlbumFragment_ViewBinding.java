/*
 * Binds AlbumFragment's five views from a source view and routes the add button's clicks to
 * onViewClick through a debouncing listener. unbind nulls every bound field and removes that click
 * listener, and it may run only once.
 */
package com.ixrinex.running.function.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  /**
   * The add button is kept here so unbind can still reach it and remove its listener after the
   * fragment's fields are cleared.
   */
  private View tvAddView;

  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    target.rlAlbumAdd = Utils.findRequiredViewAsType(source, R.id.rl_album_add, "field 'rlAlbumAdd'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    View view = Utils.findRequiredView(source, R.id.bt_album_add, "field 'tvAdd' and method 'onViewClick'");
    target.tvAdd = Utils.castView(view, R.id.bt_album_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops rapid repeated clicks, so one fast double tap opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.rvAlbumSend = Utils.findRequiredViewAsType(source, R.id.rv_album_send, "field 'rvAlbumSend'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.img_album_not, "field 'imgNot'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAlbumAdd = null;
    target.tvAdd = null;
    target.rvAlbum = null;
    target.rvAlbumSend = null;
    target.imgNot = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
