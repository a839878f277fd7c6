/*
 * Hosts the heart rate detail screen. It sets up a themed toolbar with a back icon and the heart
 * rate title and places an HRDetailFragment in the shared stencil layout. It then creates an
 * HRDetailPresenter with that fragment as the contract's view.
 */
package com.ixrinex.running.function.detailshr;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

/**
 * <p>描述：心率详情入口Activity</p>
 */

public class HRDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.view_home_top_divier)
    View view_home_top_divier;

    private HRDetailPresenter mPresenter;
    private HRDetailFragment mView;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // The toolbar's own title is cleared so only titleName shows the screen title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.detail_hr_title);
        view_home_top_divier.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon arrives as android.R.id.home and closes the screen; the event is
        // still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // A fragment already in the container, such as one restored after recreation, is reused
        // instead of adding a second one.
        mView = (HRDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = HRDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A new presenter is created each time, even when the fragment was reused.
        mPresenter = new HRDetailPresenter(mView);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }
}
