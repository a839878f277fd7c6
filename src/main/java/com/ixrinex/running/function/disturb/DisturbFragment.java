/*
 * Shows the do-not-disturb switch and its start and end times, and forwards every user action to
 * the presenter it receives through setPresenter. Tapping the start or end row records the choice
 * in startPicker and asks the presenter for picker values, which come back through showTimePicker.
 * Confirming the dialog sends the chosen hour and minute to the matching presenter setter. Data is
 * loaded in initEvent and reloaded in onResume and whenever a RemindEvent arrives on the event
 * bus.
 */
package com.ixrinex.running.function.disturb;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.RemindEvent;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 勿扰设置界面
 */
public class DisturbFragment extends BaseFragment implements DisturbContract.View, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "DisturbFragment";
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    @BindView(R.id.tb_disturb_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.ll_disturb_start)
    LinearLayout llStart;
    @BindView(R.id.ll_disturb_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_disturb_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_disturb_start)
    TextView tvStart;
    @BindView(R.id.tv_disturb_end)
    TextView tvEnd;
    @BindView(R.id.iv_disturb)
    ImageView ivDisturb;


    private View rootView;
    /**
     * Remembers which row opened the picker. showTimePicker reads it for the dialog title, and the
     * confirm handler reads it again when the button is pressed.
     */
    private boolean startPicker = true;

    private DisturbContract.Presenter mPresenter;



    public static DisturbFragment newInstance(String param1) {
        DisturbFragment fragment = new DisturbFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_disturb;
    }

    @Override
    public void initView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    protected void initEvent() {
        registerEventBus(this);
        // The listener also fires when showDisturbEnable changes the checked state in code, not
        // only on user taps.
        tbSwitch.setOnCheckedChangeListener(this);
        // Requires mPresenter to have been attached by the hosting activity. Besides loading the
        // stored setting, onLoadData starts a read request to the device.
        mPresenter.onLoadData();
    }
    @Override
    public void onResume() {
        super.onResume();
        registerEventBus(this);
        // Each return to the screen makes the presenter rebuild its Remind and read the stored one
        // again. If the database has a row, unsaved changes are replaced by it.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.ll_disturb_start, R.id.ll_disturb_end})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_disturb_start:
                startPicker = true;
                mPresenter.setTimePickerValue( startPicker);
                break;
            case R.id.ll_disturb_end:
                startPicker=false;
                mPresenter.setTimePickerValue( startPicker);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tb_disturb_switch:
                // The presenter only records the flag here; nothing is stored or sent until the
                // activity's save action calls saveDisturb.
                mPresenter.setDisturbEnable(isChecked);
                if (isChecked) {
                    tvSwitch.setText(R.string.remind_open);
                } else {
                    tvSwitch.setText(R.string.remind_close);
                }
                break;


        }

    }

    @Override
    public void setPresenter(DisturbContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showDisturbEnable(boolean isEnable) {
        // setChecked calls onCheckedChanged only when the state actually changes, which writes the
        // same value back to the presenter. The label is also set here for the case where the
        // state is unchanged and no callback fires.
        tbSwitch.setChecked(isEnable);
        if (isEnable) {
            tvSwitch.setText(R.string.remind_open);
        } else {
            tvSwitch.setText(R.string.remind_close);
        }
    }

    @Override
    public void showStartTime(String startTime) {
        tvStart.setText(startTime);
    }

    @Override
    public void showEndTime(String endTime) {
        tvEnd.setText(endTime);
    }

    @Override
    public void showTimePicker(String[] hourValue, String[] minValue, int hour, int min) {

        View dialogView = UIUtils.inflate(R.layout.dialog_item_prcker1);
        NumberPickerView pickerHour = dialogView.findViewById(R.id.picker_dialog_hour);
        NumberPickerView pickerMinute = dialogView.findViewById(R.id.picker_dialog_minute);

        pickerHour.setFocusable(true);
        pickerHour.setFocusableInTouchMode(true);
        // The displayed values are replaced before setValue so the index refers to the new list.
        // hour and min are indexes into hourValue and minValue, which the presenter keeps in
        // range.
        pickerHour.refreshByNewDisplayedValues(hourValue);
        pickerHour.setValue(hour);
        pickerMinute.setFocusable(true);
        pickerMinute.setFocusableInTouchMode(true);
        pickerMinute.refreshByNewDisplayedValues(minValue);
        pickerMinute.setValue(min);
            AlertDialogView alertDialog = new AlertDialogView(mActivity);
            alertDialog.setTitleText(startPicker ? UIUtils.getString(R.string.remind_star) : UIUtils.getString(R.string.remind_end));
            alertDialog.setInflateVeiw(dialogView);
            alertDialog
                    .setPositiveTextColor(UIUtils.getColor(R.color.textRed));
            String cancelText2 = UIUtils.getString(R.string.cancel);

            alertDialog.setButton(
                    UIUtils.getString(R.string.ok),
                    cancelText2,
                    new AlertDialogView.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(boolean alertType) {
                            // Only a true alertType applies the selection. The values read are
                            // picker indexes, which the presenter turns back into hour and minute,
                            // and startPicker is read at press time rather than when the dialog
                            // was built.
                            if (alertType) {
                                int hour = pickerHour.getValue();
                                int min = pickerMinute.getValue();
                                    if (startPicker) {
                                        mPresenter.setStartTime(hour, min);
                                    } else {
                                        mPresenter.setEndTime(hour, min);
                                    }
                                }
                            }
                        });
            alertDialog.show();
        }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with registerEventBus in initEvent and onResume.
        unregisterEventBus(this);
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventMessage(RemindEvent eventMainService) {
        // The event arrives on a background thread, so the reload is handed to the UI thread, the
        // thread every other presenter call in this fragment runs on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.onVisibleChange();
            }
        });
    }

}
