/*
 * Shows the stored alarms in a RecyclerView, or an empty-state layout when there are none, and
 * opens the editor to add an alarm or edit a tapped one. Its presenter is handed in through
 * setPresenter or made in init. initEvent calls onLoadData once. Every onResume calls
 * onVisibleChange, which queries the database again and pushes the result back through
 * showAlarmList and showRecyclerView, so returning from the editor refreshes the screen.
 */
package com.ixrinex.running.function.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.BluetoothDeviceDecoration;
import com.control.recycler.OnItemClickListener;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.AlarmClockAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AlarmFragment extends BaseFragment implements AlarmContract.View {

    private static final String TAG = "AlarmFragment";
    private static final String ARG_PARAM1 = "param1";

    /** 无闹钟时显示的布局 */
    @BindView(R.id.ll_alarm_not)
    LinearLayout llNotAlarm;
    /** 闹钟列表 */
    @BindView(R.id.rv_alarm_clock)
    RecyclerView rvAlarmClock;
    @BindView(R.id.bt_alarm_add)
    TextView btAddAlarm;

    private String mParam1;
    private ArrayList<Remind> reminds;
    private AlarmClockAdapter adapter;
    private AlarmContract.Presenter mPresenter;

    public static AlarmFragment newInstance(String param1) {
        AlarmFragment fragment = new AlarmFragment();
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
        // Only creates a presenter when none was handed in, so one set by the hosting activity is
        // kept.
        if (mPresenter==null) {
            mPresenter = new AlarmPresenter(this);
        }
    }

    @Override
    public void initView(View rootView) {
        rvAlarmClock.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with an empty list and is given the presenter; showAlarmList later
        // replaces its data.
        reminds = new ArrayList<>();
        adapter = new AlarmClockAdapter(mActivity, reminds, mPresenter);
        rvAlarmClock.setAdapter(adapter);
        //添加界面操作分割线
        BluetoothDeviceDecoration decoration = new BluetoothDeviceDecoration(
                RecyclerView.VERTICAL, 25,
                UIUtils.getColor(R.color.qxcolorDivider), 1, 2);
        rvAlarmClock.addItemDecoration(decoration);
        //为适配器添加item点击事件
        adapter.addOnItemClickListener(new MyDeviceItemListener());
    }

    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the editor, so new, edited and
        // deleted alarms appear.
        mPresenter.onVisibleChange();
    }

    //增加提醒消息
    @OnClick(R.id.bt_alarm_add)
    public void onViewClick(){
        if(Utils.isConnectBle()) {
            // Same rule as the activity's add icon: a connected device and fewer than 8 alarms in
            // the last loaded list.
            if (mPresenter.getAlarmCount() < 8) {
                Intent intent = new Intent(mActivity, AddAlarmActivity.class);
                startActivity(intent);
            } else {
                String str = UIUtils.getString(R.string.alarm_limit_prompt);
                MToast.makeTextShort(mActivity, str);
            }
        }else {
            MToast.makeTextShort(mActivity,UIUtils.getString(R.string.device_not_connect));
        }
    }

    @Override
    public void setPresenter(AlarmContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void showRecyclerView(boolean show) {
        // Exactly one of the list and the empty-state layout is visible.
        if (show){
            rvAlarmClock.setVisibility(View.VISIBLE);
            llNotAlarm.setVisibility(View.GONE);
        }else {
            rvAlarmClock.setVisibility(View.GONE);
            llNotAlarm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAlarmList(List<Remind> arrayList) {
        adapter.setNewData(arrayList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_alarm;
    }

    /**
     * Opens the editor with the tapped entry's database id as remindId; getAlarmId gives -1 for a
     * position past the loaded list.
     */
    class MyDeviceItemListener extends OnItemClickListener {
        @Override
        public void onItemClick(final RecyclerView.ViewHolder vh, int position) {
            Intent intent = new Intent(mActivity,AddAlarmActivity.class);
            intent.putExtra("remindId",mPresenter.getAlarmId(position));
            startActivity(intent);
        }
    }
}
