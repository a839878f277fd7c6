/*
 * Hosts the alarm list fragment in the stencil layout's container and sets up a toolbar with a
 * back icon and an add icon. initView reuses a fragment already attached or adds a new one, then
 * makes an AlarmPresenter for it. The add icon opens the editor only while a Bluetooth device is
 * connected and fewer than 8 alarms are listed.
 */
package com.ixrinex.running.function.alarm;

import android.content.Intent;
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

public class AlarmActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.toolbar_theme_do)
    ImageView toolbarThemeDo;

    private AlarmPresenter mPresenter;
    private AlarmFragment mView;

    @Override
    protected void getPermission() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.alarm_title);
        toolbarThemeDo.setVisibility(View.VISIBLE);
        toolbarThemeDo.setImageResource(R.mipmap.saveadd);
    }

    //增加提醒消息
    @OnClick(R.id.toolbar_theme_do)
    public void onViewClick(View view){
        if (Utils.isConnectBle()) {
            // getAlarmCount is the size of the last list the presenter loaded, 0 until one
            // arrives.
            if (mPresenter.getAlarmCount() < 8) {
                Intent intent = new Intent(this, AddAlarmActivity.class);
                startActivity(intent);
            } else {
                MToast.makeTextShort(this, UIUtils.getString(R.string.alarm_limit_prompt));
            }
        } else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The navigation icon arrives as android.R.id.home and closes the screen.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // After recreation the fragment manager may already hold the fragment, so it is looked up
        // before a new one is added.
        if (mView == null) {
            mView = (AlarmFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = AlarmFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    mView, R.id.fragment_activity_stencil
            );
        }
        // The constructor hands this presenter to the fragment via setPresenter; the fragment's
        // init makes its own only when none was set.
        mPresenter = new AlarmPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }
}
