/*
 * Binds the fragment_alarm layout's root and three required child views to final fields. inflate
 * builds the tree and passes it to bind, and bind fails on the first absent view, so a returned
 * binding never holds a null field.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlarmAdd;

  @NonNull
  public final LinearLayout llAlarmNot;

  @NonNull
  public final RecyclerView rvAlarmClock;

  private FragmentAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlarmAdd,
      @NonNull LinearLayout llAlarmNot, @NonNull RecyclerView rvAlarmClock) {
    this.rootView = rootView;
    this.btAlarmAdd = btAlarmAdd;
    this.llAlarmNot = llAlarmNot;
    this.rvAlarmClock = rvAlarmClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root receives no layout
   * parameters derived from a parent.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btAlarmAdd, llAlarmNot, rvAlarmClock. If the first two exist but
    // rv_alarm_clock does not, the break leaves id at R.id.rv_alarm_clock, and only that name is
    // reported.
    missingId: {
      id = R.id.bt_alarm_add;
      TextView btAlarmAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAlarmAdd == null) {
        break missingId;
      }

      id = R.id.ll_alarm_not;
      LinearLayout llAlarmNot = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmNot == null) {
        break missingId;
      }

      id = R.id.rv_alarm_clock;
      RecyclerView rvAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmClock == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; casting rootView requires the layout's
      // root to be a LinearLayout.
      return new FragmentAlarmBinding((LinearLayout) rootView, btAlarmAdd, llAlarmNot, rvAlarmClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
