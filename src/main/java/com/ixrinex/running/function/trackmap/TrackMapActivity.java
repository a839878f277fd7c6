/*
 * Opens the map of a single workout. The activity reads the workout's timestamp, a date-visibility
 * flag, a display type and an optional Location from the launching intent. It places a
 * TrackMapFragment in the stencil container and connects that fragment to a new TrackMapPresenter
 * built from those values.
 */
package com.ixrinex.running.function.trackmap;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

/**
 * <p>描述：当次运动的轨迹地图页面
 */

public class TrackMapActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private TrackMapFragment mView;
    private TrackMapPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {
        // The toolbar's own title is cleared so that only the custom title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.track_title);

        toolbar.setNavigationIcon(R.mipmap.gray_back);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbarTitle.setTextColor(getResources().getColor(R.color.textValue));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar navigation icon reports as android.R.id.home and closes the page.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Missing extras fall back to timestamp 0, a hidden date and type 0; getParcelableExtra
        // returns null when no location was passed.
        int timeStamp = intent.getIntExtra("track_timeStamp", 0);
        boolean isShowDate = intent.getBooleanExtra("track_show_date", false);
        int type = intent.getIntExtra("type", 0);
        Location location = intent.getParcelableExtra("location");
        // A fragment already in the container, for example after recreation, is reused so that a
        // second one is not added. The type extra is used only when a new fragment is created.
        mView = (TrackMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = TrackMapFragment.newInstance(type);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A fresh presenter is built on each initView and bound to whichever fragment instance is
        // in use.
        mPresenter = new TrackMapPresenter(mView, timeStamp, isShowDate, location);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}
