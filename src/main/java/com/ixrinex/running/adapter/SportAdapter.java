/*
 * Lists Sport records with a mode name, a start time as HH:mm and, for modes with a distance, the
 * average pace per kilometre or per mile. The unit follows the metric flag in the shared
 * PreferencesHelper, which is read on each bind, so rows rebound after that setting changes show
 * the other unit.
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
import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SportAdapter extends BaseTurboAdapter<Sport, BaseViewHolder> {
    private PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();//单例

    public SportAdapter(Context context, List<Sport> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SportHolder(inflateItemView(R.layout.item_sport, parent));
    }

    private static final String TAG = "SportAdapter";
    @Override
    protected void convert(BaseViewHolder holder, Sport item) {
        if(holder instanceof SportHolder) {
            SportHolder sportHolder = (SportHolder) holder;
            int mode = item.getMode();
            String [] modeArray = UIUtils.getStringArray(R.array.sport_toolbar_arr);//运动模式
            // Out-of-range modes fall back to index 1, so index 0 is never shown. With a
            // five-entry array, mode 0 or 7 shows entry 1, while modes 1 to 4 show their own
            // entries.
            mode = (mode <= 0 || mode >= modeArray.length) ? 1 : mode;
            String strMode = modeArray[mode];
            sportHolder.tvMode.setText(strMode);//运动模式
            long timestamp = item.getStartTimestamp();
            // The start timestamp is multiplied by 1000 because Date takes milliseconds; the
            // result then passes through DateTools.Local2UTC before it is formatted.
            Date date = new Date(timestamp * 1000);
            date = DateTools.Local2UTC(date);
            String strTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            sportHolder.tvStart.setText(strTime);//开始时间
            // Modes matched by Utils.modeNoDistance hide the pace row; because holders are
            // recycled, other modes must set the row visible again.
            if (Utils.modeNoDistance(item.getMode())) {//不显示配速
                sportHolder.llPace.setVisibility(View.GONE);
            }else {
                sportHolder.llPace.setVisibility(View.VISIBLE);
                // Seconds per kilometre; when the metric flag is off, Utils.km2mileTime converts
                // the value before formatting.
                int kmTime = item.getAverageEveryKMTime();//单位:s
                if (!preferencesHelper.isMetricSystem()) {//英制单位
                    kmTime = Utils.km2mileTime(kmTime);
                }
                // Minutes come from the floor of kmTime / 60 and seconds from kmTime % 60. For
                // example, 330 gives 5, an apostrophe, Utils.formatTimeString(30) and then a
                // double quote.
                String pace = (int) Math.floor(Arith.div(kmTime,60.0)) + "'"
                        + Utils.formatTimeString(kmTime % 60) + "\"";
                sportHolder.tvPace.setText(pace);//英制/公制
            }
        }
    }


    @Override
    protected int getDefItemViewType(int position) {
        // All rows share one view type.
        return 1;
    }

    class SportHolder extends BaseViewHolder {
        @BindView(R.id.tv_sport_item_mode)
        TextView tvMode;
        @BindView(R.id.tv_sport_item_pace)
        TextView tvPace;
        @BindView(R.id.tv_sport_item_start)
        TextView tvStart;
        @BindView(R.id.ll_sport_item_pace)
        LinearLayout llPace;
        SportHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
