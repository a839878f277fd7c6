/*
 * Hosts the blood-oxygen detail screen: it sets up a toolbar with a back icon and a title and
 * hides the top divider, then finds or adds a BODetailFragment in the stencil container and builds
 * a BODetailPresenter around it. The fragment gets its presenter only from that constructor, so
 * its calls to the presenter depend on initView having run.
 */
package com.ixrinex.running.function.bodetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class BODetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.view_home_top_divier)
    View view_home_top_divier;
    private BODetailFragment mView;
    private BODetailPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.detail_oxygen_title);
        view_home_top_divier.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as the home item, so it closes the screen; the
        // event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Looks for a fragment that is already attached first, so a recreated activity reuses the
        // one the fragment manager restored instead of stacking a second copy.
        if (mView == null) {
            mView = (BODetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = BODetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mView, R.id.fragment_activity_stencil);
        }
        // The presenter's constructor calls setPresenter on the fragment, which links the two in
        // both directions.
        mPresenter = new BODetailPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }
}
