/*
 * Shows the heart-rate detection settings: an on/off toggle, a detection interval row and, once
 * the presenter calls supportHRAlarm, low and high alarm rows. A row tap asks the presenter for a
 * picker, and the presenter calls back showIntervalPicker or showAlarmPicker. A confirmed dialog
 * hands the selected index back for the presenter to store and display. The presenter is injected
 * through setPresenter and must be present before initEvent, which registers the toggle listener
 * and then starts loading.
 */
package com.ixrinex.running.function.detecthr;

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

public class HRDetectFragment extends BaseFragment implements HRDetectContract.View, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "HRDetectFragment";

    /**
     * Argument key under which newInstance stores param1 and init reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tb_hr_detect_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.ll_hr_detect_interval)
    LinearLayout llDetect;
    @BindView(R.id.ll_hr_detect_low)
    LinearLayout llLow;
    @BindView(R.id.ll_hr_detect_high)
    LinearLayout llHigh;

    @BindView(R.id.tv_hr_detect_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_hr_detect_interval)
    TextView tvInterval;
    @BindView(R.id.tv_hr_detect_low)
    TextView tvLow;
    @BindView(R.id.tv_hr_detect_high)
    TextView tvHigh;

    private String mParam1;

    private HRDetectContract.Presenter mPresenter;

    private View rootView;

    public HRDetectFragment() {
    }

    /**
     * Passing the value through arguments rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static HRDetectFragment newInstance(String param1) {
        HRDetectFragment fragment = new HRDetectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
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
        return R.layout.fragment_hr_detect;
    }

    @Override
    public void initView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    protected void initEvent() {
        // The listener is attached before onLoadData so that the loaded enable state also reaches
        // the presenter and updates the switch label. That state is applied via showHRDetectEnable
        // and setChecked.
        tbSwitch.setOnCheckedChangeListener(HRDetectFragment.this);
        //开始加载数据
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the presenter on every resume; HRDetectPresenter's onVisibleChange has an empty
        // body.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.ll_hr_detect_interval, R.id.ll_hr_detect_low, R.id.ll_hr_detect_high})
    public void onViewClick(View view) {
        // Each row only asks the presenter to open a picker; the dialog itself comes back through
        // showIntervalPicker or showAlarmPicker.
        switch (view.getId()) {
            case R.id.ll_hr_detect_interval:
                mPresenter.setIntervalPickerValue();
                break;
            case R.id.ll_hr_detect_low:
                mPresenter.setAlarmLowPickerValue();
                break;
            case R.id.ll_hr_detect_high:
                mPresenter.setAlarmHighPickerValue();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user taps and for setChecked from showHRDetectEnable when the state changes,
        // so the presenter's remind and the label follow the toggle.
        if (buttonView.getId() == R.id.tb_hr_detect_switch) {
            mPresenter.setHRDetectEnable(isChecked);
            if (isChecked) {
                tvSwitch.setText(R.string.remind_open);
            }else{
                tvSwitch.setText(R.string.remind_close);
            }
        }
    }

    @Override
    public void setPresenter(HRDetectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void supportHRAlarm() {
        // Only makes the rows visible; nothing here hides them again.
        llLow.setVisibility(View.VISIBLE);
        llHigh.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHRDetectEnable(boolean isEnable) {
        tbSwitch.setChecked(isEnable);
    }

    @Override
    public void showTvInterval(String tvInterval) {
        this.tvInterval.setText(tvInterval);
    }

    @Override
    public void showTvAlarmLow(String tvLow) {
        this.tvLow.setText(tvLow);
    }

    @Override
    public void showTvAlarmHigh(String tvHigh) {
        this.tvHigh.setText(tvHigh);
    }

    /**
     * Both picker methods build the same dialog layout. position preselects an entry and must be a
     * valid index into values.
     */
    @Override
    public void showIntervalPicker(String[] values, int position) {
        View view = UIUtils.inflate(R.layout.dialog_item_prcker);
        NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.picker_dialog_single);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.refreshByNewDisplayedValues(values);
        picker.setValue(position);
        AlertDialogView alertDialogView = new AlertDialogView(mActivity);
        alertDialogView.setTitleText(UIUtils.getString(R.string.remind_after));
        alertDialogView.setInflateVeiw(view);
        alertDialogView.setUnitText("(" + UIUtils.getString(R.string.detail_sleep_minute) + ")");
        alertDialogView.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancel = UIUtils.getString(R.string.cancel);
        // Cancel does nothing. On OK the picker's value is passed to the presenter as an index,
        // and the presenter maps it back through its own array and clamps it.
        alertDialogView.setButton(UIUtils.getString(R.string.ok), cancel, (isClickPositiveButton) -> {
            if (isClickPositiveButton) {
                int itemPosition = picker.getValue();
                mPresenter.setIntervalValue(itemPosition);
            }
        });
        alertDialogView.show();
    }

    @Override
    public void showAlarmPicker(String[] values, int position, boolean isLow) {
        View view = UIUtils.inflate(R.layout.dialog_item_prcker);
        NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.picker_dialog_single);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.refreshByNewDisplayedValues(values);
        picker.setValue(position);
        AlertDialogView alertDialogView = new AlertDialogView(mActivity);
        // isLow chooses the title here and, on OK, which presenter setter receives the index.
        if(isLow){
            alertDialogView.setTitleText(UIUtils.getString(R.string.heart_detect_low));
        }else{
            alertDialogView.setTitleText(UIUtils.getString(R.string.heart_detect_high));
        }
        alertDialogView.setInflateVeiw(view);
        alertDialogView.setUnitText("(" + UIUtils.getString(R.string.home_hr_unit) + ")");
        alertDialogView.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancel = UIUtils.getString(R.string.cancel);
        alertDialogView.setButton(UIUtils.getString(R.string.ok), cancel, (isClickPositiveButton) -> {
            if (isClickPositiveButton) {
                int itemPosition = picker.getValue();
                if(isLow){
                    mPresenter.setAlarmLowValue(itemPosition);
                }else{
                    mPresenter.setAlarmHighValue(itemPosition);
                }
            }
        });
        alertDialogView.show();
    }

    @Override
    public void finishView() {
        // Closes the host activity; the presenter triggers this from a device response.
        mActivity.finish();
    }
}
