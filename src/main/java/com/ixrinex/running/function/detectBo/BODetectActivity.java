/*
 * Hosts the blood-oxygen detection screen. The activity supplies the stencil layout and the themed
 * toolbar, places a BODetectFragment in the layout's fragment container, and wires that fragment
 * to a BODetectPresenter. Tapping the toolbar's menu text saves the current settings through the
 * presenter when a device is connected; otherwise it shows a not-connected toast. In either case
 * the activity then closes.
 */
package com.ixrinex.running.function.detectBo;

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

public class BODetectActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private BODetectFragment mView;
    private BODetectPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initToolbar() {
        // Clearing the default title leaves only the custom title TextView visible. The menu text
        // is then made visible so it can act as the save control.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText("血氧监测");
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_theme_menu)
    public void onViewClick(View view) {
        // Saving writes the database and sends a device command, so it is only attempted while
        // Utils.isConnectBle reports a connection.
        if (Utils.isConnectBle()){
            mPresenter.saveTempDetect();
        }else{
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
        // This runs in both branches, so a tap on the menu text always leaves the screen, whether
        // or not anything was saved.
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
    protected void initView() {
        // Reuses a fragment restored by the system, otherwise adds a new one.
        mView = (BODetectFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null){
            mView = BODetectFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }

        // The presenter is created after the fragment exists because its constructor hands itself
        // to the fragment through setPresenter.
        mPresenter = new BODetectPresenter(mView);
    }

    @Override
    protected void getPermission() {

    }

}
