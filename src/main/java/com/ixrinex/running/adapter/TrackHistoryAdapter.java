/*
 * Turns each GPSSport record into one history row. The row shows the start date and clock time,
 * total duration, distance in miles or kilometres, step count, per-km time and calories. convert
 * reads the values from the record, converts them to display strings, then writes them to the
 * holder's views. The unit system is read once, when the adapter is created.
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
import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import java.util.Date;
import java.util.List;

public class TrackHistoryAdapter extends BaseTurboAdapter<GPSSport, BaseViewHolder> {

    private static final String TAG = "TrackHistoryAdapter";

    /**
     * Read once at construction, so changing the unit setting later affects only adapters created
     * afterwards.
     */
    private boolean metric = PreferencesHelper.getInstance().isMetricSystem();

    public TrackHistoryAdapter(Context context, List<GPSSport> datas) {
        super(context, datas);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new TrackHistoryHolder(inflateItemView(R.layout.item_track_history, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, GPSSport item) {
        if (holder instanceof TrackHistoryHolder) {
            long rawTime= item.getTimeStamp();

            int duration = item.getTotalTime();

            double distance = item.getTotalDistance();

            int stepCount = item.getTotalSteps();

            int kmTime = item.getTotalKmTime();

            int cal = item.getTotalCalorie();

            // The timestamp is multiplied by 1000, so it is treated as seconds and turned into the
            // milliseconds Date expects.
            Date date = new Date(rawTime*1000);

            String yearStr=UIUtils.getString(R.string.track_year);
            String monthStr=UIUtils.getString(R.string.track_month);
            String dayStr=UIUtils.getString(R.string.track_day);

            // The yyyy-MM-dd string splits into three parts, which are joined with the localized
            // year, month and day suffixes.
            String[] SportDate = DateTools.date2Str(date,"yyyy-MM-dd").split("-");
            String sportDateStr = SportDate[0]+yearStr+SportDate[1]+monthStr+SportDate[2]+dayStr;

            String sportTimeStart = DateTools.date2Str(date,"HH:mm");


            // Seconds become hour, minute and second parts; for example 3725 gives hour 1, minutes
            // 2, sec 5.
            int hour =duration/60/60;
            int minutes = duration/60%60;
            int sec = duration%60;
            String durationStr = Utils.formatTimeString(hour)+":"+Utils.formatTimeString(minutes)+":"+Utils.formatTimeString(sec);
            String unitStr;
            double distanceVal;
            // Miles come from the distance cast to int first, which drops its fractional part.
            // Kilometres divide by 1000 at scale 2 before the shared scale-1 rounding below.
            if (!metric) {
                unitStr = UIUtils.getString(R.string.unit_mile);
                distanceVal = Utils.m2mile((int) distance);
            } else {
                unitStr = UIUtils.getString(R.string.unit_km);
                distanceVal = Arith.divRoundDown(distance, 1000.0, 2);
            }
            String distanceStr = "" + Arith.roundDown(distanceVal, 1);
            // kmTime is split the same way into minutes and seconds; for example 330 gives 5 and
            // 30.
            String recordTimeStr = Utils.formatTimeString(kmTime/60) + "'" + Utils.formatTimeString(kmTime%60) + "\"";
            // Integer division drops the remainder, so 12345 shows as 12.
            String calStr=""+cal/1000;

            TrackHistoryHolder itemHolder = (TrackHistoryHolder) holder;
            itemHolder.tvDate.setText(sportDateStr);
            itemHolder.tvTime.setText(sportTimeStart);
            itemHolder.tvDuration.setText(durationStr);
            itemHolder.tvDistance.setText(distanceStr);
            itemHolder.tvUnit.setText(unitStr);
            itemHolder.tvStep.setText(String.valueOf(stepCount));
            itemHolder.tvKmTime.setText(recordTimeStr);
            itemHolder.tvCal.setText(calStr);

        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every position reports type 1, so all rows share TrackHistoryHolder.
        return 1;
    }

    class TrackHistoryHolder extends BaseViewHolder {

        @BindView(R.id.tv_track_history_item_date)
        TextView tvDate;
        @BindView(R.id.tv_track_history_item_time)
        TextView tvTime;
        @BindView(R.id.tv_track_history_item_duration)
        TextView tvDuration;
        @BindView(R.id.tv_track_history_item_distance)
        TextView tvDistance;
        @BindView(R.id.tv_track_history_item_distance_unit)
        TextView tvUnit;
        @BindView(R.id.tv_track_history_item_step)
        TextView tvStep;
        @BindView(R.id.tv_track_history_item_kmtime)
        TextView tvKmTime;
        @BindView(R.id.tv_track_history_item_cal)
        TextView tvCal;

        TrackHistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
