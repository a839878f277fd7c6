/*
 * Lists blood oxygen readings, one row per Oxygen bean, using the shared health data row layout
 * with a blood oxygen icon. There is a single view type, so onCreateDefViewHolder always builds
 * the same holder. convert writes the date, an hour and minute time taken from the minute-of-day
 * timestamp, the value as a percentage and the oxygen unit string into that holder.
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
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.Utils;

import java.util.List;

/**
 * 血氧数据列表
 *
 */
public class DetailsBOAdapter extends BaseTurboAdapter<Oxygen, BaseViewHolder> {

    private static final String TAG = "DetailsBOAdapter";

    public DetailsBOAdapter(Context context, List<Oxygen> list){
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
        // Uses the same layout as the blood pressure list; only the icon and texts set in convert
        // differ.
        return new OxgenHolder(inflateItemView(R.layout.item_details_health_data, parent));

    }

    /**
     * 与ViewHolder绑定
     *
     * @param holder
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder holder, Oxygen item) {
        if(holder instanceof OxgenHolder){
            // Holds the oxygen reading that is shown as a percentage below.
            int highValue = item.getValue();

            OxgenHolder oxgenHolder = (OxgenHolder) holder;

            oxgenHolder.imgIcon.setImageResource(R.mipmap.details_bo_data);

            int timestamp = item.getTimestamp();
            String date = item.getDate();

            // Minutes of day split into hour and minute, e.g. 1210 gives 20 and 10.
            final int hour = (int) Math.floor(timestamp / 60f);
            final int minute = timestamp % 60;

            String String_hour = Utils.formatTimeString(hour);
            String String_minute = Utils.formatTimeString(minute);

            String time = String_hour + ":" + String_minute;
            String time_dis = date + " " + String_hour + ":" + String_minute;

            // A value of 97 shows as "97%".
            String value = highValue + "%";

            // The date and the time go into separate views.
            oxgenHolder.tvDate.setText(date);
            oxgenHolder.tv_detail_bp_item_time.setText(time);
            oxgenHolder.tvValue.setText(value);
            oxgenHolder.tvUnit.setText(R.string.detail_oxygen_unit);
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
        // Single view type for every row.
        return 1;
    }

    // 血氧
    class OxgenHolder extends BaseViewHolder {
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

        OxgenHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
