/*
 * Shows the live run figures and drives a run from three buttons. The pause button starts a run
 * through a map-choice dialog when the presenter is not timing, and pauses it otherwise; the stop
 * button asks for confirmation, then posts the event that turns off the service's foreground and
 * GPS and either keeps or discards the run. Starting checks that location is on, posts
 * EventTrackService(0) for the service, then calls startSport. The presenter feeds figures back
 * through showSportData and showUpdateSecond, and mPresenter must be set through setPresenter
 * before initEvent runs.
 */
package com.ixrinex.running.function.track;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.EventTrackService;
import com.ixrinex.running.function.trackmap.TrackMapActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;
import com.tool.library.Arith;
import com.tool.library.ToolsLocation;

import org.greenrobot.eventbus.EventBus;

public class TrackFragment extends BaseFragment implements TrackContract.View{
    private static final String TAG = "TrackFragment";
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    @BindView(R.id.img_track_map)
    ImageView imgMap;
    @BindView(R.id.img_track_stop)
    ImageView imgStop;
    @BindView(R.id.img_track_pause)
    ImageView imgPause;

    @BindView(R.id.tv_track_distance)
    TextView tvDistance;
    @BindView(R.id.tv_track_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_track_cal)
    TextView tvCal;
    @BindView(R.id.tv_track_step)
    TextView tvStep;
    @BindView(R.id.tv_track_pace)
    TextView tvPace;
    @BindView(R.id.tv_track_timing)
    TextView tvTiming;


    private TrackContract.Presenter mPresenter;

    /**
     * Map chosen in showMapFormPrompt, 1 or 2, passed to TrackMapActivity as the "type" extra; 0
     * until a choice is made.
     */
    private int mapType;

    public TrackFragment() {
    }

    /**
     * Arguments go in a Bundle so they come back when the system recreates the fragment.
     */
    public static TrackFragment newInstance(String param1) {
        TrackFragment fragment = new TrackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.img_track_map,R.id.img_track_stop,R.id.img_track_pause})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_track_stop:
                setStopTiming();

                break;
            case R.id.img_track_pause:
                // While timing this pauses; otherwise the map dialog starts the run, so resuming
                // after a pause asks for the map again.
                if (mPresenter.isTiming()){
                    setPauseTiming();

                }else {
                    showMapFormPrompt();
                }
                break;
            case R.id.img_track_map:
                // The map of the run going on, from where it started, on the map chosen at start.
                Intent intent = new Intent(mActivity, TrackMapActivity.class);
                intent.putExtra("track_timeStamp", mPresenter.getSportTimeStamp());
                intent.putExtra("type", mapType);
                intent.putExtra("location", mPresenter.getLocation());
                startActivity(intent);
                break;
        }

    }

    /**
     * 展示地图提示框
     */
    public void showMapFormPrompt(){

        View view = UIUtils.inflate(R.layout.dialog_item_map);
        TextView nativeMap = view.findViewById(R.id.tv_gdmap);
        TextView googleMap = view.findViewById(R.id.tv_googlemap);

        final AlertDialogView builder = new AlertDialogView(mActivity);
        builder.setInflateVeiw(view);
        builder.show();
        builder.setViewGone();

        nativeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If location is off, setStartTiming only shows the settings prompt, yet mapType
                // is still set and the dialog closed, so nothing starts until the button is tapped
                // again.
                setStartTiming();
                builder.dismiss();
                // 1: 本地地图
                mapType = 1;
            }
        });
        googleMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartTiming();
                builder.dismiss();
                // 2: 谷歌地图
                mapType = 2;
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Arguments are absent when the fragment is built without newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_track;
    }

    @Override
    public void initView(android.view.View view) {

    }

    @Override
    protected void initEvent() {

        mPresenter.onLoadData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter hears of every return to the screen, including the first.
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run before any presenter was set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

    }

    @Override
    public void setPresenter(TrackContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 开始计时
     */
    private void setStartTiming(){
        if (!ToolsLocation.isLocationEnabled(mActivity)) {
            showLocationPrompt();
        }else {
            // The event is handled by the service (entering the foreground and requesting GPS)
            // before the presenter starts its timer.
            sendTrackEvent(new EventTrackService(0));
            // 开启定时器
            imgPause.setImageResource(R.mipmap.track_pause);
            // 显示地图
            imgMap.setVisibility(View.VISIBLE);
            imgStop.setVisibility(View.VISIBLE);
            // 初始化定时器
            mPresenter.startSport();

        }
    }

    /**
     * 暂停计时
     */
    private void setPauseTiming(){
        // Only the icon and presenter change here; no event is posted, so the service keeps its
        // foreground state and GPS running.
        imgPause.setImageResource(R.mipmap.track_start);
        mPresenter.pauseSport();
    }
    /**
     * 结束计时
     */
    private void setStopTiming(){
        // The presenter's answer picks both the dialog text and whether confirming keeps or
        // discards the run.
        boolean isSave = mPresenter.isSaveSport();
        promptStopSportDialog(isSave);
    }

    @Override
    public void showDistanceUnit(boolean isMetric) {
        String unit;
        if (isMetric){
           unit = UIUtils.getString(R.string.unit_km);
        }else {
           unit = UIUtils.getString(R.string.unit_mile);
        }
        tvDistanceUnit.setText(unit);
    }

    /**
     * 跑步中数据刷新
     * @param gpsSport
     * @param isMetric
     */
    @Override
    public void showSportData(GPSSport gpsSport,boolean isMetric) {
        double totalDistance = gpsSport.getTotalDistance(); //  单位/米
        int totalCalorie = gpsSport.getTotalCalorie();
        int totalSteps = gpsSport.getTotalSteps();
        int totalKmTime = gpsSport.getTotalKmTime();

        String distance,cal;
        if (isMetric){
            // Distance arrives in metres; dividing by 1000 at two decimals and then cutting to one
            // decimal gives kilometres.
            distance = "" + Arith.roundDown(Arith.divRoundDown(totalDistance,1000,2),1);
        }else {
            // m2mile takes whole metres, so the fraction is dropped before converting.
            double v = Utils.m2mile((int) totalDistance);
            distance = "" + Arith.roundDown(v,1);
        }
        // The service stores calories times 1000; integer division brings them back and drops the
        // rest, so 2456 shows as 2.
        cal = "" + totalCalorie/1000;
        String steps = "" + totalSteps;
        // totalKmTime is seconds per kilometre; 330 is split into 5 minutes and 30 seconds and
        // shown with a minute and a second mark.
        String formatTimeString =  Utils.formatTimeString(totalKmTime / 60) + "\'" + Utils.formatTimeString(totalKmTime % 60)+ "\"";
        tvDistance.setText(distance);
        tvCal.setText(cal);
        tvStep.setText(steps);
        tvPace.setText(formatTimeString);
    }
    /**
     * 跑步计时刷新
     */
    @Override
    public void showUpdateSecond(int second) {
        // Seconds are split into hours, minutes and seconds: 3725 gives 62 minutes, then 1 hour, 2
        // minutes and 5 seconds.
        int minutes = (int) Arith.divRoundDown(second, 60, 0);

        String formatTimeString =  Utils.formatTimeString((int) Arith.divRoundDown(minutes,60,0)) + ":" + Utils.formatTimeString(minutes % 60)+ ":" + Utils.formatTimeString(second % 60);

        tvTiming.setText(formatTimeString);
    }


    /**
     * 结束运动提示框
     */
    @Override
    public void promptStopSportDialog(boolean isSave) {
        AlertDialogText alertDialogBase = new AlertDialogText(mActivity);
        alertDialogBase.setTitleText(UIUtils.getString(R.string.prompt));

        if (isSave){
            alertDialogBase.setMessageText(UIUtils.getString(R.string.track_end_prompt1));
        }else {
            alertDialogBase.setMessageText(UIUtils.getString(R.string.track_end_prompt));
        }
        String endSport = UIUtils.getString(R.string.track_end_sport);
        // isCancel true leaves the run as it is; false ends it.
        alertDialogBase.setButton(UIUtils.getString(R.string.track_proceed_sport), endSport, isCancel -> {
            if (!isCancel) {
                // Posting state 1 makes the service leave the foreground and stop GPS before the
                // presenter saves or discards.
                sendTrackEvent(new EventTrackService(1));
                imgStop.setVisibility(View.INVISIBLE);
                imgPause.setImageResource(R.mipmap.track_start);

                if (isSave){

                    mPresenter.stopSport();
                }else {
                    // 隐藏地图
                    imgMap.setVisibility(View.INVISIBLE);

                    // 重置运动，重新开始
                    mPresenter.removeSportData();
                }
            }
        });
        alertDialogBase.setDialogCancelable(false);
        alertDialogBase.show();
    }



    private void showLocationPrompt() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
        // Back and outside taps cannot dismiss it; its only button opens the system location
        // settings, and the run is not started, so it has to be started again afterwards.
        builder1.setCancelable(false);
        builder1.setTitle(R.string.enable_start_prompt_title);
        builder1.setMessage(R.string.enable_start_prompt_content1);
        builder1.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            dialogInterface.dismiss();
        });
        builder1.create().show();
    }


    private void sendTrackEvent(EventTrackService stateEvent){
        // Posted to the default bus; TrackService handles state 0 by going foreground and starting
        // GPS and state 1 by the reverse.
        EventBus.getDefault().post(stateEvent);
    }
}
