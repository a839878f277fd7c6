/*
 * Hosts the blood-pressure detail screen. It sets up the themed toolbar, puts a BPDetailFragment
 * into the stencil layout's container, and builds a BPDetailPresenter around that fragment. The
 * presenter's constructor passes itself back to the fragment through setPresenter, so the fragment
 * has its presenter before it starts loading data.
 */
package com.ixrinex.running.function.bpdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class BPDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.view_home_top_divier)
    View view_home_top_divier;
    /**
     * The fragment that acts as the contract's View; it is both the presenter's target and the
     * child shown in the container.
     */
    private BPDetailFragment mView;
    private BPDetailPresenter mPresenter;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // The built-in title is blanked so only the custom titleName TextView shows a heading.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.detail_pressure_title);
        view_home_top_divier.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow closes the activity, and the event is still passed on to super.
        if (id == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initView() {
        // Reuses a fragment already in the container, such as one the FragmentManager restored
        // after recreation, so a second copy is not added.
        if (mView==null){
            mView = (BPDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView==null){
            mView = BPDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    mView,
                    R.id.fragment_activity_stencil
            );
        }
        // A fresh presenter is built on every initView, even when the fragment was reused, and its
        // constructor sets the fragment's mPresenter.
        mPresenter=new BPDetailPresenter(mView);

    }

    @Override
    protected void initEvent() {

    }
}
