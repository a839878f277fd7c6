/*
 * Hosts the heart-rate detection screen. It sets up a transparent toolbar, places a
 * HRDetectFragment in the stencil container (reusing one the fragment manager already holds) and
 * wires a HRDetectPresenter to it. Tapping either toolbar action, the text menu or the icon, saves
 * the settings through the presenter. It does so only while Utils.isConnectBle() reports a link;
 * otherwise a toast says the device is not connected.
 */
package com.ixrinex.running.function.detecthr;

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

public class HRDetectActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_theme_do)
    ImageView toolbarThemeDo;

    private HRDetectFragment mView;
    private HRDetectPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initToolbar() {
        // The toolbar's own title is cleared so that only the toolbarTitle TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.whiteback);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        toolbarTitle.setText(R.string.heart_monitor);
        toolbarTitle.setTextColor(UIUtils.getColor(R.color.white));
        // The menu text is made visible here; tapping it reaches onViewClick.
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.white));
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

    @OnClick({R.id.toolbar_theme_do, R.id.toolbar_theme_menu})
    public void onViewClick(View view){
        // Relies on initView having created mPresenter. The "saving" toast appears right after the
        // request, before any device reply.
        if (Utils.isConnectBle()) {
            mPresenter.saveHRDetect();
            MToast.makeTextShort(HRDetectActivity.this, UIUtils.getString(R.string.saving));
        } else {
            MToast.makeTextShort(HRDetectActivity.this, UIUtils.getString(R.string.device_not_connect));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow only closes the screen; edits not yet passed to saveHRDetect are dropped
        // with the presenter.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Looking up the container first avoids adding a second fragment when the activity is
        // recreated and the fragment manager restores the old one.
        mView = (HRDetectFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = HRDetectFragment.newInstance("");
            //将layout文件插入到FrameLayout
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView,R.id.fragment_activity_stencil);
        }
        // A new presenter is built each time, and its constructor calls setPresenter on the
        // fragment, so mView must be set before this line.
        mPresenter = new HRDetectPresenter(mView);
    }
}
