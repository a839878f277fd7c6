/*
 * Shows a list of BloodSugar readings as rows, each with a clock time, a scaled value and a unit
 * string. Every position reports the same view type, so onCreateDefViewHolder always inflates
 * item_details_bs_data into a BloodSugarHolder. convert then fills that holder's three TextViews
 * from one item.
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
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import java.util.List;

public class DetailsBSAdapter extends BaseTurboAdapter<BloodSugar, BaseViewHolder> {

    private static final String TAG = "DetailsBSAdapter";

    public DetailsBSAdapter(Context context, List<BloodSugar> items) {
        super(context, items);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BloodSugarHolder(inflateItemView(R.layout.item_details_bs_data, parent));
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodSugar item) {
        if (holder instanceof BloodSugarHolder) {
            // The stored value is divided by 10.0 through Arith.divRoundDown with a scale of one
            // decimal place, so the row shows one fractional digit.
            double value = Arith.divRoundDown(item.getValue(), 10.0, 1);
            int timestamp = item.getTimestamp();
            String date = item.getDate();
            // The timestamp is split as minutes of the day: 605 gives floor(605 / 60) = 10 for the
            // hour part and 605 % 60 = 5 for the minute part, and each part goes through
            // Utils.formatTimeString.
            String time = Utils.formatTimeString((int) Math.floor(timestamp / 60f)) + ":"
                    + Utils.formatTimeString(timestamp % 60);
            String bloodSugar = String.valueOf(value);
            if (holder instanceof BloodSugarHolder) {
                BloodSugarHolder bsHolder = (BloodSugarHolder) holder;
                bsHolder.tvTime.setText(time);
                bsHolder.tvValue.setText(bloodSugar);
                bsHolder.tvUnit.setText(R.string.home_bs_unit);
            }
        }
    }

    class BloodSugarHolder extends BaseViewHolder {
        @BindView(R.id.tv_detail_bs_item_time)
        TextView tvTime;
        @BindView(R.id.tv_detail_bs_item_value)
        TextView tvValue;
        @BindView(R.id.tv_detail_bs_item_unit)
        TextView tvUnit;

        /**
         * ButterKnife.bind runs in the constructor so that the three TextViews are set before
         * convert reads them.
         */
        BloodSugarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
