/*
 * Hosts DetailFragment in the stencil layout and pairs it with a TempDetailPresenter. initView
 * reuses a fragment already in the container, as after a configuration change, and creates and
 * adds one only when none is found. The presenter is built anew on every initView around whichever
 * fragment instance is in use. The toolbar shows a back arrow that finishes the activity and a
 * title picked from the device function config.
 */
package com.ixrinex.running.function.detailstemp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

public class TempDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    private TempDetailPresenter mPresenter;

    @BindView(R.id.view_home_top_divier)
    View view;
    private DetailFragment mView;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);

        // The title depends on the device kind: detail_temp_title1 when deviceNotIsRing returns
        // false, detail_temp_title otherwise.
        boolean notIsRing = DeviceFunctionUtils.deviceNotIsRing(PreferencesHelper.getInstance().getFunctionConfig1());
        String tem = UIUtils.getString(R.string.detail_temp_title);
        if (!notIsRing) {
            tem = UIUtils.getString(R.string.detail_temp_title1);
        }

        titleName.setText(tem);
        view.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's navigation icon; the call still falls through to
        // super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        mView = (DetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = DetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A new presenter object is built on every initView, so a reused fragment is paired with a
        // fresh presenter rather than the one from before recreation.
        mPresenter = new TempDetailPresenter(mView);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getPermission() {

    }

}
