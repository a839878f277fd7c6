/*
 * Binds R.layout.rv_timepucker_item: inflate builds the tree and passes its root to bind, which
 * takes the root itself as linPikertime and finds two TextViews beneath it before constructing the
 * binding.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class RvTimepuckerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout linPikertime;

  @NonNull
  public final TextView ptTvData;

  @NonNull
  public final TextView ptTvWname;

  private RvTimepuckerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPikertime, @NonNull TextView ptTvData,
      @NonNull TextView ptTvWname) {
    this.rootView = rootView;
    this.linPikertime = linPikertime;
    this.ptTvData = ptTvData;
    this.ptTvWname = ptTvWname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTimepuckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimepuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_timepucker_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimepuckerItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both text views exist.
    LinearLayout linPikertime = (LinearLayout) rootView;

    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.pt_tv_data;
      TextView ptTvData = ViewBindings.findChildViewById(rootView, id);
      if (ptTvData == null) {
        break missingId;
      }

      id = R.id.pt_tv_wname;
      TextView ptTvWname = ViewBindings.findChildViewById(rootView, id);
      if (ptTvWname == null) {
        break missingId;
      }

      return new RvTimepuckerItemBinding((LinearLayout) rootView, linPikertime, ptTvData,
          ptTvWname);
    }
    // For example, if pt_tv_data is missing, id still holds R.id.pt_tv_data here and pt_tv_wname
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
