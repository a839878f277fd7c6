/*
 * Shows the stored alarm reminders as list rows and passes toggle changes on to the alarm
 * presenter. Each bind formats the start time and turns the weekday repeat mask into a
 * comma-separated day list. It then wires the row's toggle. A change is forwarded with the row's
 * current adapter position only while Utils.isConnectBle() returns true. Otherwise the toggle is
 * put back and the device_not_connect toast is shown.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.function.alarm.AlarmContract;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.List;

public class AlarmClockAdapter extends BaseTurboAdapter<Remind, BaseViewHolder> {
    private static final String TAG = "AlarmClockAdapter";
    /**
     * Receives every toggle change that passes the connection check; set once in the constructor.
     */
    private AlarmContract.Presenter mPresenter;

    public AlarmClockAdapter(Context context, List<Remind> datas, AlarmContract.Presenter presenter) {
        super(context, datas);
        this.mPresenter = presenter;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DevicesHolder(inflateItemView(R.layout.item_alarm_clock, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, Remind remind) {
        if (holder instanceof DevicesHolder) {
            int hour = remind.getStartHour();
            int minute = remind.getStartMinute();
            String time = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);
            boolean isEnable = remind.isEnable();
            int repeat = remind.getRepeat();
            StringBuffer buffer = new StringBuffer();
            // repeat is a weekday bitmask: bit 0 = Monday ... bit 6 = Sunday
            if (repeat == 0b1111111) {
                buffer.append(UIUtils.getString(R.string.alarm_repeat_every));
            } else if (repeat == 0) {
                buffer.append(UIUtils.getString(R.string.alarm_repeat_one));
            } else {
                if ((repeat & 0x01) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_mon)).append(",");
                }
                if ((repeat & 0x02) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_tue)).append(",");
                }
                if ((repeat & 0x04) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_wed)).append(",");
                }

                if ((repeat & 0x08) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_thu)).append(",");
                }

                if ((repeat & 0x10) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_fri)).append(",");
                }

                if ((repeat & 0x20) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_sat)).append(",");
                }

                // Sunday is appended without a trailing comma, since it is always the last day
                // checked.
                if ((repeat & 0x40) != 0) {
                    buffer.append(UIUtils.getString(R.string.alarm_repeat_sun));
                }
            }
            DevicesHolder holderReal = (DevicesHolder) holder;
            holderReal.tvTime.setText(time);
            // Every day except Sunday appends a comma, so a trailing one is cut here. Mask 3
            // builds "Mon,Tue," and shows "Mon,Tue", while mask 0x41 ends with Sunday and is shown
            // as built.
            if (buffer.toString().endsWith(",")) {
                holderReal.tvRepeat.setText(buffer.substring(0, buffer.length() - 1));
            } else {
                holderReal.tvRepeat.setText(buffer);
            }
            // The old listener is removed before setChecked, because a recycled holder still
            // carries the listener of its previous reminder. That listener would otherwise report
            // this programmatic state change as a user toggle.
            holderReal.tbEnable.setOnCheckedChangeListener(null);
            holderReal.tbEnable.setChecked(isEnable);
            holderReal.tbEnable.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (Utils.isConnectBle()) {
                    // The position is read at click time rather than captured at bind time, so it
                    // reflects moves since the row was bound.
                    int position = holder.getAdapterPosition();
                    remind.setEnable(isChecked);
                    mPresenter.setAlarmClockEnable(position, remind);
                } else {
                    // Without a connection the switch is put back to the stored flag, so the
                    // reminder object is left unchanged.
                    compoundButton.setChecked(remind.isEnable());
                    String tip = UIUtils.getString(R.string.device_not_connect);
                    MToast.makeTextShort(mContext, tip);
                }
            });
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every row uses the same view type, so onCreateDefViewHolder always builds a
        // DevicesHolder.
        return 1;
    }

    class DevicesHolder extends BaseViewHolder {

        @BindView(R.id.tv_alarm_item_time)
        TextView tvTime;
        @BindView(R.id.tv_alarm_item_repeat)
        TextView tvRepeat;
        @BindView(R.id.tb_alarm_item_enable)
        ToggleButton tbEnable;

        DevicesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
