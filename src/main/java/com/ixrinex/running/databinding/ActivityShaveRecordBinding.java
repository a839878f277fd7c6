/*
 * Holds a typed reference to the shave-record layout's root and to its one FrameLayout child. Both
 * inflate overloads create the view tree and then call bind. bind finds the child by resource ID
 * and builds the instance; if the child is absent, it throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityShaveRecordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentActivityShaveRecord;

  private ActivityShaveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentActivityShaveRecord) {
    this.rootView = rootView;
    this.fragmentActivityShaveRecord = fragmentActivityShaveRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. A supplied parent still gives it layout
    // params, and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_shave_record, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShaveRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break here means the lookup for the ID held in id returned null.
    missingId: {
      id = R.id.fragment_activity_shave_record;
      FrameLayout fragmentActivityShaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityShaveRecord == null) {
        break missingId;
      }

      // Reached only when the child exists. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityShaveRecordBinding((LinearLayout) rootView, fragmentActivityShaveRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
