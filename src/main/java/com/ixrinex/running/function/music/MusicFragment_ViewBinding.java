/*
 * Connects MusicFragment's annotated fields to views in the inflated layout, and routes clicks on
 * the add button to onViewClick. The constructor looks up each required view by id and casts it to
 * the field's type. unbind releases everything again.
 */
package com.ixrinex.running.function.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  private View btMusicAddView;

  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_music_add, "field 'rlAdd'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.bt_music_add, "field 'tvAdd' and method 'onViewClick'");
    target.tvAdd = Utils.castView(view, R.id.bt_music_add, "field 'tvAdd'", TextView.class);
    btMusicAddView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.rvSend = Utils.findRequiredViewAsType(source, R.id.rv_music_send, "field 'rvSend'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.img_music_not, "field 'imgNot'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_music_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicFragment target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdd = null;
    target.tvAdd = null;
    target.rvMusic = null;
    target.rvSend = null;
    target.imgNot = null;
    target.tvProgress = null;

    // The listener is removed so the button no longer holds a reference back to the fragment.
    btMusicAddView.setOnClickListener(null);
    btMusicAddView = null;
  }
}
