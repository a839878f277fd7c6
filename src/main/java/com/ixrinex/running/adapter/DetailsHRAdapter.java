/*
 * Shows HeartRate readings as rows with the date, a clock time, the whole-number rate, a unit
 * string and a fixed heart-rate icon. All positions share one view type, so each row inflates
 * item_details_health_data into a HeartRateHolder. convert copies one item into that holder.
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
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class DetailsHRAdapter extends BaseTurboAdapter<HeartRate, BaseViewHolder> {

    private static final String TAG = "DetailsHRAdapter";

    public DetailsHRAdapter(Context context, List<HeartRate> items) {
        super(context, items);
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
    protected void convert(BaseViewHolder holder, HeartRate item) {
        if (holder instanceof HeartRateHolder) {
            int value = item.getValue();
            HeartRateHolder hrHolder = (HeartRateHolder) holder;
            // The icon resource is set here on every bind. DetailsTempAdapter inflates the same
            // layout and sets a different image.
            hrHolder.imgIcon.setImageResource(R.mipmap.details_hr_data);
            int timestamp = item.getTimestamp();
            String date = item.getDate();
            // As in DetailsBSAdapter, the timestamp is read as minutes of the day: 75 gives an
            // hour part of 1 and a minute part of 15.
            String hour = Utils.formatTimeString((int) Math.floor(timestamp / 60f));
            String minute = Utils.formatTimeString(timestamp % 60);
            String time = hour + ":" + minute;
            time = date + " " + time;
            String heartRrate = "" + value;
            if (holder instanceof HeartRateHolder) {
                hrHolder.tvDate.setText(date);
                // Date and time go to separate views, and the rate is shown as its plain decimal
                // integer text.
                hrHolder.tv_detail_bp_item_time.setText(hour + ":" + minute);
                hrHolder.tvValue.setText(heartRrate);
                hrHolder.tvUnit.setText(R.string.home_hr_unit);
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
