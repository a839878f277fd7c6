/*
 * Lists blood fat readings, one row per BloodFat bean. onCreateDefViewHolder always inflates the
 * same row layout and holder, and getDefItemViewType reports a single type. convert turns the
 * stored integer values into two-decimal numbers followed by the unit string, and turns the
 * minute-of-day timestamp into an hour and minute time text before writing both into the holder's
 * views.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import java.util.List;

/**
 * 血脂数据列表
 *
 */
public class DetailsBFAdapter extends BaseTurboAdapter<BloodFat, BaseViewHolder> {

    private static final String TAG = "DetailsBFAdapter";

    public DetailsBFAdapter(Context context, List<BloodFat> list) {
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
        // Every position uses this one layout, matching the single type from getDefItemViewType.
        return new BloodFatHolder(inflateItemView(R.layout.item_details_bf_data, parent));

    }

    /**
     * 与ViewHolder绑定
     *
     * @param holder
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder holder, BloodFat item) {
        // Other holder classes are left untouched.
        if (holder instanceof BloodFatHolder) {

            // The unit text is read once per bind and appended after each of the four values.
            final String String_df = UIUtils.getString(R.string.home_bf_unit);
            // Values are stored scaled by 100; dividing with scale 2 turns a stored 523 into 5.23.
            final double cholesterol = Arith.divRoundDown(item.getCholesterol(), 100.0, 2);
            final double triglyceride = Arith.divRoundDown(item.getTriglyceride(), 100.0, 2);
            final double highDensityCholesterol = Arith.divRoundDown(item.getHighCholesterol(), 100.0, 2);
            final double lowDensityCholesterol = Arith.divRoundDown(item.getLowCholesterol(), 100.0, 2);
            final int timestamp = item.getTimestamp();
            final String date = item.getDate();

            // The timestamp counts minutes; 545 gives hour 9 and minute 5 before formatting.
            final int hour = (int) Math.floor(timestamp / 60f);
            final int minute = timestamp % 60;

            String String_hour = Utils.formatTimeString(hour);
            String String_minute = Utils.formatTimeString(minute);

            String time = String_hour + ":" + String_minute;
            // Appending a double uses Java's default double text, so 5.2 shows as "5.2" and 5.0 as
            // "5.0", not with two fixed decimals.
            String cholesterol_string = cholesterol + String_df;
            String triglyceride_string = triglyceride + String_df;
            String highDensityCholesterol_string = highDensityCholesterol + String_df;
            String lowDensityCholesterol_string = lowDensityCholesterol + String_df;

            BloodFatHolder bloodFatHolder = (BloodFatHolder) holder;
            bloodFatHolder.tvTime.setText(time);
            bloodFatHolder.tvCholesterol.setText(cholesterol_string);
            bloodFatHolder.tvTriglyceride.setText(triglyceride_string);
            bloodFatHolder.tvHighDensityCholesterol.setText(highDensityCholesterol_string);
            bloodFatHolder.tvLowDensityCholesterol.setText(lowDensityCholesterol_string);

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
        // All rows share one type, so the value passed to onCreateDefViewHolder is always 1.
        return 1;
    }

    // 血脂
    class BloodFatHolder extends BaseViewHolder {
        @BindView(R.id.tv_detail_bf_item_cholesterol)
        TextView tvCholesterol;
        @BindView(R.id.tv_detail_bf_item_high_density_cholesterol)
        TextView tvHighDensityCholesterol;
        @BindView(R.id.tv_detail_bf_item_low_density_cholesterol)
        TextView tvLowDensityCholesterol;
        @BindView(R.id.tv_detail_bf_item_time)
        TextView tvTime;
        @BindView(R.id.tv_detail_bf_item_triglyceride)
        TextView tvTriglyceride;

        /**
         * ButterKnife.bind fills the annotated fields; the view ids must all be present in the
         * inflated layout.
         */
        BloodFatHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
