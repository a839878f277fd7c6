/*
 * Binds the fragment_album layout to public final fields: a root LinearLayout plus five required
 * child views, two of them RecyclerViews. Callers use inflate to build and bind in one step, or
 * call bind on an existing tree. Either way, a missing view stops construction with an exception
 * naming it.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlbumAdd;

  @NonNull
  public final ImageView imgAlbumNot;

  @NonNull
  public final RelativeLayout rlAlbumAdd;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumSend;

  private FragmentAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlbumAdd,
      @NonNull ImageView imgAlbumNot, @NonNull RelativeLayout rlAlbumAdd,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvAlbumSend) {
    this.rootView = rootView;
    this.btAlbumAdd = btAlbumAdd;
    this.imgAlbumNot = imgAlbumNot;
    this.rlAlbumAdd = rlAlbumAdd;
    this.rvAlbum = rvAlbum;
    this.rvAlbumSend = rvAlbumSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, while a non-null parent still supplies
    // layout parameters for root.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the five null checks jump straight to the error path while id keeps
    // the failing ID. For example, a tree lacking only rv_album_send passes four lookups and
    // reports rv_album_send.
    missingId: {
      id = R.id.bt_album_add;
      TextView btAlbumAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAlbumAdd == null) {
        break missingId;
      }

      id = R.id.img_album_not;
      ImageView imgAlbumNot = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbumNot == null) {
        break missingId;
      }

      id = R.id.rl_album_add;
      RelativeLayout rlAlbumAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumAdd == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album_send;
      RecyclerView rvAlbumSend = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumSend == null) {
        break missingId;
      }

      return new FragmentAlbumBinding((LinearLayout) rootView, btAlbumAdd, imgAlbumNot, rlAlbumAdd,
          rvAlbum, rvAlbumSend);
    }
    // Runs only after a break, so id here is the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
