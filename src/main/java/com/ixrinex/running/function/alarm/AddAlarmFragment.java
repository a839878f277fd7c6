/*
 * Implements the alarm editor's view. It shows hour, minute and type pickers, seven weekday
 * toggles, a delete button and a ring section with an on/off toggle and a selectable list. User
 * actions go straight to the presenter set through setPresenter: weekday taps, ring toggle
 * changes, list item taps and delete. The presenter pushes state back through the show methods.
 * initEvent triggers the first load, and each onResume reports visibility. The seven isRepeat
 * flags are the fragment's own copy of the weekday selection, used so each tap can send the
 * flipped value.
 */
package com.ixrinex.running.function.alarm;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.control.recycler.ItemDecoration;
import com.control.recycler.OnItemClickListener;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.AlarmRingAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;

/**
 * 添加闹钟
 */
public class AddAlarmFragment extends BaseFragment implements AddAlarmContract.View, CompoundButton.OnCheckedChangeListener {
    private final static String TAG = "AddAlarmFragment";

    @BindView(R.id.picker_alarm_hour)
    NumberPickerView pickerHour;
    @BindView(R.id.picker_alarm_minute)
    NumberPickerView pickerMinute;
    @BindView(R.id.picker_alarm_type)
    NumberPickerView pickerType;
    @BindView(R.id.ll_alarm_type)
    LinearLayout llType;
    @BindView(R.id.ll_alarm_ring)
    LinearLayout llRing;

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

    @BindView(R.id.bt_alarm_delete)
    TextView btDelete;

    @BindView(R.id.tb_alarm_ring)
    ToggleButton tbRing;
    @BindView(R.id.rv_alarm_ring)
    RecyclerView rvRing;

    private AlarmRingAdapter alarmRingAdapter;

    private AddAlarmContract.Presenter mPresenter;
    /**
     * Each flag mirrors one weekday's displayed state. showWeekRepeat overwrites all of them, and
     * a tap flips one.
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;
    private String mParam1;
    private static final String ARG_PARAM1 = "param1";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment AddAlarmFragment.
     */
    public static AddAlarmFragment newInstance(String param1) {
        AddAlarmFragment fragment = new AddAlarmFragment();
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
        return R.layout.fragment_add_alarm;
    }

    @Override
    public void initView(android.view.View rootView) {
        // Registered here, so later setChecked calls from setRingEnableView also reach the
        // presenter.
        tbRing.setOnCheckedChangeListener(this);

        rvRing.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts empty until the presenter calls showRingList.
        alarmRingAdapter = new AlarmRingAdapter(mActivity,new ArrayList<AlarmRing>());
        alarmRingAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                //点选单项
                mPresenter.setItemEnable(position);
            }
        });
        rvRing.setAdapter(alarmRingAdapter);
        rvRing.addItemDecoration(new ItemDecoration(1, 25, UIUtils.getColor(R.color.colorDivider),1));
    }



    @Override
    protected void initEvent() {
        // Needs mPresenter set beforehand; a null presenter here fails on the first load.
        mPresenter.onLoadData();
    }
    //Activity可见时调用
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter is told each time the screen
        // returns to view.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.bt_alarm_delete,R.id.tv_remind_repeat_tue, R.id.tv_remind_repeat_mon, R.id.tv_remind_repeat_wed, R.id.tv_remind_repeat_thu
            , R.id.tv_remind_repeat_fri,R.id.tv_remind_repeat_sat, R.id.tv_remind_repeat_sun})
    public void onViewClick(View view){
        // For a weekday, the flag is flipped, then the button is repainted, then the new value is
        // sent. Flag and display stay in step even if the presenter ignores it.
        switch (view.getId()){
            case R.id.tv_remind_repeat_mon:
                isRepeatMon = !isRepeatMon;
                updateWeekTvBg(isRepeatMon,tvMon);
                mPresenter.setRepeatMon(isRepeatMon);
                break;
            case R.id.tv_remind_repeat_tue:
                isRepeatTue = !isRepeatTue;
                updateWeekTvBg(isRepeatTue,tvTue);
                mPresenter.setRepeatTue(isRepeatTue);
                break;
            case R.id.tv_remind_repeat_wed:
                isRepeatWed = !isRepeatWed;
                updateWeekTvBg(isRepeatWed,tvWed);
                mPresenter.setRepeatWed(isRepeatWed);
                break;
            case R.id.tv_remind_repeat_thu:
                isRepeatThu = !isRepeatThu;
                updateWeekTvBg(isRepeatThu,tvThu);
                mPresenter.setRepeatThu(isRepeatThu);
                break;
            case R.id.tv_remind_repeat_fri:
                isRepeatFri = !isRepeatFri;
                updateWeekTvBg(isRepeatFri,tvFri);
                mPresenter.setRepeatFri(isRepeatFri);
                break;
            case R.id.tv_remind_repeat_sat:
                isRepeatSat = !isRepeatSat;
                updateWeekTvBg(isRepeatSat,tvSat);
                mPresenter.setRepeatSat(isRepeatSat);
                break;
            case R.id.tv_remind_repeat_sun:
                isRepeatSun = !isRepeatSun;
                updateWeekTvBg(isRepeatSun,tvSun);
                mPresenter.setRepeatSun(isRepeatSun);
                break;
            // The reminder is deleted before the host activity finishes, so the screen closes
            // right after the request.
            case R.id.bt_alarm_delete: //删除闹钟
                mPresenter.deleteReminder();
                mActivity.finish();
                break;
        }
    }

    @Override
    public void setPresenter(AddAlarmContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showViewTypeEnable(boolean enable) {//显示 类型 选择视图
        // GONE removes the type row from layout entirely instead of leaving a blank gap.
        if (enable) llType.setVisibility(android.view.View.VISIBLE);
        else llType.setVisibility(android.view.View.GONE);
    }


    @Override
    public void showAlarmClockPicker(String[] times, String[] minutes, int hour, int minute) {
        // New labels go in before the values, so each value is applied against the freshly set
        // list.
        pickerHour.refreshByNewDisplayedValues(times);
        pickerMinute.refreshByNewDisplayedValues(minutes);
        pickerHour.setValue(hour);
        pickerMinute.setValue(minute);
    }

    @Override
    public void showAlarmClockTypePicker(String[] type, int typeIndex) {
        pickerType.refreshByNewDisplayedValues(type);
        pickerType.setValue(typeIndex);
    }

    @Override
    public void showPickerPosition(int h, int m, int t) {
        pickerHour.setValue(h);
        pickerMinute.setValue(m);
        pickerType.setValue(t);
    }
    //获取Picker值
    @Override
    public int getPickerHourValue() {
        return pickerHour.getValue();
    }
    @Override
    public int getPickerMinuteValue() {
        return pickerMinute.getValue();
    }
    @Override
    public int getPickerTypeValue() {
        return pickerType.getValue();
    }

    // 每位对应一天：bit0 周一 … bit6 周日
    @Override
    public void showWeekRepeat(int repeatWeek) {
        isRepeatMon = (0x01 & repeatWeek) != 0x00;
        isRepeatTue = (0x02 & repeatWeek) != 0x00;
        isRepeatWed = (0x04 & repeatWeek) != 0x00;
        isRepeatThu = (0x08 & repeatWeek) != 0x00;
        isRepeatFri = (0x10 & repeatWeek) != 0x00;
        isRepeatSat = (0x20 & repeatWeek) != 0x00;
        isRepeatSun = (0x40 & repeatWeek) != 0x00;

        // All seven are repainted so days cleared by the new mask also lose their selected look.
        updateWeekTvBg(isRepeatMon,tvMon);
        updateWeekTvBg(isRepeatTue,tvTue);
        updateWeekTvBg(isRepeatWed,tvWed);
        updateWeekTvBg(isRepeatThu,tvThu);
        updateWeekTvBg(isRepeatFri,tvFri);
        updateWeekTvBg(isRepeatSat,tvSat);
        updateWeekTvBg(isRepeatSun,tvSun);
    }

    @Override
    public void showRingView(boolean isRing) {
        llRing.setVisibility(isRing ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    @Override
    public void setRingEnableView(boolean isEnable) {
        // If this changes the state, onCheckedChanged fires and the presenter hears the value it
        // just set.
        tbRing.setChecked(isEnable);
    }


    @Override
    public void showRingList(ArrayList<AlarmRing> data) {
        alarmRingAdapter.setNewData(data);
    }


    /**
     * Selected days get the select image with white text; unselected days get the default image
     * with textAlarmRepeat color.
     */
    private void updateWeekTvBg(boolean isTrue, TextView textView){
        if (isTrue){
            textView.setBackgroundResource(R.mipmap.alarm_week_repeat_select);//以图片为背景
            textView.setTextColor(UIUtils.getColor(R.color.colorWhite));
        }else {
            textView.setBackgroundResource(R.mipmap.alarm_week_repeat_default);//以图片为背景
            textView.setTextColor(UIUtils.getColor(R.color.textAlarmRepeat));
        }
    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires both for user taps and for state changes made through setRingEnableView.
        mPresenter.setRingEnable(isChecked);
    }
}
