/*
 * Lists blood pressure readings, one row per Pressure bean, on the shared health data row layout
 * with a blood pressure icon. One view type means onCreateDefViewHolder always builds the same
 * holder. convert shows the date, an hour and minute time derived from the minute-of-day
 * timestamp, the high and low values joined by a slash, and the pressure unit string.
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
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.Utils;

import java.util.List;

/**
 * 血压数据列表
 *
 */
public class DetailsBPAdapter extends BaseTurboAdapter<Pressure, BaseViewHolder> {

    private static final String TAG = "DetailsBPAdapter";

    public DetailsBPAdapter(Context context, List<Pressure> list){
        super(context, list);
    }

    /**
     * 实例化创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the blood oxygen list; the icon and texts set in convert tell the two
        // apart.
        return new PressureHolder(inflateItemView(R.layout.item_details_health_data, parent));

    }

    /**
     * 与ViewHolder绑定
     *
     * @param holder
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder holder, Pressure item) {
        if(holder instanceof PressureHolder){
            int lowValue = item.getLowValue();
            int highValue = item.getHighValue();

            PressureHolder pressureHolder = (PressureHolder) holder;

            // The icon is set on every bind because the layout is shared with the oxygen list.
            pressureHolder.imgIcon.setImageResource(R.mipmap.details_bp_data);

            int timestamp = item.getTimestamp();
            String date = item.getDate();

            // The timestamp holds minutes; 485 gives hour 8 and minute 5 before formatting.
            final int hour = (int) Math.floor(timestamp / 60f);
            final int minute = timestamp % 60;

            String String_hour = Utils.formatTimeString(hour);
            String String_minute = Utils.formatTimeString(minute);

            String time = String_hour + ":" + String_minute;
            String time_dis = date + " " + String_hour + ":" + String_minute;

            // High value first, then low, e.g. 120 and 80 show as "120/80".
            String value = highValue + "/" + lowValue;

            pressureHolder.tvDate.setText(date);
            pressureHolder.tv_detail_bp_item_time.setText(time);
            pressureHolder.tvValue.setText(value);
            pressureHolder.tvUnit.setText(R.string.home_bp_unit);
        }
    }


    /**
     * 显示类型,用以Item的区分
     *
     * @param position
     * @return
     */
    @Override
    protected int getDefItemViewType(int position) {
        // Every row has the same type.
        return 1;
    }

    // 血压
    class PressureHolder extends BaseViewHolder {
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

        PressureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
