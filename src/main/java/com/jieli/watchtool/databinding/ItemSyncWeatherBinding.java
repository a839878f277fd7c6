/*
 * Wraps the item_sync_weather layout, a SwipeMenuLayout root holding twelve child views, in one
 * object with a final field per view. inflate loads the layout and passes the root to bind. bind
 * can also wrap a root inflated elsewhere. bind fetches each child by id in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first id that failed. The root is held twice, as the private rootView and as the
 * public smlWeather.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemSyncWeatherBinding implements ViewBinding {
    /**
     * Private; getRoot returns it with the narrower SwipeMenuLayout type, which is a legal
     * covariant override of ViewBinding.getRoot.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Each public field is non-null once construction succeeds, because bind only returns after
     * every required lookup has found a view.
     */
    @NonNull
    public final ConstraintLayout clControl;

    @NonNull
    public final ImageView ivDeleteBtn;

    @NonNull
    public final ImageView ivSendBtn;

    /**
     * Same object as rootView; bind assigns both from the one root.
     */
    @NonNull
    public final SwipeMenuLayout smlWeather;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvHumidityValue;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvTemperatureValue;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindPower;

    /**
     * Private, so only bind creates instances, after its checks.
     */
    private ItemSyncWeatherBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ConstraintLayout clControl, @NonNull ImageView ivDeleteBtn,
            @NonNull ImageView ivSendBtn, @NonNull SwipeMenuLayout smlWeather,
            @NonNull TextView tvCity, @NonNull TextView tvHumidity, @NonNull TextView tvHumidityValue,
            @NonNull TextView tvProvince, @NonNull TextView tvTemperatureValue,
            @NonNull TextView tvUpdateTime, @NonNull TextView tvWeather,
            @NonNull TextView tvWindDirection, @NonNull TextView tvWindPower) {
        this.rootView = rootView;
        this.clControl = clControl;
        this.ivDeleteBtn = ivDeleteBtn;
        this.ivSendBtn = ivSendBtn;
        this.smlWeather = smlWeather;
        this.tvCity = tvCity;
        this.tvHumidity = tvHumidity;
        this.tvHumidityValue = tvHumidityValue;
        this.tvProvince = tvProvince;
        this.tvTemperatureValue = tvTemperatureValue;
        this.tvUpdateTime = tvUpdateTime;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindPower = tvWindPower;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSyncWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so any layout_ attributes on the root are not turned into
        // layout params; prefer the overload with a parent for list rows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyncWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate hands back the layout's root instead of parent; parent
        // is still used to build layout params.
        View root = inflater.inflate(R.layout.item_sync_weather, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyncWeatherBinding bind(@NonNull View rootView) {
        // A missing child view is reported by the id last looked up.
        int id;
        // Any break out of this block lands on the throw below with id set to the lookup that came
        // back null.
        missingId: {
            // Order decides which id is reported when several are missing; with iv_delete_btn and
            // tv_city both absent, the message names iv_delete_btn.
            id = R.id.cl_control;
            ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
            if (clControl == null) {
                break missingId;
            }

            id = R.id.iv_delete_btn;
            ImageView ivDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteBtn == null) {
                break missingId;
            }

            id = R.id.iv_send_btn;
            ImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSendBtn == null) {
                break missingId;
            }

            // Taken by cast instead of lookup because it is the root itself, which
            // findChildViewById does not search; this cast runs before the text view lookups, so a
            // root of another type throws ClassCastException even if later views are also missing.
            SwipeMenuLayout smlWeather = (SwipeMenuLayout) rootView;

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

            id = R.id.tv_humidity_value;
            TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidityValue == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_temperature_value;
            TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureValue == null) {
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

            // rootView is cast again here and yields the same object as smlWeather.
            return new ItemSyncWeatherBinding((SwipeMenuLayout) rootView, clControl, ivDeleteBtn,
                    ivSendBtn, smlWeather, tvCity, tvHumidity, tvHumidityValue, tvProvince,
                    tvTemperatureValue, tvUpdateTime, tvWeather, tvWindDirection, tvWindPower);
        }
        // Reached only after a failed lookup; getResourceName turns the int id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so a mismatch between the layout and these ids shows
        // up at run time on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
