/*
 * Shows one sport's details as text fields plus a pace list in a RecyclerView. The presenter is
 * handed in through setPresenter, starts loading in initEvent, and then calls back the setters
 * here with ready-made strings. setSportType decides which blocks are visible, and setUnitMetric
 * sets the unit labels. Every setter only writes to bound views, so it must run while they exist.
 * mPresenter stays null until setPresenter is called, so initEvent and onResume depend on it
 * having been set first.
 */
package com.ixrinex.running.function.sportdetail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportSpeedAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SportDetailFragment extends BaseFragment implements SportDetailContract.View {

    @BindView(R.id.img_sport_detail_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_sport_detail_text)
    TextView tvText;
    @BindView(R.id.tv_sport_detail_text_unit)
    TextView tvTextUnit;
    @BindView(R.id.ll_sport_detail_view1)
    LinearLayout llView1;
    @BindView(R.id.ll_sport_detail_view2)
    LinearLayout llView2;
    @BindView(R.id.tv_sport_detail_value)
    TextView tvValue;
    @BindView(R.id.tv_sport_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_sport_detail_dis)
    TextView tvDistance;
    @BindView(R.id.tv_sport_detail_dis_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_sport_detail_step)
    TextView tvStep;
    @BindView(R.id.tv_sport_detail_cal)
    TextView tvCal;
    @BindView(R.id.tv_sport_detail_ava_hr)
    TextView tvAvaHR;
    @BindView(R.id.tv_sport_detail_max_hr)
    TextView tvMaxHR;
    @BindView(R.id.tv_sport_detail_pace_unit)
    TextView tvPaceUnit;
    @BindView(R.id.rv_sport_detail_pace)
    RecyclerView rvPace;

    private static final String TAG = "SportDetailFragment";

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    private SportSpeedAdapter sportSpeedAdapter;
    private SportDetailContract.Presenter mPresenter;

    public SportDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SportDetailFragment.
     */
    public static SportDetailFragment newInstance(String param1) {
        SportDetailFragment fragment = new SportDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sport_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(android.view.View rootView) {
        // The adapter starts with an empty list and is kept in a field, so showListPace can pass
        // it data later without building a new adapter.
        rvPace.setLayoutManager(new LinearLayoutManager(mActivity));
        sportSpeedAdapter = new SportSpeedAdapter(mActivity, new ArrayList<>());
        rvPace.setAdapter(sportSpeedAdapter);
    }

    @Override
    protected void initEvent() {
        // Loading is started here once; onResume only forwards a visibility notice to the
        // presenter.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(SportDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setUnitMetric(boolean metric) {
        String unitText;
        // Distance and pace share the same unit text, so both labels switch together between the
        // kilometre and mile strings.
        unitText = metric ? UIUtils.getString(R.string.kilometer) : UIUtils.getString(R.string.mile);
        tvDistanceUnit.setText(unitText);
        tvPaceUnit.setText(unitText);
    }

    @Override
    public void setSportType(int type) {
        // When Utils.modeNoDistance returns true, both detail rows are hidden, the headline label
        // shows the calories string and its unit label is visible. Otherwise the rows are shown,
        // the headline reads average speed, and the unit label becomes INVISIBLE, which still
        // keeps its space in the layout, unlike GONE.
        if (Utils.modeNoDistance(type)) {
            llView1.setVisibility(android.view.View.GONE);
            llView2.setVisibility(android.view.View.GONE);
            tvText.setText(R.string.sport_detail_calories);
            tvTextUnit.setVisibility(android.view.View.VISIBLE);
        } else {
            llView1.setVisibility(android.view.View.VISIBLE);
            llView2.setVisibility(android.view.View.VISIBLE);
            tvText.setText(R.string.sport_detail_average_speed);
            tvTextUnit.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public void showTvValue(String value) {
        tvValue.setText(value);
    }

    @Override
    public void showTvTimes(String times) {
        tvTime.setText(times);
    }

    @Override
    public void showTvDistance(String distance) {
        tvDistance.setText(distance);
    }

    @Override
    public void showTvStep(String step) {
        tvStep.setText(step);
    }

    @Override
    public void showTvCalories(String calories) {
        tvCal.setText(calories);
    }

    @Override
    public void showTvHeartRate(String avaHR, String maxHR) {
        tvAvaHR.setText(avaHR);
        tvMaxHR.setText(maxHR);
    }

    @Override
    public void showListPace(List<SportSpeedEntry> list) {
        // The presenter numbers the entries from 1. This method only hands them to the adapter
        // created in initView, so initView must have run first.
        sportSpeedAdapter.setNewData(list);
    }
}
