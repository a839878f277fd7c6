/*
 * Hosts the sedentary-reminder settings screen. It gives the toolbar a white title and a visible
 * white menu text, makes sure a SedentaryFragment sits in the layout container, and builds a
 * SedentaryPresenter around that fragment. Tapping the menu text or the action icon saves through
 * the presenter only while the main service reports a connected device; otherwise it shows a
 * not-connected toast. Either way the screen then closes, and the toolbar's home arrow closes it
 * without saving.
 */
package com.ixrinex.running.function.sedentary;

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
import com.ixrinex.running.main.App;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

/**
 * 久坐提醒设置
 */

public class SedentaryActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_do)
    ImageView toolbarThemeDo;

    private SedentaryFragment mView;
    /**
     * Created in initView from the fragment, and onViewClick calls it, so it must be set before
     * any toolbar tap is handled.
     */
    private SedentaryPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.whiteback);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        toolbarTitle.setText(R.string.sedentary_title);
        toolbarTitle.setTextColor(UIUtils.getColor(R.color.white));

        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.white));
    }

    @OnClick({R.id.toolbar_theme_menu, R.id.toolbar_theme_do})
    public void onViewClick(View view) {
        // Both bound views share this handler, so the menu text and the action icon behave the
        // same.
        if (isConnected())
            mPresenter.saveSedentary();
        else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
        // Runs after both branches, so the screen closes even when nothing was saved.
        finish();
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
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // A fragment already in the container, such as one restored after the activity was
        // recreated, is reused instead of a second one being added.
        if (mView == null) {
            mView = (SedentaryFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = SedentaryFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mView, R.id.fragment_activity_stencil);
        }
        // By this point mView is never null, because the fragment was either found in the
        // container or just added.
        mPresenter = new SedentaryPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    // connection state 2 means the device is connected
    private boolean isConnected() {
        return App.getInstance().getMainService().getConnectionState() == 2;
    }
}
