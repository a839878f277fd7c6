/*
 * Binds the rv_header layout to typed fields: inflate builds the tree from R.layout.rv_header and
 * hands its root to bind, which finds nineteen child views by ID and passes them with the root to
 * the private constructor. bind also works on a tree inflated elsewhere, provided its root is a
 * LinearLayout and every required ID is present below it. The binding holds only final references,
 * so it stays tied to the one tree it was made from, and getRoot returns that tree's root.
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

import com.control.circleprogress.CircleProgress;
import com.ixrinex.running.R;

public final class RvHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, cast from the plain View it received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is the descendant whose ID is its name in snake case, such as
   * R.id.iv_bluetoothlink for ivBluetoothlink; bind never builds a binding with one of them
   * missing.
   */
  @NonNull
  public final ImageView ivBluetoothlink;

  @NonNull
  public final ImageView ivDistence;

  @NonNull
  public final ImageView ivKcal;

  @NonNull
  public final LinearLayout linHomeStep;

  /**
   * The view under R.id.progress_home_step must be a CircleProgress or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgress progressHomeStep;

  @NonNull
  public final TextView tvBluetoothlink;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvHomeCal;

  @NonNull
  public final TextView tvHomeCstep;

  @NonNull
  public final TextView tvHomeDis;

  @NonNull
  public final TextView tvHomeDisUnit;

  @NonNull
  public final TextView tvHomePlanstep;

  @NonNull
  public final TextView tvHomeRuntime;

  @NonNull
  public final TextView tvHomeTime;

  @NonNull
  public final TextView tvKcalName;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvKcalValue;

  /**
   * Private, so every instance comes from bind after all its checks; it only stores references.
   */
  private RvHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBluetoothlink,
      @NonNull ImageView ivDistence, @NonNull ImageView ivKcal,
      @NonNull LinearLayout linHomeStep, @NonNull CircleProgress progressHomeStep,
      @NonNull TextView tvBluetoothlink, @NonNull TextView tvDistanceName,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvHomeCal, @NonNull TextView tvHomeCstep, @NonNull TextView tvHomeDis,
      @NonNull TextView tvHomeDisUnit, @NonNull TextView tvHomePlanstep,
      @NonNull TextView tvHomeRuntime, @NonNull TextView tvHomeTime, @NonNull TextView tvKcalName,
      @NonNull TextView tvKcalUnit, @NonNull TextView tvKcalValue) {
    this.rootView = rootView;
    this.ivBluetoothlink = ivBluetoothlink;
    this.ivDistence = ivDistence;
    this.ivKcal = ivKcal;
    this.linHomeStep = linHomeStep;
    this.progressHomeStep = progressHomeStep;
    this.tvBluetoothlink = tvBluetoothlink;
    this.tvDistanceName = tvDistanceName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHomeCal = tvHomeCal;
    this.tvHomeCstep = tvHomeCstep;
    this.tvHomeDis = tvHomeDis;
    this.tvHomeDisUnit = tvHomeDisUnit;
    this.tvHomePlanstep = tvHomePlanstep;
    this.tvHomeRuntime = tvHomeRuntime;
    this.tvHomeTime = tvHomeTime;
    this.tvKcalName = tvKcalName;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKcalValue = tvKcalValue;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not turned into LayoutParams; use the
   * three-argument form to have them applied.
   */
  @NonNull
  public static RvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams for the root
    // and inflate returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.rv_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown with the view
    // already in parent.
    return bind(root);
  }

  /**
   * Checks children in declaration order; if both iv_distence and tv_kcal_value are missing, id
   * holds R.id.iv_distence at the break, so only that one is reported.
   */
  @NonNull
  public static RvHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A labeled block, not a loop: break missingId skips the return and falls to the throw,
    // carrying the last id assigned.
    missingId: {
      id = R.id.iv_bluetoothlink;
      ImageView ivBluetoothlink = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothlink == null) {
        break missingId;
      }

      id = R.id.iv_distence;
      ImageView ivDistence = ViewBindings.findChildViewById(rootView, id);
      if (ivDistence == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      ImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.lin_home_step;
      LinearLayout linHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (linHomeStep == null) {
        break missingId;
      }

      id = R.id.progress_home_step;
      CircleProgress progressHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeStep == null) {
        break missingId;
      }

      id = R.id.tv_bluetoothlink;
      TextView tvBluetoothlink = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothlink == null) {
        break missingId;
      }

      id = R.id.tv_distance_name;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_home_cal;
      TextView tvHomeCal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCal == null) {
        break missingId;
      }

      id = R.id.tv_home_cstep;
      TextView tvHomeCstep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCstep == null) {
        break missingId;
      }

      id = R.id.tv_home_dis;
      TextView tvHomeDis = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDis == null) {
        break missingId;
      }

      id = R.id.tv_home_dis_unit;
      TextView tvHomeDisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDisUnit == null) {
        break missingId;
      }

      id = R.id.tv_home_planstep;
      TextView tvHomePlanstep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlanstep == null) {
        break missingId;
      }

      id = R.id.tv_home_runtime;
      TextView tvHomeRuntime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRuntime == null) {
        break missingId;
      }

      id = R.id.tv_home_time;
      TextView tvHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTime == null) {
        break missingId;
      }

      id = R.id.tv_kcal_name;
      TextView tvKcalName = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalName == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      TextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      TextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new RvHeaderBinding((LinearLayout) rootView, ivBluetoothlink, ivDistence, ivKcal,
          linHomeStep, progressHomeStep, tvBluetoothlink, tvDistanceName, tvDistanceUnit,
          tvDistanceValue, tvHomeCal, tvHomeCstep, tvHomeDis, tvHomeDisUnit, tvHomePlanstep,
          tvHomeRuntime, tvHomeTime, tvKcalName, tvKcalUnit, tvKcalValue);
    }
    // Turns the numeric ID into its resource name so the message names the view, in the form
    // "com.ixrinex.running:id/tv_kcal_value".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no throws clause and the failure reaches whoever
    // inflates the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
