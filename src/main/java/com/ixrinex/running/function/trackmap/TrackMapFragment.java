/*
 * Shows one run's figures and draws its track. The presenter calls showSport with the stored
 * GPSSport and showSportTrack with its points, and TrackView scales those points to fit the view.
 * The presenter must be set through setPresenter before initEvent, which asks it to load. The date
 * row is shown or hidden on the presenter's request through dateVisibleChange.
 */
package com.ixrinex.running.function.trackmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.databinding.FragmentTrackMapBinding;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>描述：当次运动的轨迹地图页面
 *
 * No map SDK is in the build, so the track is drawn as a line over the page's background, the
 * same for either map type.
 */
public class TrackMapFragment extends BaseFragment implements TrackMapContract.View {

    private static final String TAG = "TrackMapFragment";
    private static final String ARG_TYPE = "type";

    private TrackMapContract.Presenter mPresenter;
    private FragmentTrackMapBinding binding;
    private TrackView trackView;
    // 1: 本地地图 2: 谷歌地图
    private int mapType;

    /**
     * The map type travels in the arguments so it survives the fragment being recreated; init
     * reads it back and leaves 0 when there are no arguments.
     */
    public static TrackMapFragment newInstance(int type) {
        TrackMapFragment fragment = new TrackMapFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_track_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mapType = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void initView(View rootView) {
        binding = FragmentTrackMapBinding.bind(rootView);
        trackView = new TrackView(mActivity);
        // Index 0 puts the drawing beneath the layout's other children, so the figures are drawn
        // on top of the track.
        binding.getRoot().addView(trackView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    @Override
    public void setPresenter(TrackMapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void dateVisibleChange(boolean b) {
        binding.llTrackDate.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String string) {
        MToast.makeTextShort(mActivity, string);
    }

    @Override
    public void showSportTrack(List<GPSSportTrack> trackList) {
        trackView.setTrack(trackList);
    }

    /**
     * Same figures as a run of the history list.
     */
    @Override
    public void showSport(GPSSport sport, boolean isMetric) {
        // The seconds are widened to a long before multiplying by 1000, so the milliseconds do not
        // overflow an int.
        Date date = new Date(sport.getTimeStamp() * 1000L);
        int duration = sport.getTotalTime();
        int kmTime = sport.getTotalKmTime();
        // Metres become kilometres cut to two decimals, and the text then cuts to one: 5678 m
        // gives 5.67 and shows 5.6.
        double distance = isMetric ? Arith.divRoundDown(sport.getTotalDistance(), 1000.0, 2)
                : Utils.m2mile((int) sport.getTotalDistance());
        binding.tvTrackMapDate.setText(DateTools.date2Str(date, "yyyy/MM/dd"));
        binding.tvTrackMapTime.setText(DateTools.date2Str(date, "HH:mm"));
        binding.tvTrackMapDistance.setText("" + Arith.roundDown(distance, 1));
        binding.tvTrackMapDistanceUnit.setText(UIUtils.getString(isMetric ? R.string.unit_km : R.string.unit_mile));
        // The total seconds split into hours, minutes and seconds: 3725 gives 1, 2 and 5.
        binding.tvTrackMapDuration.setText(Utils.formatTimeString(duration / 3600) + ":"
                + Utils.formatTimeString(duration / 60 % 60) + ":" + Utils.formatTimeString(duration % 60));
        // Time per kilometre in seconds, split into minutes and seconds: 330 gives 5 and 30.
        binding.tvTrackMapKmtime.setText(Utils.formatTimeString(kmTime / 60) + "'" + Utils.formatTimeString(kmTime % 60) + "\"");
        // Integer division by 1000 drops the remainder, so 253400 shows as 253.
        binding.tvTrackMapCal.setText(sport.getTotalCalorie() / 1000 + UIUtils.getString(R.string.unit_kcal));
    }

    /**
     * The track scaled into the view, north up; the start is a dot.
     */
    static class TrackView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<GPSSportTrack> track = new ArrayList<>();

        TrackView(Context context) {
            super(context);
            paint.setColor(UIUtils.getColor(R.color.toolbarbg));
            paint.setStrokeWidth(8);
        }

        void setTrack(List<GPSSportTrack> track) {
            this.track = track;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until there is at least one point; the list starts empty.
            if (track.isEmpty()) {
                return;
            }
            // Each bound starts at the far end of its range, so the first point sets all four.
            double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
            for (GPSSportTrack point : track) {
                minLat = Math.min(minLat, point.getLatitude());
                maxLat = Math.max(maxLat, point.getLatitude());
                minLon = Math.min(minLon, point.getLongitude());
                maxLon = Math.max(maxLon, point.getLongitude());
            }
            // A degree of longitude is shorter than one of latitude away from the equator.
            double lonScale = Math.cos(Math.toRadians((minLat + maxLat) / 2));
            // The larger of the two extents, with longitude scaled into latitude degrees, sets one
            // scale for both axes so the shape is not stretched. The 1e-9 floor keeps a single
            // point, or points all at one place, from dividing by zero, and such a track lands at
            // the view's centre.
            double span = Math.max(Math.max(maxLat - minLat, (maxLon - minLon) * lonScale), 1e-9);
            // The larger extent maps onto 80% of the smaller view side, so the track keeps a
            // margin on every side.
            float size = Math.min(getWidth(), getHeight()) * 0.8f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float lastX = 0, lastY = 0;
            for (int i = 0; i < track.size(); i++) {
                GPSSportTrack point = track.get(i);
                float x = cx + (float) (((point.getLongitude() - (minLon + maxLon) / 2) * lonScale) / span * size);
                // Latitude is subtracted because screen y grows downward while latitude grows
                // northward.
                float y = cy - (float) ((point.getLatitude() - (minLat + maxLat) / 2) / span * size);
                // The first point gets a filled dot of radius 12, and each later point is joined
                // by a line to the one before it.
                if (i == 0) {
                    canvas.drawCircle(x, y, 12, paint);
                } else {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
