/*
 * Displays the runs for a period: a date label, a total distance with its unit, and a list of
 * GPSSport entries, each of which opens TrackMapActivity for that run. Taps on the previous and
 * next arrows, and on the day, week and month tabs, are passed to the presenter, which answers
 * through the show methods. Tabs can be chosen either through the AlphaTabsIndicator or through
 * the TextView labels. The presenter arrives through setPresenter and must be set before initEvent
 * and onResume, which call it directly. initView must run before showRvTrackList, because initView
 * creates the adapter.
 */
package com.ixrinex.running.function.trackhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.BluetoothDeviceDecoration;
import com.control.recycler.OnItemClickListener;
import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.TrackHistoryAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.function.trackmap.TrackMapActivity;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackHistoryFragment extends BaseFragment implements TrackHistoryContract.View {

    @BindView(R.id.tv_track_detail_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_track_detail_distance)
    TextView tvDistance;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.tv_date_content)
    TextView tvDateStr;
    @BindView(R.id.rv_track_detail_list)
    RecyclerView rvTrack;
    @BindView(R.id.tv_tab_day)
    TextView tvTabDay;
    @BindView(R.id.tv_tab_month)
    TextView tvTabMonth;
    @BindView(R.id.tv_tab_week)
    TextView tvTabWeek;
    @BindView(R.id.tab_track_detail_day)
    AlphaTabView tabDay;
    @BindView(R.id.tab_track_detail_month)
    AlphaTabView tabMonth;
    @BindView(R.id.tab_track_detail_week)
    AlphaTabView tabWeek;
    @BindView(R.id.tab_indicator_track)
    AlphaTabsIndicator tabsIndicator;
    private static final String TAG = "TrackHistoryFragment";
    private TrackHistoryContract.Presenter mPresenter;
    private TrackHistoryAdapter trackHistoryAdapter;

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    /**
     * Puts param1 into the arguments bundle so that it survives fragment recreation; init reads it
     * back from there.
     */
    public static TrackHistoryFragment newInstance(String param1) {
        TrackHistoryFragment fragment = new TrackHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The arguments are null when the fragment was built with its plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_track_detail;
    }

    @Override
    public void initView(android.view.View rv) {
        // Positions 0, 1 and 2 map to day, week and month. Each branch first resets every tab
        // background through initTabIcon, then highlights the chosen AlphaTabView and asks the
        // presenter for that range. Any other position does nothing.
        tabsIndicator.setOnTabChangedListner(position -> {

            if (position == 0) {
                initTabIcon();
                tabDay.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setDayData();
            } else if (position == 1) {
                initTabIcon();
                tabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setWeekData();
            } else if (position == 2) {
                initTabIcon();
                tabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setMonthData();
            }
        });
        // The adapter starts with an empty list and is filled later through showRvTrackList.
        rvTrack.setLayoutManager(new LinearLayoutManager(mActivity));
        trackHistoryAdapter = new TrackHistoryAdapter(mActivity, new ArrayList<>());
        rvTrack.setAdapter(trackHistoryAdapter);
        rvTrack.addItemDecoration(new BluetoothDeviceDecoration(LinearLayout.VERTICAL, 25, UIUtils.getColor(R.color.colorDivider), 1));
        trackHistoryAdapter.addOnItemClickListener(new SportItemClickListener());
    }

    /**
     * Looks up the run by its adapter position, so it reflects the list last passed to
     * showRvTrackList. The run's timestamp goes to TrackMapActivity under the extra key
     * track_timeStamp.
     */
    class SportItemClickListener extends OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            // The run's map, with its date shown.
            GPSSport gpsSport = trackHistoryAdapter.getItem(position);
            Intent intent = new Intent(mActivity, TrackMapActivity.class);
            intent.putExtra("track_timeStamp", gpsSport.getTimeStamp());
            intent.putExtra("track_show_date", true);
            startActivity(intent);
        }
    }

    /**
     * Resets all six tab views to their unselected look, both the AlphaTabView icons and the
     * TextView backgrounds, so the caller can then highlight just one.
     */
    private void initTabIcon() {
        tabDay.setBackgroundResource(R.mipmap.tab_date_default);
        tabWeek.setBackgroundResource(R.mipmap.tab_date_default);
        tabMonth.setBackgroundResource(R.mipmap.tab_date_default);
        tvTabDay.setBackgroundResource(R.drawable.tab_date_unselect_bg);
        tvTabWeek.setBackgroundResource(R.drawable.tab_date_unselect_bg);
        tvTabMonth.setBackgroundResource(R.drawable.tab_date_unselect_bg);
    }

    @Override
    protected void initEvent() {
        // Asks the presenter for the first data set; mPresenter must already be set here, or this
        // throws a NullPointerException.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the presenter on every resume, including the one right after the first start.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.img_date_next, R.id.img_date_previous, R.id.tv_tab_day, R.id.tv_tab_month, R.id.tv_tab_week})
    public void onViewClick(android.view.View view) {
        // The three tab-label cases mirror the indicator listener in initView, but they highlight
        // the TextView instead of the AlphaTabView.
        switch (view.getId()) {
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.tv_tab_day:
                initTabIcon();
                tvTabDay.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setDayData();
                break;
            case R.id.tv_tab_week:
                initTabIcon();
                tvTabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setWeekData();
                break;
            case R.id.tv_tab_month:
                initTabIcon();
                tvTabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setMonthData();
                break;
        }
    }

    @Override
    public void setPresenter(TrackHistoryContract.Presenter presenter) {
        // The fragment only stores the presenter it is given; it never builds one itself.
        mPresenter = presenter;
    }

    @Override
    public void showTvDate(String dateStr) {
        tvDateStr.setText(dateStr);
    }

    @Override
    public void showTvDistance(String distance) {
        tvDistance.setText(distance);
    }

    @Override
    public void showTvDistanceUnit(String unit) {
        tvDistanceUnit.setText(unit);
    }

    @Override
    public void showRvTrackList(List<GPSSport> list) {
        // Uses the adapter created in initView, so calling this before initView throws a
        // NullPointerException.
        trackHistoryAdapter.setNewData(list);
    }

    @Override
    public void showToast(String text) {
        MToast.makeTextShort(mActivity, text);
    }
}
