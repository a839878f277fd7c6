/*
 * Hosts the blood pressure monitoring screen: a transparent toolbar with a white title and a white
 * menu text, above a fragment that holds the switch and interval controls. initView finds or adds
 * that fragment, then builds the presenter on it, and the presenter registers itself with the
 * fragment. Tapping the menu text saves and sends the settings through the presenter only while
 * Utils.isConnectBle() reports a connection, and closes the screen either way. The home arrow
 * closes the screen without saving.
 */
package com.ixrinex.running.function.detectbp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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

/**
 * Describe: 血压监测
 *
 *
 */
public class BPDetectActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    /**
     * Fragment that shows the controls; it is the presenter's view.
     */
    private BPDetectFragment mView;
    /**
     * Created in initView and only used by the menu click.
     */
    private BPDetectPresenter mPresenter;

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.whiteback);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        toolbarTitle.setText(R.string.install_bp_detection);
        toolbarTitle.setTextColor(UIUtils.getColor(R.color.white));
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.white));
    }

    /**
     * Bound as the click handler of toolbarMenu by the view binding class.
     */
    @OnClick(R.id.toolbar_theme_menu)
    public void onViewClick(View v) {
        if (Utils.isConnectBle()) {
            // This is the only path that stores the settings and sends them to the device.
            mPresenter.saveTempDetect();
        } else {
            MToast.makeTextShort(BPDetectActivity.this, UIUtils.getString(R.string.device_not_connect));
        }
        // Runs in both branches, so with no connection the edits are dropped and only the toast is
        // shown.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home item still goes to the superclass after finish, and other items go there
        // unhandled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        // Reuses a fragment restored by the fragment manager, otherwise adds it once.
        if (mView == null) {
            // After recreation the fragment manager restores the fragment into the container, so
            // adding a new one would stack two copies.
            mView = (BPDetectFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = BPDetectFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // The fragment's initEvent calls onLoadData on its presenter, so the presenter must be set
        // first; the constructor does this through setPresenter.
        mPresenter = new BPDetectPresenter(mView);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initEvent() {

    }
}
