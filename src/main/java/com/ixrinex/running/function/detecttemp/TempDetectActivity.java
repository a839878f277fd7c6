/*
 * Hosts the temperature-detection settings screen. It sets up a transparent toolbar whose title
 * depends on the stored device function config, attaches a TempDetectFragment and builds a
 * TempDetectPresenter around it. The toolbar menu text and action icon both save the settings
 * through the presenter, but only while Bluetooth is connected, and then close the screen. The
 * back arrow closes the screen without saving.
 */
package com.ixrinex.running.function.detecttemp;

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
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FragmentUtils;

/**
 * 体温检测
 */
public class TempDetectActivity extends BaseActivity{

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_theme_do)
    ImageView toolbarThemeDo;

    /**
     * The fragment handed to the presenter in initView, where the presenter is created around it.
     */
    private TempDetectFragment mView;
    private TempDetectPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //设置toolbar
        toolbar.setNavigationIcon(R.mipmap.whiteback);
        toolbar.setBackgroundColor(UIUtils.getColor(R.color.transparent));

        // The title uses install_temp when deviceNotIsRing returns true for the stored config, and
        // install_temp1 when it returns false.
        boolean isRing = DeviceFunctionUtils.deviceNotIsRing(PreferencesHelper.getInstance().getFunctionConfig1());
        String title = UIUtils.getString(R.string.install_temp);
        if(!isRing){
            title = UIUtils.getString(R.string.install_temp1);
        }
        toolbarTitle.setText(title);
        toolbarTitle.setTextColor(UIUtils.getColor(R.color.white));

        // The menu text is made visible because it is one of the two views that trigger
        // onViewClick and so acts as the save button.
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.white));

    }

    @OnClick({R.id.toolbar_theme_menu, R.id.toolbar_theme_do})
    public void onViewClick(View v) {
        if(Utils.isConnectBle()){
            mPresenter.saveTempDetect();
        }else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
        // finish runs on both branches, so a tap while disconnected shows the toast and still
        // leaves the screen without saving anything.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled here, and it closes without calling saveTempDetect, so
        // choices held in the presenter are dropped.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // Looks the fragment up first so an instance the manager already holds in the container is
        // reused instead of a second one being added on top of it.
        mView = (TempDetectFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if(mView == null){
            mView = TempDetectFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }

        // Create the presenter
        mPresenter = new TempDetectPresenter(mView);
    }

}
