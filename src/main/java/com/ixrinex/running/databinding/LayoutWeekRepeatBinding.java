/*
 * Binds seven TextViews whose ids name the days of the week, which a week repeat layout adds
 * straight into a caller's container. Unlike the inflate-then-bind pairs that build their own
 * root, inflate here puts the layout's views into parent and binds parent itself. As a result,
 * getRoot returns the caller's view and the binding owns no separate root. bind checks each day by
 * id and throws a NullPointerException naming the first missing one.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class LayoutWeekRepeatBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind accepts any view here and applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRemindRepeatFri;

  @NonNull
  public final TextView tvRemindRepeatMon;

  @NonNull
  public final TextView tvRemindRepeatSat;

  @NonNull
  public final TextView tvRemindRepeatSun;

  @NonNull
  public final TextView tvRemindRepeatThu;

  @NonNull
  public final TextView tvRemindRepeatTue;

  @NonNull
  public final TextView tvRemindRepeatWed;

  private LayoutWeekRepeatBinding(@NonNull View rootView, @NonNull TextView tvRemindRepeatFri,
      @NonNull TextView tvRemindRepeatMon, @NonNull TextView tvRemindRepeatSat,
      @NonNull TextView tvRemindRepeatSun, @NonNull TextView tvRemindRepeatThu,
      @NonNull TextView tvRemindRepeatTue, @NonNull TextView tvRemindRepeatWed) {
    this.rootView = rootView;
    this.tvRemindRepeatFri = tvRemindRepeatFri;
    this.tvRemindRepeatMon = tvRemindRepeatMon;
    this.tvRemindRepeatSat = tvRemindRepeatSat;
    this.tvRemindRepeatSun = tvRemindRepeatSun;
    this.tvRemindRepeatThu = tvRemindRepeatThu;
    this.tvRemindRepeatTue = tvRemindRepeatTue;
    this.tvRemindRepeatWed = tvRemindRepeatWed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attachToParent flag: the layout is always
   * inflated into parent.
   */
  @NonNull
  public static LayoutWeekRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check: a null parent fails here with the message parent, before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its returned view is
    // ignored because the binding is taken from parent itself.
    inflater.inflate(R.layout.layout_week_repeat, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekRepeatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Days are looked up in alphabetical order of their id names, fri through wed, so missing
      // both sat and sun reports sat.
      id = R.id.tv_remind_repeat_fri;
      TextView tvRemindRepeatFri = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatFri == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_mon;
      TextView tvRemindRepeatMon = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatMon == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_sat;
      TextView tvRemindRepeatSat = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatSat == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_sun;
      TextView tvRemindRepeatSun = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatSun == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_thu;
      TextView tvRemindRepeatThu = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatThu == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_tue;
      TextView tvRemindRepeatTue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatTue == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_wed;
      TextView tvRemindRepeatWed = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeatWed == null) {
        break missingId;
      }

      return new LayoutWeekRepeatBinding(rootView, tvRemindRepeatFri, tvRemindRepeatMon,
          tvRemindRepeatSat, tvRemindRepeatSun, tvRemindRepeatThu, tvRemindRepeatTue,
          tvRemindRepeatWed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
