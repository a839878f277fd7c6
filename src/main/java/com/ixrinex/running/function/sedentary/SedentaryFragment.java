/*
 * Shows and edits the sedentary-reminder settings: an on/off toggle, a reminder interval, a start
 * time, an end time and a set of repeat weekdays. The presenter pushes values in through the show
 * methods, and the fragment sends each user change back through the presenter's setters. The
 * pickers open as dialogs whose confirm button forwards the chosen values. The fragment keeps its
 * own copy of the seven weekday flags and of which time picker is open. setPresenter must be
 * called before initEvent, which asks the presenter to load the data.
 */
package com.ixrinex.running.function.sedentary;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogView;

/**
 * Also listens to the on/off toggle itself, so the same object handles both the clicks and the
 * checked changes.
 */
public class SedentaryFragment extends BaseFragment implements SedentaryContract.View
 , CompoundButton.OnCheckedChangeListener{

    private static final String TAG = "SedentaryFragment";

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tb_sedentary_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.ll_sedentary_after)
    LinearLayout llAfter;
    @BindView(R.id.tv_sedentary_after)
    TextView tvAfter;
    @BindView(R.id.ll_sedentary_start)
    LinearLayout llStart;
    @BindView(R.id.tv_sedentary_start)
    TextView tvStart;
    @BindView(R.id.ll_sedentary_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_sedentary_end)
    TextView tvEnd;
    @BindView(R.id.tv_sedentary_switch)
    TextView tvSwitch;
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

    private String mParam1;

    private SedentaryContract.Presenter mPresenter;

    private View rootView;
    /**
     * Local mirror of the weekday selection: onViewClick flips one flag, and showWeekRepeat resets
     * all seven from the presenter's bit mask.
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;



    /**
     * Set by onViewClick before asking the presenter for a time picker, and read both for the
     * dialog title and to choose setStartTime or setEndTime on confirm.
     */
    private boolean startPicker = true;// true 表示开始，false表示结束

    /**
     * The argument is stored under ARG_PARAM1 and read back into mParam1 in init.
     */
    public static SedentaryFragment newInstance(String param1) {
        SedentaryFragment fragment = new SedentaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sedentary;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {
        rootView = view;
    }

    /**
     * Because the listener is attached before loading, any later showSedentaryEnable that changes
     * the toggle's state also calls setSedentaryEnable. mPresenter must already be set through
     * setPresenter, or the call below throws a NullPointerException.
     */
    @Override
    protected void initEvent() {
        tbSwitch.setOnCheckedChangeListener(this);
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the presenter each time the fragment resumes, not only on the first load.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.ll_sedentary_after, R.id.ll_sedentary_start, R.id.ll_sedentary_end
            , R.id.tv_remind_repeat_mon, R.id.tv_remind_repeat_tue, R.id.tv_remind_repeat_wed
            , R.id.tv_remind_repeat_thu, R.id.tv_remind_repeat_fri, R.id.tv_remind_repeat_sat, R.id.tv_remind_repeat_sun
    })
    public void onViewClick(View view) {
        // The interval and time rows only ask the presenter for picker data. Each weekday cell
        // flips its flag, restyles itself and sends the new state. For example, tapping Tuesday
        // while isRepeatTue is false sets it to true, paints the selected background with white
        // text, and calls setRepeatTue(true).
        int checkId = view.getId();
        switch (checkId) {
            case R.id.ll_sedentary_after:
                mPresenter.showIntervalPickerValue();
                break;
            case R.id.ll_sedentary_start:
                // Must be set before showTimePickerValue, because showTimePicker and its confirm
                // callback both read it.
                startPicker = true;
                mPresenter.showTimePickerValue(true);
                break;
            case R.id.ll_sedentary_end:
                startPicker = false;
                mPresenter.showTimePickerValue(false);
                break;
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


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also runs when showSedentaryEnable changes the toggle, so the presenter hears back the
        // value it just pushed.
        switch (buttonView.getId()) {
            case R.id.tb_sedentary_switch:
                mPresenter.setSedentaryEnable(isChecked);
                if (isChecked) {
                    tvSwitch.setText(R.string.remind_open);
                } else {
                    tvSwitch.setText(R.string.remind_close);
                }
                break;
        }
    }


    ////////////
    //视图逻辑
    /////////


    @Override
    public void setPresenter(SedentaryContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /////
    // 私有方法
    ////
    private void updateWeekTvBg(boolean selected, TextView tv) {
        // Selected cells get the highlighted background and white text; the others return to the
        // default background and the repeat text colour.
        if (selected) {
            tv.setBackgroundResource(R.mipmap.alarm_week_repeat_select);
            tv.setTextColor(UIUtils.getColor(R.color.colorWhite));
        } else {
            tv.setBackgroundResource(R.mipmap.alarm_week_repeat_default);
            tv.setTextColor(UIUtils.getColor(R.color.textAlarmRepeat));
        }
    }

    @Override
    public void showSedentaryEnable(boolean check) {
        // setChecked fires onCheckedChanged, which also updates the label, only when the state
        // actually differs. The label is set here anyway so that it is right when the state did
        // not change.
        tbSwitch.setChecked(check);
        if (check) {
            tvSwitch.setText(R.string.remind_open);
        } else {
            tvSwitch.setText(R.string.remind_close);
        }
    }

    @Override
    public void showSedentaryInterval(String time) {
        tvAfter.setText(time);
    }

    @Override
    public void showStartTime(String time) {
        tvStart.setText(time);
    }

    @Override
    public void showEndTime(String time) {
        tvEnd.setText(time);
    }

    @Override
    public void showIntervalPicker(String[] displayedValues, int value) {
        // 显示UI
        View mAfterPickerView = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView mPickerAfterTime = (NumberPickerView) mAfterPickerView.findViewById(R.id.picker_dialog_single);
        mPickerAfterTime.setFocusable(true);
        mPickerAfterTime.setFocusableInTouchMode(true);
        mPickerAfterTime.refreshByNewDisplayedValues(displayedValues);
        mPickerAfterTime.setValue(value);

        AlertDialogView afterDialog = new AlertDialogView(mActivity);
        afterDialog.setTitleText(UIUtils.getString(R.string.remind_after));
        afterDialog.setInflateVeiw(mAfterPickerView);
        afterDialog.setUnitText("(" + UIUtils.getString(R.string.detail_sleep_minute) + ")");
        afterDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancel = UIUtils.getString(R.string.cancel);
        afterDialog.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean postiveClick) {
                if (postiveClick) {
                    // Only the confirm button applies the choice, and cancel leaves the presenter
                    // untouched. The value the picker reports is passed on as is.
                    int intervalOffset = mPickerAfterTime.getValue();
                    mPresenter.setIntervalValue(intervalOffset);
                }
            }
        });
        afterDialog.show();
    }

    @Override
    public void showTimePicker(String[] displayValues_hour, String[] displayValues_minute, int hour, int minute) {
        // 显示UI
        View mTimePickerView = UIUtils.inflate(R.layout.dialog_item_prcker1);
        final NumberPickerView mPickerHour = (NumberPickerView) mTimePickerView.findViewById(R.id.picker_dialog_hour);
        final NumberPickerView mPickerMinute = (NumberPickerView) mTimePickerView.findViewById(R.id.picker_dialog_minute);
        mPickerHour.setFocusable(true);
        mPickerHour.setFocusableInTouchMode(true);
        mPickerHour.refreshByNewDisplayedValues(displayValues_hour);
        mPickerHour.setValue(hour);
        mPickerMinute.setFocusable(true);
        mPickerMinute.setFocusableInTouchMode(true);
        mPickerMinute.refreshByNewDisplayedValues(displayValues_minute);
        mPickerMinute.setValue(minute);
        AlertDialogView afterDialog = new AlertDialogView(mActivity);
        // The title follows startPicker, which onViewClick set just before asking the presenter
        // for this dialog.
        afterDialog.setTitleText(startPicker ? UIUtils.getString(R.string.remind_star)
                : UIUtils.getString(R.string.remind_end));
        afterDialog.setInflateVeiw(mTimePickerView);
        afterDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancel = UIUtils.getString(R.string.cancel);
        afterDialog.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean postiveClick) {
                if (postiveClick) {
                    int hour = mPickerHour.getValue();
                    int minute = mPickerMinute.getValue();
                    // startPicker is read again when confirm is pressed, and it decides whether
                    // the chosen hour and minute go to setStartTime or setEndTime.
                    if (startPicker) {
                        mPresenter.setStartTime(hour, minute);
                    } else {
                        mPresenter.setEndTime(hour, minute);
                    }
                }
            }
        });
        afterDialog.show();
    }


    @Override
    public void showWeekRepeat(int weekRepeat) {
        // Bit 0 is Monday, up to bit 6 for Sunday, and higher bits are ignored. For example, 0x41
        // (65) sets only Monday (0x1) and Sunday (0x40), and every other day is cleared.
        isRepeatMon = (weekRepeat & 0x1) != 0;
        isRepeatTue = (weekRepeat & 0x2) != 0;
        isRepeatWed = (weekRepeat & 0x4) != 0;
        isRepeatThu = (weekRepeat & 0x8) != 0;
        isRepeatFri = (weekRepeat & 0x10) != 0;
        isRepeatSat = (weekRepeat & 0x20) != 0;
        isRepeatSun = (weekRepeat & 0x40) != 0;

        // All seven cells are restyled, not just the ones that changed, so the view matches the
        // mask whatever was tapped before.
        updateWeekTvBg(isRepeatMon, tvMon);
        updateWeekTvBg(isRepeatTue, tvTue);
        updateWeekTvBg(isRepeatWed, tvWed);
        updateWeekTvBg(isRepeatThu, tvThu);
        updateWeekTvBg(isRepeatFri, tvFri);
        updateWeekTvBg(isRepeatSat, tvSat);
        updateWeekTvBg(isRepeatSun, tvSun);
    }
}
