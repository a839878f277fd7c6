/*
 * Hosts the dial editing screen. It reads the dial index from the launching intent and passes it
 * to a DialEditPresenter built around a DialEditFragment. The toolbar's menu text works as a save
 * button. It saves only when the main service reports connection state 2, shows a toast and closes
 * on success, and closes straight away with a warning when there is no connection.
 */
package com.ixrinex.running.function.dial;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

public class DialEditActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private DialEditPresenter mPresenter;
    private DialEditFragment mView;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.dial_edit);
        // The menu text is shown only on this screen, and its clicks go to onViewClick.
        toolbarMenu.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        // The connection state is read again on each click rather than cached, so a device that
        // drops out after the screen opened is still caught.
        if (isConnected()) {

            // When saveDial returns false, no toast is shown and the screen stays open, so the
            // user can try again.
            if (mPresenter.saveDial()) {
                MToast.makeTextShort(this, UIUtils.getString(R.string.save_ok));
                finish();
            }
        } else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));//请连接设备
            // With no connected device, the screen closes without calling saveDial.
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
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

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // If the intent has no "dialIndex" extra, index 0 is used.
        int index = getIntent().getIntExtra("dialIndex",0);
        //获取Fragment
        mView = (DialEditFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = DialEditFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mView,R.id.fragment_activity_stencil);
        }

        //创建presenter
        mPresenter = new DialEditPresenter(mView,index);
    }

    @Override
    protected void getPermission() {

    }

    // 连接状态 2 表示已连接
    private boolean isConnected() {
        return App.getInstance().getMainService().getConnectionState() == 2;
    }
}
