/*
 * Hosts the blood-sugar detail screen. It sets up the toolbar, then reuses or adds a
 * BSDetailFragment in the stencil container, then creates a BSDetailPresenter around that
 * fragment. The fragment uses its presenter only once it has been set through setPresenter, so the
 * presenter must exist before the fragment's initEvent calls into it. The activity itself only
 * handles the back arrow and leaves all data work to the fragment and presenter.
 */
package com.ixrinex.running.function.detailsBS;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class BSDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.view_home_top_divier)
    View view_home_top_divier;
    private BSDetailFragment mView;
    private BSDetailPresenter mPresenter;

    @Override
    protected void initToolbar() {
        // The title is cleared on the toolbar because the screen title is shown in the separate
        // titleName view.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.detail_blood_sugar);
        view_home_top_divier.setVisibility(View.GONE);
    }


    @Override
    protected void getPermission() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's navigation icon is reported as android.R.id.home, so tapping the back
        // arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // After re-creation the fragment manager restores the fragment, so it is looked up first
        // and a new one is added only when none exists; otherwise a second copy would be stacked
        // in the same container.
        mView = (BSDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = BSDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A fresh presenter is built on every initView, including when the fragment was restored
        // rather than newly added.
        mPresenter = new BSDetailPresenter(mView);
    }
}
