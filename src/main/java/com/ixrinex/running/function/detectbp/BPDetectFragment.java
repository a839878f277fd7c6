/*
 * Shows the blood pressure monitoring switch and the reminder interval row, passes user input to
 * the presenter, and displays what the presenter sends back. After initView sets the icon,
 * initEvent attaches the switch listener and asks the presenter to load the stored setting. That
 * setting comes back through showTempDetectEnable and showTvInterval. Tapping the interval row
 * asks the presenter for the picker choices, which arrive through showIntervalPicker, and
 * confirming the dialog sends the chosen index back. The switch label is set here in
 * onCheckedChanged, not by the presenter.
 */
package com.ixrinex.running.function.detectbp;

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
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogView;

/**
 * description: 血压监测
 */
public class BPDetectFragment extends BaseFragment implements BPDetectContract.View, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "BPDetectFragment";
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    @BindView(R.id.tb_temp_detect_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.ll_temp_detect_interval)
    LinearLayout tbDetect;
    @BindView(R.id.tv_temp_detect_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_temp_detect_interval)
    TextView tvInterval;
    @BindView(R.id.img_temp_icon)
    ImageView imgIcon;

    private BPDetectContract.Presenter mPresenter;
    private View rootView;

    /**
     * The argument is stored in the bundle so it survives fragment recreation.
     */
    public static BPDetectFragment newInstance(String param1) {
        BPDetectFragment fragment = new BPDetectFragment();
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
    public void initView(View rootView) {
        this.rootView = rootView;
        imgIcon.setImageResource(R.mipmap.alarm_bp_icon);
    }

    @Override
    protected void initEvent() {
        // The listener is attached before loading, so when the stored state arrives, setChecked
        // reaches onCheckedChanged and updates the label. setChecked fires it only when the state
        // actually changes.
        tbSwitch.setOnCheckedChangeListener(this);
        // Loading runs on a background thread, and its results come back later on the main thread.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @OnClick(R.id.ll_temp_detect_interval)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_temp_detect_interval:
                mPresenter.setIntervalPickerValue();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tb_temp_detect_switch:
                // This also runs when showTempDetectEnable sets the switch, which writes the same
                // value back into the presenter's record.
                mPresenter.setTempDetectEnable(isChecked);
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

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_temp_detect;
    }

    @Override
    public void setPresenter(BPDetectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTempDetectEnable(boolean isEnable) {
        tbSwitch.setChecked(isEnable);
    }

    @Override
    public void showTvInterval(String value) {
        tvInterval.setText(value);
    }

    @Override
    public void showIntervalPicker(String[] value, int index) {
        // A new dialog and picker are inflated on every call, so no picker state carries over.
        View inflateView = UIUtils.inflate(R.layout.dialog_item_prcker);
        NumberPickerView pickerSingle = (NumberPickerView) inflateView.findViewById(R.id.picker_dialog_single);
        pickerSingle.setFocusable(true);
        pickerSingle.setFocusableInTouchMode(true);
        // The displayed values are the presenter's interval strings, in order.
        pickerSingle.refreshByNewDisplayedValues(value);
        // The index was already clamped by the presenter into the array's range.
        pickerSingle.setValue(index);

        AlertDialogView alertDialogView = new AlertDialogView(mActivity);
        alertDialogView.setTitleText(UIUtils.getString(R.string.remind_after));
        alertDialogView.setInflateVeiw(inflateView);
        // The unit is minutes, matching the interval values.
        alertDialogView.setUnitText("(" + UIUtils.getString(R.string.detail_sleep_minute) + ")");
        alertDialogView.setPositiveTextColor(UIUtils.getColor(R.color.colorPrimary));
        String neg = UIUtils.getString(R.string.cancel);
        String pos = UIUtils.getString(R.string.ok);
        // The positive text comes first, then the negative.
        alertDialogView.setButton(pos, neg, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositiveButton) {
                if (isPositiveButton) {
                    int pickerIndex = pickerSingle.getValue();
                    // Only the positive button applies the choice, so cancelling leaves the
                    // interval unchanged.
                    mPresenter.setIntervalValue(pickerIndex);
                }
            }
        });
        alertDialogView.show();
    }
}
