/*
 * Gives typed access to the fragment_cmd_test layout, whose root is a LinearLayout, and to
 * fourteen child views: seven Buttons, five EditTexts, a Spinner and a TextView. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up all fourteen IDs in a fixed
 * order and throws a NullPointerException naming the first one absent. Only when every lookup
 * succeeds does it call the private constructor, so every public field is non-null. getRoot
 * returns that same LinearLayout.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentCmdTestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike a ConstraintLayout root; bind casts to this type, so the
   * layout's root must be a LinearLayout or its subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanLog;

  @NonNull
  public final Button btnExerciseCmd;

  @NonNull
  public final Button btnGetHealthCmd;

  @NonNull
  public final Button btnGetHealthSettingCmd;

  @NonNull
  public final Button btnGetSensorCmd;

  @NonNull
  public final Button btnSendWeather;

  @NonNull
  public final Button btnSetHealthSettingCmd;

  @NonNull
  public final EditText etHealthSettingLtv;

  @NonNull
  public final EditText etHealthSettingMask;

  @NonNull
  public final EditText etMask;

  @NonNull
  public final EditText etSensorType;

  @NonNull
  public final EditText etSubMask;

  @NonNull
  public final Spinner spinnerExercise;

  @NonNull
  public final TextView tvCmdLog;

  /**
   * Private, so bind is the only caller. Parameters map to fields by position, so swapping two of
   * the seven Buttons or five EditTexts would compile but wire clicks and input to the wrong
   * views.
   */
  private FragmentCmdTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCleanLog,
      @NonNull Button btnExerciseCmd, @NonNull Button btnGetHealthCmd,
      @NonNull Button btnGetHealthSettingCmd, @NonNull Button btnGetSensorCmd,
      @NonNull Button btnSendWeather, @NonNull Button btnSetHealthSettingCmd,
      @NonNull EditText etHealthSettingLtv, @NonNull EditText etHealthSettingMask,
      @NonNull EditText etMask, @NonNull EditText etSensorType, @NonNull EditText etSubMask,
      @NonNull Spinner spinnerExercise, @NonNull TextView tvCmdLog) {
    this.rootView = rootView;
    this.btnCleanLog = btnCleanLog;
    this.btnExerciseCmd = btnExerciseCmd;
    this.btnGetHealthCmd = btnGetHealthCmd;
    this.btnGetHealthSettingCmd = btnGetHealthSettingCmd;
    this.btnGetSensorCmd = btnGetSensorCmd;
    this.btnSendWeather = btnSendWeather;
    this.btnSetHealthSettingCmd = btnSetHealthSettingCmd;
    this.etHealthSettingLtv = etHealthSettingLtv;
    this.etHealthSettingMask = etHealthSettingMask;
    this.etMask = etMask;
    this.etSensorType = etSensorType;
    this.etSubMask = etSubMask;
    this.spinnerExercise = spinnerExercise;
    this.tvCmdLog = tvCmdLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, since attach is false here. With attachToParent true,
    // parent must be non-null, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cmd_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmdTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if only tv_cmd_log is
      // missing, all thirteen earlier lookups succeed first and the message names tv_cmd_log. If
      // btn_clean_log is also missing, the check stops at the first step and only btn_clean_log is
      // reported.
      id = R.id.btn_clean_log;
      Button btnCleanLog = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanLog == null) {
        break missingId;
      }

      id = R.id.btn_exercise_cmd;
      Button btnExerciseCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnExerciseCmd == null) {
        break missingId;
      }

      id = R.id.btn_get_health_cmd;
      Button btnGetHealthCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnGetHealthCmd == null) {
        break missingId;
      }

      id = R.id.btn_get_health_setting_cmd;
      Button btnGetHealthSettingCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnGetHealthSettingCmd == null) {
        break missingId;
      }

      id = R.id.btn_get_sensor_cmd;
      Button btnGetSensorCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSensorCmd == null) {
        break missingId;
      }

      id = R.id.btn_send_weather;
      Button btnSendWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWeather == null) {
        break missingId;
      }

      id = R.id.btn_set_health_setting_cmd;
      Button btnSetHealthSettingCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHealthSettingCmd == null) {
        break missingId;
      }

      // Each ID is assigned to id before its lookup, so at a break id always holds the view that
      // was not found.
      id = R.id.et_health_setting_ltv;
      EditText etHealthSettingLtv = ViewBindings.findChildViewById(rootView, id);
      if (etHealthSettingLtv == null) {
        break missingId;
      }

      id = R.id.et_health_setting_mask;
      EditText etHealthSettingMask = ViewBindings.findChildViewById(rootView, id);
      if (etHealthSettingMask == null) {
        break missingId;
      }

      id = R.id.et_mask;
      EditText etMask = ViewBindings.findChildViewById(rootView, id);
      if (etMask == null) {
        break missingId;
      }

      id = R.id.et_sensor_type;
      EditText etSensorType = ViewBindings.findChildViewById(rootView, id);
      if (etSensorType == null) {
        break missingId;
      }

      id = R.id.et_sub_mask;
      EditText etSubMask = ViewBindings.findChildViewById(rootView, id);
      if (etSubMask == null) {
        break missingId;
      }

      id = R.id.spinner_exercise;
      Spinner spinnerExercise = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExercise == null) {
        break missingId;
      }

      id = R.id.tv_cmd_log;
      TextView tvCmdLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCmdLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // fourteen children were found.
      return new FragmentCmdTestBinding((LinearLayout) rootView, btnCleanLog, btnExerciseCmd,
          btnGetHealthCmd, btnGetHealthSettingCmd, btnGetSensorCmd, btnSendWeather,
          btnSetHealthSettingCmd, etHealthSettingLtv, etHealthSettingMask, etMask, etSensorType,
          etSubMask, spinnerExercise, tvCmdLog);
    }
    // Reached only by a break. getResourceName converts the saved numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
