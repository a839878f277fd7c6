/*
 * Screen that hosts the blood-fat detail fragment inside the shared stencil layout and connects it
 * to a new BFDetailPresenter. It sets up a back-arrow toolbar with the blood-fat title and hides
 * the top divider. The home button finishes the activity.
 */
package com.ixrinex.running.function.detailsBF;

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
 * 血脂详情
 */
public class BFDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.view_home_top_divier)
    View view_home_top_divier;
    private BFDetailFragment mView;
    private BFDetailPresenter mPresenter;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        // The built-in title is cleared so that only the custom title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.detail_blood_fat);
        view_home_top_divier.setVisibility(View.GONE);

    }

    @Override
    protected void init(Bundle bundle) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {
    }

    @Override
    protected void initView() {
        // The fragment is looked up first, so one the fragment manager already restored is reused
        // instead of being added twice. A new presenter is made on every initView, and its
        // constructor receives the fragment.
        mView = (BFDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = BFDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        mPresenter = new BFDetailPresenter(mView);
    }
}
