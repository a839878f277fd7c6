/*
 * Shows one date's sport summary: totals, an alternative layout for sports without distance, and a
 * list of records. Content arrives through the show* calls that the presenter makes after it is
 * set with setPresenter. initEvent triggers the first load. onResume re-registers on the EventBus,
 * notifies the presenter, and posts EventFrontSynch(63). onPause reverses this: it unregisters,
 * drops pending reloads, and posts EventFrontSynch(0). While registered, each "sportReturn" event
 * restarts a two-second timer that ends in one reload. Tapping a record opens SportDetailActivity
 * for it.
 */
package com.ixrinex.running.function.sport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.OnItemClickListener;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.HeartRateEvent;
import com.ixrinex.running.function.sportdetail.SportDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主要显示运动数据信息
 */
public class SportFragment extends BaseFragment implements SportContract.View {
    private static final String TAG = "SportFragment";
    /**
     * Message 0 makes the presenter reload. receiveEventMessage queues this message from a
     * background thread, so the reload runs on the thread whose looper this handler was created
     * with.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mPresenter.onLoadData();  // 重新获取数据
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @BindView(R.id.tv_date_content)
    TextView tvDateStr;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.tv_sport_dis)
    TextView tvTotalDis;
    @BindView(R.id.tv_sport_dis_unit)
    TextView tvDisUnit;
    @BindView(R.id.tv_sport_steps)
    TextView tvTotalSteps;
    @BindView(R.id.tv_sport_time)
    TextView tvTotalTimes;
    @BindView(R.id.tv_sport_cal)
    TextView tvTotalCal;
    @BindView(R.id.view_sport_cycling)
    LinearLayout viewCycling;
    @BindView(R.id.tv_sport_cycling_time)
    TextView tvCyclingTimes;
    @BindView(R.id.tv_sport_cycling_cal)
    TextView tvCyclingCal;
    @BindView(R.id.view_sport_other)
    LinearLayout viewOther;
    @BindView(R.id.view_sport_have_data)
    View viewHaveData;
    @BindView(R.id.view_sport_not_data)
    View viewNotData;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    private SportAdapter sportAdapter;

    /**
     * Set only through setPresenter. initEvent, onResume, the date buttons and the handler all use
     * it, so it has to be set before any of them runs.
     */
    private SportContract.Presenter mPresenter;

    public SportFragment() {
        // Required empty public constructor
    }

    public static SportFragment newInstance() {
        SportFragment fragment = new SportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView) {
        //注册EventBus
        registerEventBus(this);
        // The adapter starts with an empty list, and showListSport later swaps in the presenter's
        // records.
        rvSport.setLayoutManager(new LinearLayoutManager(mActivity));
        sportAdapter = new SportAdapter(mActivity, new ArrayList<Sport>());
        rvSport.setAdapter(sportAdapter);
        sportAdapter.addOnItemClickListener(new SportItemClickListener());
    }

    @Override
    protected void initEvent() {
        // This is the first load for the screen; later loads come from onVisibleChange, the date
        // buttons, the type picker, or the delayed handler message.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新注册EventBus
        registerEventBus(this);
        // The presenter decides what to refresh when the screen becomes visible again.
        mPresenter.onVisibleChange();

        //运动界面，前端同步不立即刷新
        EventFrontSynch eventFrontSynch=new EventFrontSynch(63);
        // This signal is paired with the one posted in onPause.
        EventBus.getDefault().post(eventFrontSynch);
    }

    @OnClick({R.id.img_date_next, R.id.img_date_previous})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(SportContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showTvDate(String strDate) {
        tvDateStr.setText(strDate);
    }

    @Override
    public void showHaveDataView(boolean isHasData) {
        // With no data, every summary figure is reset to a zeroed placeholder before the list is
        // hidden. This keeps numbers from a previous date or type from staying on screen.
        if (isHasData) {
            rvSport.setVisibility(View.VISIBLE);
            viewNotData.setVisibility(View.GONE);
        } else {
            tvTotalDis.setText("00000");
            tvTotalSteps.setText("00000");

            tvTotalTimes.setText("00.00");
            tvTotalCal.setText("0000");

            tvCyclingTimes.setText("00:00:00");
            tvCyclingCal.setText("0000");

            rvSport.setVisibility(View.GONE);
            viewNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTvDistance(String distance) {
        tvTotalDis.setText(distance);
    }

    @Override
    public void showTvDistanceUnit(String distanceUnit) {
        tvDisUnit.setText(distanceUnit);
    }

    @Override
    public void showTvSteps(String steps) {
        tvTotalSteps.setText(steps);
    }

    @Override
    public void showTvTimes(String times) {
        tvTotalTimes.setText(times);
    }

    @Override
    public void showTvCalories(String calories) {
        tvTotalCal.setText(calories);
    }

    /**
     * 显示无距离信息view
     */
    @Override
    public void showNoDistanceView(boolean isNoDistance) {
        // The two panels are mutually exclusive: true shows the time-and-calories panel, and false
        // shows the distance panel.
        if (isNoDistance) {
            viewCycling.setVisibility(View.VISIBLE);
            viewOther.setVisibility(View.GONE);
        } else {
            viewOther.setVisibility(View.VISIBLE);
            viewCycling.setVisibility(View.GONE);
        }
    }

    /**
     * 设置无距离布局---时长
     *
     * @param times
     */
    @Override
    public void showTvNoDistanceTimes(String times) {
        tvCyclingTimes.setText(times);
    }

    /**
     * 设置无距离布局---消耗卡路里
     *
     * @param calories
     */
    @Override
    public void showTvNoDistanceCalories(String calories) {
        tvCyclingCal.setText(calories);
    }

    @Override
    public void showListSport(List<Sport> sportList) {
        sportAdapter.setNewData(sportList);
    }

    @Override
    public void showToast(String toastStr) {
        MToast.makeTextShort(mActivity, toastStr);
    }


    //接收HeartRateEvent数据
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventMessage(HeartRateEvent heartRateEvent) {
        String function = heartRateEvent.getFun();
        // Only the "sportReturn" function triggers a reload; other HeartRateEvent values are
        // ignored.
        if (function.equals("sportReturn")) {
            Log.e("TAG", "sportReturn");
            // Removing the pending message before re-sending debounces a burst. For example,
            // events at 0 s and 1.5 s produce a single reload at 3.5 s.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        //注销EventBus
        unregisterEventBus(this);
        // Pending reloads are dropped so none fires while the screen is paused. With the bus
        // unregistered, no new ones are queued until onResume.
        handler.removeCallbacksAndMessages(null);

        //离开运动界面，前端不同步
        EventFrontSynch eventFrontSynch=new EventFrontSynch(0);
        // This is the counterpart of the EventFrontSynch(63) posted in onResume.
        EventBus.getDefault().post(eventFrontSynch);
    }

    /**
     * 监听RecyclerView中的按钮Item
     */
    class SportItemClickListener extends OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            // The extras use the keys "SportType" (the record's mode) and "SportId", so the detail
            // screen must read them under those names.
            Sport sport = sportAdapter.getItem(position);
            Intent intent = new Intent(mActivity, SportDetailActivity.class);
            intent.putExtra("SportType", sport.getMode());
            intent.putExtra("SportId", sport.getId());
            startActivity(intent);
        }
    }


}
