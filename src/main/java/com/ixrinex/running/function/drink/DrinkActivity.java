/*
 * Hosts the drink-reminder screen: it uses a shared activity layout, styles a transparent toolbar,
 * places a DrinkFragment in its container and builds a DrinkPresenter around that fragment. Clicks
 * on the toolbar's menu text or action image ask the presenter to save the reminder, but only when
 * the device connection state reports connected. Otherwise they only show a toast.
 */
package com.ixrinex.running.function.drink;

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

public class DrinkActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_do)
    ImageView toolbarThemeDo;

    /**
     * The fragment acting as the contract view, either found again after recreation or created in
     * initView.
     */
    private DrinkFragment mView;
    /**
     * Built in initView, so toolbar clicks rely on initView having run first.
     */
    private DrinkPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // The toolbar's own title is emptied because the screen title is shown through
        // toolbarTitle instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.whiteback);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        toolbarTitle.setText(R.string.install_drink);
        toolbarTitle.setTextColor(UIUtils.getColor(R.color.white));
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.white));
    }

    @Override
    protected void initEvent() {

    }


    /**
     * The menu text and the action image share this handler, so either one starts a save.
     */
    @OnClick({R.id.toolbar_theme_do, R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        if (isConnected()) {
            mPresenter.saveRemind();
            // The toast is shown unconditionally after the call and says nothing about whether the
            // save succeeded.
            MToast.makeTextShort(this, UIUtils.getString(R.string.saving));
        } else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the navigation icon set in initToolbar, because the toolbar is
        // installed as the support action bar.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // The fragment is added only when none is held or restored yet, which keeps a repeat call
        // from stacking a second copy in the container.
        if (mView == null) {
            mView = (DrinkFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = DrinkFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView,R.id.fragment_activity_stencil);
        }
        // A new presenter is created on every call and wraps whichever fragment instance is
        // current.
        mPresenter = new DrinkPresenter(mView);
    }

    /**
     * Connection state 2 means the device is connected.
     */
    private boolean isConnected() {
        return App.getInstance().getMainService().getConnectionState() == 2;
    }
}
