/*
 * Gives typed access to the ppw_time_picker layout: a LinearLayout root holding two Buttons, two
 * NumberPickerView instances and two TextViews. Callers get an instance from either inflate
 * overload or from bind on an existing view. Inflate always ends in bind, which finds each child
 * by id in a fixed order and passes all six to the private constructor. A missing child stops
 * binding with a NullPointerException naming its resource, so a returned binding has every field
 * set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class PpwTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPpwTimeCancel;

  @NonNull
  public final Button btPpwTimeOk;

  @NonNull
  public final NumberPickerView pickerPpwTimeHour;

  @NonNull
  public final NumberPickerView pickerPpwTimeMin;

  @NonNull
  public final TextView tvPpwTimeHour;

  @NonNull
  public final TextView tvPpwTimeMin;

  private PpwTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btPpwTimeCancel,
      @NonNull Button btPpwTimeOk, @NonNull NumberPickerView pickerPpwTimeHour,
      @NonNull NumberPickerView pickerPpwTimeMin, @NonNull TextView tvPpwTimeHour,
      @NonNull TextView tvPpwTimeMin) {
    this.rootView = rootView;
    this.btPpwTimeCancel = btPpwTimeCancel;
    this.btPpwTimeOk = btPpwTimeOk;
    this.pickerPpwTimeHour = pickerPpwTimeHour;
    this.pickerPpwTimeMin = pickerPpwTimeMin;
    this.tvPpwTimeHour = tvPpwTimeHour;
    this.tvPpwTimeMin = tvPpwTimeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PpwTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only informs layout params, and addView
    // attaches afterwards, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.ppw_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwTimePickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_ppw_time_cancel;
      Button btPpwTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btPpwTimeCancel == null) {
        break missingId;
      }

      id = R.id.bt_ppw_time_ok;
      Button btPpwTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (btPpwTimeOk == null) {
        break missingId;
      }

      id = R.id.picker_ppw_time_hour;
      // The view found under this id is cast to NumberPickerView by assignment; a view of another
      // class fails here with ClassCastException, not with the missing-view message.
      NumberPickerView pickerPpwTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerPpwTimeHour == null) {
        break missingId;
      }

      id = R.id.picker_ppw_time_min;
      NumberPickerView pickerPpwTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (pickerPpwTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_ppw_time_hour;
      TextView tvPpwTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_ppw_time_min;
      TextView tvPpwTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwTimeMin == null) {
        break missingId;
      }

      return new PpwTimePickerBinding((LinearLayout) rootView, btPpwTimeCancel, btPpwTimeOk,
          pickerPpwTimeHour, pickerPpwTimeMin, tvPpwTimeHour, tvPpwTimeMin);
    }
    // Reached only when a lookup came back null; since id is reassigned before each lookup, a
    // layout missing only tv_ppw_time_min reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
