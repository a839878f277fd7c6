/*
 * Shows Temperature readings as rows that hold a date, a clock time, a main temperature and a
 * surface temperature, each followed by a unit. The unit system is read from PreferencesHelper
 * once, in the constructor. convert then picks Celsius or Fahrenheit conversion for both values of
 * every item. All positions use one view type, so every row is item_details_health_data bound to
 * this adapter's own HeartRateHolder.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class DetailsTempAdapter extends BaseTurboAdapter<Temperature, BaseViewHolder> {

    private static final String TAG = "DetailsTempAdapter";
    private PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();
    /**
     * This value is fixed for the adapter's lifetime once the constructor sets it, so a preference
     * change takes effect only in a newly built adapter.
     */
    private boolean metric = true;

    public DetailsTempAdapter(Context context, List<Temperature> items) {
        super(context, items);
        metric = preferencesHelper.isMetricSystem();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new HeartRateHolder(inflateItemView(R.layout.item_details_health_data, parent));
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Temperature item) {
        if (holder instanceof HeartRateHolder) {
            int value = item.getValue();
            int surfaceValue = item.getSurfaceValue();
            HeartRateHolder hrHolder = (HeartRateHolder) holder;
            // The temperature image is set on each bind of the shared health-data layout.
            hrHolder.imgIcon.setImageResource(R.mipmap.details_temp_data);
            float temperature;
            float tempSurface;
            String unit;
            // Both raw values go through the same branch, so the main and surface readings always
            // carry the same unit string.
            if (metric) {
                temperature = Utils.celsiusForm(value);
                tempSurface = Utils.celsiusForm(surfaceValue);
                unit = UIUtils.getString(R.string.unit_celsius);
            } else {
                temperature = Utils.celsius2Fahrenheit(value);
                tempSurface = Utils.celsius2Fahrenheit(surfaceValue);
                unit = UIUtils.getString(R.string.unit_fahrenheit);
            }
            int timestamp = item.getTimestamp();
            String date = item.getDate();
            // timestamp is in seconds of the day
            int minute1 = (int) Math.floor(timestamp / 60f);
            // Worked example: 45296 seconds gives minute1 = floor(45296 / 60) = 754, then an hour
            // part of floor(754 / 60) = 12 and a minute part of 754 % 60 = 34. Each part goes
            // through Utils.formatTimeString and the two are joined by a colon.
            String hour = Utils.formatTimeString((int) Math.floor(minute1 / 60f));
            String minute = Utils.formatTimeString(minute1 % 60);
            String time = hour + ":" + minute;
            time = date + " " + time;
            // The float values become text through Java's default float formatting, so 36.5f
            // becomes 36.5.
            String heartRrate = temperature + "";
            String heartRrate1 = tempSurface + "";
            if (holder instanceof HeartRateHolder) {
                hrHolder.tvDate.setText(date);
                hrHolder.tv_detail_bp_item_time.setText(hour + ":" + minute);
                hrHolder.tvValue.setText(heartRrate + "");
                hrHolder.tvUnit.setText(unit);
                // Padding is in pixels and is applied again on every bind: four pixels on top of
                // both unit views and none on the main value view.
                hrHolder.tvUnit.setPadding(0, 4, 0, 0);
                hrHolder.tvSufaceValue.setText(heartRrate1);
                hrHolder.tvSufaceUnit.setText(unit);
                hrHolder.tvSufaceUnit.setPadding(0, 4, 0, 0);
                hrHolder.tvValue.setPadding(0, 0, 0, 0);
            }
        }
    }


    class HeartRateHolder extends BaseViewHolder {
        @BindView(R.id.tv_detail_bp_item_date)
        TextView tvDate;
        @BindView(R.id.tv_detail_bp_item_value)
        TextView tvValue;
        @BindView(R.id.tv_detail_bp_item_unit)
        TextView tvUnit;
        @BindView(R.id.tv_detail_suface_bp_item_value)
        TextView tvSufaceValue;
        @BindView(R.id.tv_detail_suface_bp_item_unit)
        TextView tvSufaceUnit;
        @BindView(R.id.tv_detail_bp_item_time)
        TextView tv_detail_bp_item_time;
        @BindView(R.id.img_details_health_icon)
        ImageView imgIcon;

        HeartRateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
