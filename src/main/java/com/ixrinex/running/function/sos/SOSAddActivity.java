/*
 * Hosts the screen for choosing SOS contacts. It requests the read-contacts permission, puts an
 * SOSAddFragment into the stencil container and creates an SOSContactsPresenter around that
 * fragment. The toolbar's menu text acts as the confirm button: a click asks the presenter to send
 * the contacts and then closes the screen. If the contacts permission is denied, the screen
 * closes.
 */
package com.ixrinex.running.function.sos;

import android.Manifest;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.inteface.PermissionListener;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SOSAddActivity extends BaseActivity {


    /**
     * The denial check reads only index 0, so the order of entries matters if more are added.
     */
    private static String[] PERMISSIONS_LIST = {Manifest.permission.READ_CONTACTS};
    private SOSAddFragment mView;
    private SOSContactsPresenter presenter;
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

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
        toolbarTitle.setText("SOS");
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setTextColor(UIUtils.getColor(R.color.black));
    }

    @Override
    protected void getPermission() {
    }

    @Override
    protected void initView() {
        // The outcome arrives through permissionListener; granting triggers nothing extra there.
        requestRuntimePermission(new ArrayList<>(Arrays.asList(PERMISSIONS_LIST)), permissionListener);
        mView = (SOSAddFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = SOSAddFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // Created on every initView, also when the fragment was reused, so the presenter always
        // wraps the fragment now in the container.
        presenter = new SOSContactsPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_theme_menu:
                // sendContacts is called before finish, so the send starts while this activity is
                // still alive.
                presenter.sendContacts();
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onGranted() {

        }

        @Override
        public void onDenied(List<String> deniedPermissions) {
            // Only a denied contacts permission closes the screen; other denials are ignored.
            if (deniedPermissions.contains(PERMISSIONS_LIST[0])) {
                finish();
            }
        }
    };

}
