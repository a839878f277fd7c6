/*
 * Hosts the do-not-disturb settings screen. It styles the toolbar, places a DisturbFragment in the
 * fragment_activity_stencil container and connects it to a DisturbPresenter. A tap on the toolbar
 * menu text or icon does one of two things: if Utils.isConnectBle reports a device connection, it
 * saves the settings through the presenter; otherwise it shows a toast. The screen closes in both
 * cases.
 */
package com.ixrinex.running.function.disturb;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FragmentUtils;

public class DisturbActivity extends BaseActivity {


    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_theme_do)
    ImageView toolbarThemeDo;

    private DisturbFragment mView;
    private DisturbPresenter mPresenter;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The navigation icon produces the android.R.id.home item, which onOptionsItemSelected
        // turns into finish.
        toolbar.setNavigationIcon(R.mipmap.whiteback);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        toolbarTitle.setText(R.string.disturb_title);
        toolbarTitle.setTextColor(UIUtils.getColor(R.color.white));
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.white));

    }
    @Override
    protected void getPermission() {

    }
    @Override
    protected void initView() {
        // A fragment already in the container, for example one restored after the activity is
        // recreated, is reused so a second copy is not added on top of it.
        if (mView == null) {
            mView = (DisturbFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = DisturbFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // The presenter's constructor calls setPresenter on the fragment. That has to happen
        // before the fragment's initEvent and onResume call into mPresenter.
        mPresenter = new DisturbPresenter(mView);
    }
    @OnClick({R.id.toolbar_theme_menu, R.id.toolbar_theme_do})
    public void onViewClick(View view) {
        if (Utils.isConnectBle()) {
            mPresenter.saveDisturb();
        } else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
        // The screen closes even when nothing was saved because no device connection was reported.
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
