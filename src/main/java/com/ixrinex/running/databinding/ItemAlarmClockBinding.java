/*
 * Inflates the item_alarm_clock layout and binds its LinearLayout root to a ToggleButton and two
 * TextViews. inflate creates the tree and passes it to bind; bind resolves each child by id and
 * constructs the binding only when all three are present. The references are final and set once
 * per inflated tree, so one binding instance corresponds to one inflated root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbAlarmItemEnable;

  @NonNull
  public final TextView tvAlarmItemRepeat;

  @NonNull
  public final TextView tvAlarmItemTime;

  private ItemAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbAlarmItemEnable, @NonNull TextView tvAlarmItemRepeat,
      @NonNull TextView tvAlarmItemTime) {
    this.rootView = rootView;
    this.tbAlarmItemEnable = tbAlarmItemEnable;
    this.tvAlarmItemRepeat = tvAlarmItemRepeat;
    this.tvAlarmItemTime = tvAlarmItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Inflation is told not to attach, so the same
    // code path serves callers that add the view themselves and callers that want it added here.
    View root = inflater.inflate(R.layout.item_alarm_clock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so that combination is not
      // accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one exit. The value left in id decides
    // which view the error reports: if the toggle is found but tv_alarm_item_repeat is not, the
    // message names tv_alarm_item_repeat.
    missingId: {
      id = R.id.tb_alarm_item_enable;
      ToggleButton tbAlarmItemEnable = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmItemEnable == null) {
        break missingId;
      }

      id = R.id.tv_alarm_item_repeat;
      TextView tvAlarmItemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmItemRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_item_time;
      TextView tvAlarmItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmItemTime == null) {
        break missingId;
      }

      // Unchecked cast: the layout's top element has to be a LinearLayout.
      return new ItemAlarmClockBinding((LinearLayout) rootView, tbAlarmItemEnable,
          tvAlarmItemRepeat, tvAlarmItemTime);
    }
    // Thrown as NullPointerException, so callers that want to recover must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
