/*
 * Shows the temperature-detection switch and reminder interval and forwards user input to its
 * presenter, which arrives through setPresenter. Toggling the switch updates the on/off label and
 * the presenter's enable flag. Tapping the interval row asks the presenter for the choices, which
 * come back through showIntervalPicker as a dialog, and a confirmed choice goes back as an index.
 * Loaded values are pushed in through showTempDetectEnable and showTvInterval.
 */
package com.ixrinex.running.function.detecttemp;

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
 * 体温检测
 */
public class TempDetectFragment extends BaseFragment implements
        TempDetectContract.View, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = TempDetectFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";

    /**
     * This fragment is the switch's checked-change listener; initEvent registers it.
     */
    @BindView(R.id.tb_temp_detect_switch)
    ToggleButton tbSwitch;

    @BindView(R.id.ll_temp_detect_interval)
    LinearLayout tbDetect;

    @BindView(R.id.tv_temp_detect_switch)
    TextView tvSwitch;

    @BindView(R.id.tv_temp_detect_interval)
    TextView tvInterval;


    private String mParam1;

    /**
     * Set by the presenter's constructor. initEvent, onResume and every click handler call into
     * it, so it must be set before the fragment's events start.
     */
    private TempDetectContract.Presenter mPresenter;

    private View rootView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_temp_detect;
    }


    public static TempDetectFragment newInstance(String param1) {
        TempDetectFragment fragment = new TempDetectFragment();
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
    public void initView(android.view.View view) {
        rootView = view;
    }

    @Override
    protected void initEvent() {
        // The listener is added before loading starts, so the stored state, when it later arrives
        // through showTempDetectEnable, also passes through onCheckedChanged.
        tbSwitch.setOnCheckedChangeListener(this);
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.ll_temp_detect_interval})
    public void onViewClick(android.view.View view) {
        mPresenter.setIntervalPickerValue();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the detection switch is handled; any other button reporting here is ignored.
        switch (compoundButton.getId()) {
            case R.id.tb_temp_detect_switch:
                mPresenter.setTempDetectEnable(isChecked);
                if (isChecked) {
                    tvSwitch.setText(R.string.remind_open);
                } else {
                    tvSwitch.setText(R.string.remind_close);
                }
                break;
        }
    }

    @Override
    public void setPresenter(TempDetectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 根据参数显示状态
     * @param enable true 或 false
     */
    @Override
    public void showTempDetectEnable(boolean enable) {
        // setChecked fires onCheckedChanged when the state actually changes, which sets the label
        // and writes the same value back into the presenter's remind.
        tbSwitch.setChecked(enable);
    }

    /**
     * 显示时间间隔
     * @param interval XXX分钟
     */
    @Override
    public void showTvInterval(String interval) {
        tvInterval.setText(interval);
    }

    /**
     * 显示picker
     * @param valuesStr 时间集合
     * @param position 选中位置
     */
    @Override
    public void showIntervalPicker(String[] valuesStr, int position) {
        // The dialog's content is a single number picker filled with the presenter's strings and
        // preselected at the given position.
        View view = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView timePrck =  view.findViewById(R.id.picker_dialog_single);
        timePrck.setFocusable(true);
        timePrck.setFocusableInTouchMode(true);//限制dialog开启软键盘
        timePrck.refreshByNewDisplayedValues(valuesStr);
        timePrck.setValue(position);
        AlertDialogView mDialogView = new AlertDialogView(mActivity);
        mDialogView.setTitleText(UIUtils.getString(R.string.remind_after));
        mDialogView.setInflateVeiw(view);
        mDialogView.setUnitText("(" + UIUtils.getString(R.string.detail_sleep_minute) + ")");
        mDialogView.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String cancleStr = UIUtils.getString(R.string.cancel);
        mDialogView.setButton(UIUtils.getString(R.string.ok), cancleStr, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositiveClick) {
                // Only the positive button applies the choice. The picker's value is passed on as
                // an index, which the presenter clamps and maps to minutes, e.g. index 2 becomes
                // 30.
                if (isPositiveClick) {
                    int value = timePrck.getValue();
                    mPresenter.setIntervalValue(value);
                }
            }
        });
        mDialogView.show();
    }
}
