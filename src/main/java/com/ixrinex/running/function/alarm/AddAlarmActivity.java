/*
 * Hosts the screen for adding or editing one alarm reminder. It reads a remindId extra, sets up
 * the themed toolbar with a visible menu action, and in initView either reuses or adds an
 * AddAlarmFragment in the stencil container. It then builds an AddAlarmPresenter around that
 * fragment and id. Tapping the menu action saves through the presenter only while
 * Utils.isConnectBle() is true, shows a toast otherwise, and closes the screen in both cases.
 */
package com.ixrinex.running.function.alarm;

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

/*
 *    desc   :  添加修改提醒
 */
public class AddAlarmActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_main_title_name)
    TextView toolbar_main_title_name;

    private AddAlarmFragment mView;
    private AddAlarmPresenter mPresenter;
    /**
     * Read in init and handed to the presenter in initView, so init must run first or the
     * presenter receives 0.
     */
    private long remindId;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to 0 when the launching intent carries no remindId.
        remindId = getIntent().getLongExtra("remindId",0L);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {

        // Cleared so the toolbar's own title stays empty and only toolbarTitle shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.alarm_add_title);
    }

    @OnClick(R.id.toolbar_theme_menu)
    public void onViewClick(View view){
        // Saving needs a BLE connection; without one the user's edits are dropped and only a toast
        // is shown.
        if (Utils.isConnectBle()){
            mPresenter.saveReminder();
        }else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }

        // Runs on both branches, so the screen closes even when nothing was saved.
        finish();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon set on the support action bar arrives here as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Looking the fragment up first reuses one the fragment manager restored, instead of
        // stacking a second copy in the same container.
        mView = (AddAlarmFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = AddAlarmFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(this.getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        mPresenter = new AddAlarmPresenter(mView, remindId);
    }
}
