/*
 * Hosts the uric acid detail screen: a toolbar with a back icon and the uric acid title, and a
 * UADetailFragment placed in the stencil layout's container. A fragment the fragment manager still
 * holds, for example after recreation, is reused rather than added again, and a new
 * UADetailPresenter is created around it each time the view is initialised.
 */
package com.ixrinex.running.function.detailsUA;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class UADetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.view_home_top_divier)
    View view_home_top_divier;

    private UADetailFragment mView;
    private UADetailPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        // Clearing the toolbar's own title leaves the custom title TextView as the only visible
        // title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.detail_uric_acid);
        view_home_top_divier.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        mView = (UADetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null){
            mView = UADetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView,R.id.fragment_activity_stencil);
        }
        mPresenter = new UADetailPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The toolbar's back icon arrives as android.R.id.home and closes the screen.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
