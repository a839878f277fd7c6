/*
 * Lists alarm ring tones, one row per AlarmRing, showing its name and a selected or unselected
 * mark. The base adapter creates rows through onCreateDefViewHolder and fills them in convert. The
 * adapter keeps no state of its own, so which ring is marked depends solely on each item's
 * isRingEnable flag.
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
import com.ixrinex.running.R;
import com.ixrinex.running.bean.AlarmRing;

import java.util.List;

public class AlarmRingAdapter extends BaseTurboAdapter<AlarmRing, BaseViewHolder> {
    private static final String TAG = "AlarmRingAdapter";

    public AlarmRingAdapter(Context context, List<AlarmRing> datas) {
        super(context, datas);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new AlarmRingHolder(inflateItemView(R.layout.item_alarm_ring, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmRing alarmRing) {
        if (holder instanceof AlarmRingHolder) {
            String ringName = alarmRing.getRingName();
            AlarmRingHolder holderReal = (AlarmRingHolder) holder;
            holderReal.tvName.setText(ringName);
            // The gender-selection drawables serve as the checked and unchecked marks. Both
            // branches set an image, so a recycled row never keeps the previous item's mark.
            holderReal.imgRing.setImageResource(alarmRing.isRingEnable() ? R.drawable.personal_gender_selected : R.drawable.personal_gender_default);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A single fixed view type, so every row is an AlarmRingHolder.
        return 1;
    }

    static class AlarmRingHolder extends BaseViewHolder {

        @BindView(R.id.tv_item_alarm_ring_name)
        TextView tvName;
        @BindView(R.id.img_item_alarm_ring)
        ImageView imgRing;

        AlarmRingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
