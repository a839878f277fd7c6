/*
 * Renders the drink-reminder settings: an on/off switch, seven weekday labels and a list of
 * reminders. Each user edit is forwarded to the presenter given through setPresenter. Weekday
 * state is held in seven booleans. A click flips one of them, restyles its label and reports the
 * new value, while showWeekRepeat reloads all seven from a bitmask. Times are chosen in a
 * two-wheel dialog, and the confirmed values go back through setDrinkTime together with the list
 * position. Loading starts in initEvent, the presenter is notified on every resume, and it is
 * detached on destroy.
 */
package com.ixrinex.running.function.drink;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.control.recycler.BluetoothDeviceDecoration;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DrinkAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogView;

import java.util.ArrayList;
import java.util.List;

public class DrinkFragment extends BaseFragment implements DrinkContract.View, CompoundButton.OnCheckedChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "DrinkFragment";
    @BindView(R.id.tv_remind_repeat_mon)
    TextView tvMon;
    @BindView(R.id.tv_remind_repeat_tue)
    TextView tvTue;
    @BindView(R.id.tv_remind_repeat_wed)
    TextView tvWed;
    @BindView(R.id.tv_remind_repeat_thu)
    TextView tvThu;
    @BindView(R.id.tv_remind_repeat_fri)
    TextView tvFri;
    @BindView(R.id.tv_remind_repeat_sat)
    TextView tvSat;
    @BindView(R.id.tv_remind_repeat_sun)
    TextView tvSun;
    @BindView(R.id.tb_drink_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.tv_drink_switch)
    TextView tvSwitch;
    @BindView(R.id.rv_drink_list)
    RecyclerView rvDrinkView;

    /**
     * Read from the arguments in init.
     */
    private String mParam1;
    private View rootView;
    /**
     * Starts with an empty list and is filled later by showDrinkList.
     */
    private DrinkAdapter drinkAdapter;

    private DrinkContract.Presenter mPresenter;

    /**
     * These flags mirror the highlighted state of each weekday label, and each click toggles from
     * them.
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;

    /**
     * The parameter goes into the arguments bundle so it is still available when the system
     * recreates the fragment.
     */
    public static DrinkFragment newInstance(String param1) {
        DrinkFragment fragment = new DrinkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(DrinkContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drink;
    }


    @Override
    public void initView(View rootView) {
        this.rootView = rootView;
        rvDrinkView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter captures mPresenter at this point, so setPresenter must have been called
        // before initView.
        drinkAdapter = new DrinkAdapter(mActivity, new ArrayList<>(), mPresenter);
        rvDrinkView.setAdapter(drinkAdapter);
        rvDrinkView.addItemDecoration(
                new BluetoothDeviceDecoration(
                        1,
                        25,
                        UIUtils.getColor(R.color.qxcolorDivider),
                        1, 1));
    }

    @Override
    protected void initEvent() {
        // Once this listener is registered, a setChecked call in showDrinkEnable that changes the
        // state also reaches onCheckedChanged, which sends setDrinkEnable back with the value just
        // shown.
        tbSwitch.setOnCheckedChangeListener(this);
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may never have been set, so detaching it is guarded.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick({R.id.tv_remind_repeat_mon, R.id.tv_remind_repeat_tue,
            R.id.tv_remind_repeat_wed, R.id.tv_remind_repeat_thu,
            R.id.tv_remind_repeat_fri, R.id.tv_remind_repeat_sat,
            R.id.tv_remind_repeat_sun})
    public void onViewClick(View view) {
        // Each branch flips its flag, restyles the label and then reports the new value. For
        // example, Monday off becomes true, gets the selected background and calls
        // setRepeatMon(true).
        switch (view.getId()) {
            case R.id.tv_remind_repeat_mon:
                isRepeatMon = !isRepeatMon;
                updateWeekTvBg(isRepeatMon, tvMon);
                mPresenter.setRepeatMon(isRepeatMon);
                break;
            case R.id.tv_remind_repeat_tue:
                isRepeatTue = !isRepeatTue;
                updateWeekTvBg(isRepeatTue, tvTue);
                mPresenter.setRepeatTue(isRepeatTue);
                break;
            case R.id.tv_remind_repeat_wed:
                isRepeatWed = !isRepeatWed;
                updateWeekTvBg(isRepeatWed, tvWed);
                mPresenter.setRepeatWed(isRepeatWed);
                break;
            case R.id.tv_remind_repeat_thu:
                isRepeatThu = !isRepeatThu;
                updateWeekTvBg(isRepeatThu, tvThu);
                mPresenter.setRepeatThu(isRepeatThu);
                break;
            case R.id.tv_remind_repeat_fri:
                isRepeatFri = !isRepeatFri;
                updateWeekTvBg(isRepeatFri, tvFri);
                mPresenter.setRepeatFri(isRepeatFri);
                break;
            case R.id.tv_remind_repeat_sat:
                isRepeatSat = !isRepeatSat;
                updateWeekTvBg(isRepeatSat, tvSat);
                mPresenter.setRepeatSat(isRepeatSat);
                break;
            case R.id.tv_remind_repeat_sun:
                isRepeatSun = !isRepeatSun;
                updateWeekTvBg(isRepeatSun, tvSun);
                mPresenter.setRepeatSun(isRepeatSun);
                break;
        }
    }

    /**
     * Button开关监听
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the drink switch is handled here; any other button is ignored.
        switch (buttonView.getId()) {
            case R.id.tb_drink_switch:
                mPresenter.setDrinkEnable(isChecked);
                if (isChecked) {
                    tvSwitch.setText(R.string.remind_open);
                } else {
                    tvSwitch.setText(R.string.remind_close);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The selected state uses the highlighted image with white text, and the unselected state uses
     * the default image with the repeat text color.
     */
    private void updateWeekTvBg(boolean isEnable, TextView textView) {
        if (isEnable) {
            textView.setBackgroundResource(R.mipmap.alarm_week_repeat_select);
            textView.setTextColor(UIUtils.getColor(R.color.colorWhite));
        } else {
            textView.setBackgroundResource(R.mipmap.alarm_week_repeat_default);
            textView.setTextColor(UIUtils.getColor(R.color.textAlarmRepeat));
        }
    }

    @Override
    public void showDrinkEnable(boolean isEnable) {
        tbSwitch.setChecked(isEnable);
        if (isEnable) {
            tvSwitch.setText(R.string.remind_open);
        } else {
            tvSwitch.setText(R.string.remind_close);
        }
    }

    @Override
    public void showDrinkList(List<Remind> remindList) {
        drinkAdapter.setNewData(remindList);
    }

    @Override
    public void updateDrinkList(int position, Remind remind, int payload) {
        // The backing list entry is replaced before the notification, so the rebind reads the new
        // item. position must be within the list's range.
        drinkAdapter.getData().set(position, remind);
        drinkAdapter.notifyItemChanged(position, payload);
    }

    @Override
    public void showTimePicker(String[] hourValue, String[] minValue, int hour, int min, int drinkListPosition) {
        View view = UIUtils.inflate(R.layout.dialog_item_prcker1);
        NumberPickerView pickerHour = view.findViewById(R.id.picker_dialog_hour);
        NumberPickerView pickerMinute = view.findViewById(R.id.picker_dialog_minute);
        pickerHour.setFocusable(true);
        pickerHour.setFocusableInTouchMode(true);
        pickerHour.refreshByNewDisplayedValues(hourValue);
        pickerHour.setValue(hour);

        pickerMinute.setFocusable(true);
        pickerMinute.setFocusableInTouchMode(true);
        pickerMinute.refreshByNewDisplayedValues(minValue);
        pickerMinute.setValue(min);

        AlertDialogView alertDialog = new AlertDialogView(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.alarm_time));
        alertDialog.setInflateVeiw(view);
        alertDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancel = UIUtils.getString(R.string.cancel);
        String str = UIUtils.getString(R.string.ok);
        alertDialog.setButton(str, cancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositive) {
                // Cancelling does nothing. Confirming passes the pickers' current values
                // unchanged, together with drinkListPosition, so the presenter knows which entry
                // to update.
                if (isPositive) {
                    int hourValue = pickerHour.getValue();
                    int minValue = pickerMinute.getValue();
                    mPresenter.setDrinkTime(hourValue, minValue,drinkListPosition);
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public void showWeekRepeat(int repeat) {
        // For example, repeat 0x15 (16 + 4 + 1) turns on Monday, Wednesday and Friday. Bits above
        // 0x40 are ignored, and the presenter is not called back.
        isRepeatMon = (repeat & 0x01) != 0;
        isRepeatTue = (repeat & 0x02) != 0;
        isRepeatWed = (repeat & 0x04) != 0;
        isRepeatThu = (repeat & 0x08) != 0;
        isRepeatFri = (repeat & 0x10) != 0;
        isRepeatSat = (repeat & 0x20) != 0;
        isRepeatSun = (repeat & 0x40) != 0;
        updateWeekTvBg(isRepeatMon, tvMon);
        updateWeekTvBg(isRepeatTue, tvTue);
        updateWeekTvBg(isRepeatWed, tvWed);
        updateWeekTvBg(isRepeatThu, tvThu);
        updateWeekTvBg(isRepeatFri, tvFri);
        updateWeekTvBg(isRepeatSat, tvSat);
        updateWeekTvBg(isRepeatSun, tvSun);
    }

    @Override
    public void finishView() {
        // The fragment closes its host activity rather than removing itself.
        mActivity.finish();
    }
}
