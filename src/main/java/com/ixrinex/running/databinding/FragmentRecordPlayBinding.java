/*
 * Binds the record-play layout, a LinearLayout root with one ImageView and two TextViews, to typed
 * final fields. Inflating goes through bind, which checks the three ids in order and throws on the
 * first one missing. The private constructor means every instance passed those checks.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentRecordPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is typed, so the view under img_record_play_apply must be an ImageView, or
   * a ClassCastException follows.
   */
  @NonNull
  public final ImageView imgRecordPlayApply;

  @NonNull
  public final TextView tvRecordPlayName;

  @NonNull
  public final TextView tvRecordPlayTime;

  private FragmentRecordPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecordPlayApply, @NonNull TextView tvRecordPlayName,
      @NonNull TextView tvRecordPlayTime) {
    this.rootView = rootView;
    this.imgRecordPlayApply = imgRecordPlayApply;
    this.tvRecordPlayName = tvRecordPlayName;
    this.tvRecordPlayTime = tvRecordPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is a separate, optional step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // The checks run img_record_play_apply, then tv_record_play_name, then tv_record_play_time.
    // With the name view missing, the time view is never looked up, and the message names
    // tv_record_play_name.
    missingId: {
      id = R.id.img_record_play_apply;
      ImageView imgRecordPlayApply = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordPlayApply == null) {
        break missingId;
      }

      id = R.id.tv_record_play_name;
      TextView tvRecordPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPlayName == null) {
        break missingId;
      }

      id = R.id.tv_record_play_time;
      TextView tvRecordPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPlayTime == null) {
        break missingId;
      }

      // Cast after all lookups succeed. The root must really be a LinearLayout.
      return new FragmentRecordPlayBinding((LinearLayout) rootView, imgRecordPlayApply,
          tvRecordPlayName, tvRecordPlayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
