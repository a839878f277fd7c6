/*
 * Displays the blood-oxygen detection settings: an enable toggle, the current interval text, and
 * an interval row that opens a picker dialog. The fragment forwards toggle changes and row clicks
 * to its presenter, and the presenter pushes state back through the show methods. Loading starts
 * in initEvent after the toggle listener is attached, so restored state that flips the toggle also
 * reaches the presenter and updates the label.
 */
package com.ixrinex.running.function.detectBo;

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

public class BODetectFragment extends BaseFragment implements BODetectContract.View,
        ToggleButton.OnCheckedChangeListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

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
    private BODetectContract.Presenter mPresenter;


    /**
     * Stores param1 in the arguments bundle under ARG_PARAM1, where it survives fragment
     * recreation.
     */
    public static BODetectFragment newInstance(String param1) {
        BODetectFragment fragment = new BODetectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bo_detect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView) {
        imgIcon.setImageResource(R.mipmap.detect_bo_icon);
    }

    @Override
    protected void initEvent() {
        // The listener must be attached before onLoadData runs, because the loaded result may call
        // showTempDetectEnable. mPresenter must already have been set through setPresenter.
        tbSwitch.setOnCheckedChangeListener(this);
        mPresenter.onLoadData();
    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @OnClick(R.id.ll_temp_detect_interval)
    public void onViewClick(View view) {
        mPresenter.setIntervalPickerValue();
    }

    @Override
    public void showTempDetectEnable(boolean isEnable) {
        // setChecked calls onCheckedChanged only when the state actually changes. That callback
        // writes the value back into the presenter's reminder and updates the label.
        tbSwitch.setChecked(isEnable);
    }

    @Override
    public void showTvInterval(String showInterval) {
        tvInterval.setText(showInterval);
    }

    @Override
    public void showIntervalPicker(String[] intervalValue, int selectedPosition) {
        View pickerLayout = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView pickerView1 = pickerLayout.findViewById(R.id.picker_dialog_single);
        pickerView1.setFocusable(true);
        pickerView1.setFocusableInTouchMode(true);
        pickerView1.refreshByNewDisplayedValues(intervalValue);
        pickerView1.setValue(selectedPosition);

        AlertDialogView setTempDetectIntervalDialog = new AlertDialogView(mActivity);
        setTempDetectIntervalDialog.setTitleText(UIUtils.getString(R.string.remind_after));
        setTempDetectIntervalDialog.setInflateVeiw(pickerLayout);
        // The unit shown is minutes, matching the interval strings the presenter builds.
        setTempDetectIntervalDialog.setUnitText("(" + UIUtils.getString(R.string.detail_sleep_minute) + ")");
        setTempDetectIntervalDialog.setPositiveTextColor(UIUtils.getColor(R.color.textPrimary));
        String negativeText = UIUtils.getString(R.string.cancel);
        String positiveText = UIUtils.getString(R.string.ok);
        setTempDetectIntervalDialog.setButton(positiveText, negativeText, new AlertDialogView.OnDialogButtonClickListener() {

            @Override
            public void onDialogButtonClick(boolean isPositiveClick) {
                // Cancel leaves the interval untouched. OK passes the index to setIntervalValue,
                // which clamps it into range and refreshes the interval text.
                if (isPositiveClick) {
                    int item = pickerView1.getValue();
                    mPresenter.setIntervalValue(item);
                }
            }
        });
        setTempDetectIntervalDialog.show();
    }

    @Override
    public void setPresenter(BODetectContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // The id is checked because only the detection toggle is expected to report through this
        // listener.
        if (id == R.id.tb_temp_detect_switch) {
            mPresenter.setTempDetectEnable(isChecked);

            if (isChecked) {
                tvSwitch.setText(R.string.remind_open);
            } else {
                tvSwitch.setText(R.string.remind_close);
            }
        }
    }

}
