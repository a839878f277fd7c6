/*
 * Wraps the view tree inflated from R.layout.dialog_add_weather in one object whose public final
 * fields hold its buttons, text inputs, spinners, labels and guideline, so callers reach each view
 * without their own lookups. Both inflate overloads end in bind, which resolves every field by id
 * under the root and hands them all to the private constructor in one call. bind either returns a
 * binding with all 22 view fields set or throws, so no half-filled instance can exist. The root
 * must be a CardView, because bind casts it to one.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are final and set
 * once, so a binding stays tied to the views found when it was built.
 */
public final class DialogAddWeatherBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the view it receives to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etHumidityValue;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final EditText etTemperatureValue;

  @NonNull
  public final EditText etUpdateTime;

  @NonNull
  public final EditText etWindPower;

  @NonNull
  public final Spinner spWeather;

  @NonNull
  public final Spinner spWindDirection;

  @NonNull
  public final TextView tvAddWeatherTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityUnit;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindPower;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is bound like
   * the rest, so bind still throws if no view_mid_line is found under the root.
   */
  @NonNull
  public final Guideline viewMidLine;

  /**
   * Only stores references and checks nothing, relying on bind to have resolved each view first;
   * the parameter order must match the order bind passes them in.
   */
  private DialogAddWeatherBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText etCity,
      @NonNull EditText etHumidityValue, @NonNull EditText etProvince,
      @NonNull EditText etTemperatureValue, @NonNull EditText etUpdateTime,
      @NonNull EditText etWindPower, @NonNull Spinner spWeather, @NonNull Spinner spWindDirection,
      @NonNull TextView tvAddWeatherTitle, @NonNull TextView tvCity, @NonNull TextView tvHumidity,
      @NonNull TextView tvHumidityUnit, @NonNull TextView tvProvince,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureUnit,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWindDirection, @NonNull TextView tvWindPower,
      @NonNull Guideline viewMidLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCity = etCity;
    this.etHumidityValue = etHumidityValue;
    this.etProvince = etProvince;
    this.etTemperatureValue = etTemperatureValue;
    this.etUpdateTime = etUpdateTime;
    this.etWindPower = etWindPower;
    this.spWeather = spWeather;
    this.spWindDirection = spWindDirection;
    this.tvAddWeatherTitle = tvAddWeatherTitle;
    this.tvCity = tvCity;
    this.tvHumidity = tvHumidity;
    this.tvHumidityUnit = tvHumidityUnit;
    this.tvProvince = tvProvince;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static DialogAddWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_add_weather, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // view not found; checks run in field order and stop there. E.g. if btn_cancel and btn_confirm
    // are found but et_city is not, id is R.id.et_city at the break, the message names et_city,
    // and the 19 later lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id, which is the case each null check catches.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_humidity_value;
      EditText etHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (etHumidityValue == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_temperature_value;
      EditText etTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureValue == null) {
        break missingId;
      }

      id = R.id.et_update_time;
      EditText etUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateTime == null) {
        break missingId;
      }

      id = R.id.et_wind_power;
      EditText etWindPower = ViewBindings.findChildViewById(rootView, id);
      if (etWindPower == null) {
        break missingId;
      }

      id = R.id.sp_weather;
      Spinner spWeather = ViewBindings.findChildViewById(rootView, id);
      if (spWeather == null) {
        break missingId;
      }

      id = R.id.sp_wind_direction;
      Spinner spWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (spWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_add_weather_title;
      TextView tvAddWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWeatherTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_unit;
      TextView tvHumidityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityUnit == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_direction;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_wind_power;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      Guideline viewMidLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a CardView, so bind needs this layout's root rather than any view that happens to
      // contain these ids.
      return new DialogAddWeatherBinding((CardView) rootView, btnCancel, btnConfirm, etCity,
          etHumidityValue, etProvince, etTemperatureValue, etUpdateTime, etWindPower, spWeather,
          spWindDirection, tvAddWeatherTitle, tvCity, tvHumidity, tvHumidityUnit, tvProvince,
          tvTemperature, tvTemperatureUnit, tvUpdateTime, tvWeather, tvWindDirection, tvWindPower,
          viewMidLine);
    }
    // Turns the numeric id left by the break into its full resource name so the message identifies
    // the view; getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes an absent view surface at bind time, before any caller can touch a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
