/*
 * Binds the views of the fragment_add_alarm layout to typed final fields, so callers reach them
 * without their own lookups. The inflate methods build the view tree and hand its root to bind, or
 * a caller passes an existing tree to bind directly. bind looks up eight required views in a fixed
 * order and either returns a fully populated binding or throws, so every public field of a
 * returned object is non-null.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class FragmentAddAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; because bind casts the root to LinearLayout,
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlarmDelete;

  @NonNull
  public final LinearLayout llAlarmRing;

  @NonNull
  public final LinearLayout llAlarmType;

  @NonNull
  public final NumberPickerView pickerAlarmHour;

  @NonNull
  public final NumberPickerView pickerAlarmMinute;

  @NonNull
  public final NumberPickerView pickerAlarmType;

  @NonNull
  public final RecyclerView rvAlarmRing;

  @NonNull
  public final ToggleButton tbAlarmRing;

  private FragmentAddAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlarmDelete,
      @NonNull LinearLayout llAlarmRing, @NonNull LinearLayout llAlarmType,
      @NonNull NumberPickerView pickerAlarmHour, @NonNull NumberPickerView pickerAlarmMinute,
      @NonNull NumberPickerView pickerAlarmType, @NonNull RecyclerView rvAlarmRing,
      @NonNull ToggleButton tbAlarmRing) {
    this.rootView = rootView;
    this.btAlarmDelete = btAlarmDelete;
    this.llAlarmRing = llAlarmRing;
    this.llAlarmType = llAlarmType;
    this.pickerAlarmHour = pickerAlarmHour;
    this.pickerAlarmMinute = pickerAlarmMinute;
    this.pickerAlarmType = pickerAlarmType;
    this.rvAlarmRing = rvAlarmRing;
    this.tbAlarmRing = tbAlarmRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still derive layout
    // parameters from it while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_add_alarm, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAlarmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which becomes the error message.
    int id;
    // Any failed lookup breaks out of this block, so reaching its end means all eight views were
    // found. Example: if bt_alarm_delete exists but ll_alarm_ring does not, id equals
    // R.id.ll_alarm_ring at the break, the exception names that view, and the later six lookups
    // never run.
    missingId: {
      id = R.id.bt_alarm_delete;
      TextView btAlarmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btAlarmDelete == null) {
        break missingId;
      }

      id = R.id.ll_alarm_ring;
      LinearLayout llAlarmRing = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmRing == null) {
        break missingId;
      }

      id = R.id.ll_alarm_type;
      LinearLayout llAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmType == null) {
        break missingId;
      }

      id = R.id.picker_alarm_hour;
      NumberPickerView pickerAlarmHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerAlarmHour == null) {
        break missingId;
      }

      id = R.id.picker_alarm_minute;
      NumberPickerView pickerAlarmMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerAlarmMinute == null) {
        break missingId;
      }

      id = R.id.picker_alarm_type;
      NumberPickerView pickerAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (pickerAlarmType == null) {
        break missingId;
      }

      id = R.id.rv_alarm_ring;
      RecyclerView rvAlarmRing = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmRing == null) {
        break missingId;
      }

      id = R.id.tb_alarm_ring;
      ToggleButton tbAlarmRing = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmRing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentAddAlarmBinding((LinearLayout) rootView, btAlarmDelete, llAlarmRing,
          llAlarmType, pickerAlarmHour, pickerAlarmMinute, pickerAlarmType, rvAlarmRing,
          tbAlarmRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
