/*
 * Shows UricAcid readings as rows with a clock time, the integer value and a uric-acid unit
 * string, reusing the item_details_bs_data layout. Every position has one view type, so each row
 * becomes a BloodSugarHolder that convert fills from one item.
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
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class DetailsUAAdapter extends BaseTurboAdapter<UricAcid, BaseViewHolder> {

    private static final String TAG = "DetailsUAAdapter";

    public DetailsUAAdapter(Context context, List<UricAcid> items) {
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
    protected void convert(BaseViewHolder holder, UricAcid item) {
        if (holder instanceof BloodSugarHolder) {
            int value = item.getValue();
            int timestamp = item.getTimestamp();
            String date = item.getDate();
            // The timestamp is split as minutes of the day: 1439 gives an hour part of 23 and a
            // minute part of 59, each formatted by Utils.formatTimeString.
            String time = Utils.formatTimeString((int) Math.floor(timestamp / 60f)) + ":"
                    + Utils.formatTimeString(timestamp % 60);
            // Unlike DetailsBSAdapter, no division is applied here: the stored integer is shown as
            // it is, so 420 displays as 420.
            String bloodSugar = String.valueOf(value);
            if (holder instanceof BloodSugarHolder) {
                BloodSugarHolder bsHolder = (BloodSugarHolder) holder;
                bsHolder.tvTime.setText(time);
                bsHolder.tvValue.setText(bloodSugar);
                bsHolder.tvUnit.setText(R.string.home_ua_unit);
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

        BloodSugarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
