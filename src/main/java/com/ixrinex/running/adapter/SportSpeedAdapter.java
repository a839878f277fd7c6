/*
 * Fills a list of pace rows, one per SportSpeedEntry, showing the entry's index and its time split
 * into minutes and seconds. Rows are inflated from one layout in onCreateDefViewHolder and filled
 * in convert. The unit choice is read once when the adapter is built, and the row whose index
 * equals the list size gets a unit label and a different time format.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import java.util.List;

public class SportSpeedAdapter extends BaseTurboAdapter<SportSpeedEntry, BaseViewHolder> {

    private static final String TAG = "SportSpeedAdapter";

    /**
     * Read only at construction, so a later change to the unit setting shows only in a newly
     * created adapter.
     */
    private boolean metric = PreferencesHelper.getInstance().isMetricSystem();

    public SportSpeedAdapter(Context context, List<SportSpeedEntry> datas) {
        super(context, datas);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SportSpeedHolder(inflateItemView(R.layout.item_sport_speed, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, SportSpeedEntry item) {
        if (holder instanceof SportSpeedHolder) {
            String number = String.valueOf(item.getIndex());

            SportSpeedHolder itemHolder = (SportSpeedHolder) holder;
            itemHolder.tvIndex.setText(number);

            int time = item.getTimes();

            // time splits into whole minutes and leftover seconds; for example 125 gives minute 2
            // and second formatted from 5.
            int minute = (int) Math.floor(Arith.div(time, 60.0));
            String second = Utils.formatTimeString(time % 60);

            String speedStr = null;
            // The index is compared with the list size, so with entries numbered from 1 this
            // matches the last row. For 5 entries, index 5 shows label, space, minute:second,
            // while the others show minute'second".
            if(item.getIndex() == mData.size()){
                itemHolder.llView.setBackgroundResource(R.drawable.sport_bg_pace);
                // last entry is prefixed with a unit-dependent label
                String tagStr = metric ? UIUtils.getString(R.string.sport_speed_short) : UIUtils.getString(R.string.sport_speed_short1);
                speedStr = tagStr + " "+Utils.formatTimeString(minute) + ":" + second;
                itemHolder.tvSpeed.setText(speedStr);
            }
            else{
                itemHolder.llView.setBackgroundResource(R.drawable.sport_bg_pace);
                speedStr = minute + "'" + second + "\"";
                itemHolder.tvSpeed.setText(speedStr);
            }

        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only one view type exists, so every row uses the holder built in onCreateDefViewHolder.
        return 1;
    }

    /**
     * Its fields stay package-visible so the binding class can assign them when ButterKnife.bind
     * runs in the constructor.
     */
    class SportSpeedHolder extends BaseViewHolder {

        @BindView(R.id.tv_sport_detail_item_number)
        TextView tvIndex;
        @BindView(R.id.tv_sport_detail_item_pace)
        TextView tvSpeed;

        @BindView(R.id.ll_sport_detail_item_view)
        LinearLayout llView;

        SportSpeedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
