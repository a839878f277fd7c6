/*
 * Hosts the contacts screen: it sets up a toolbar with a back icon and asks for the read-contacts
 * runtime permission. If that permission is refused, the activity closes itself. It places a
 * ContactsFragment in the activity_stencil container and builds a ContactsPresenter around that
 * fragment. The activity keeps a reference to the fragment so that a tap outside the focused input
 * can hide the keyboard through the fragment's hideSoftInput.
 */
package com.ixrinex.running.function.contacts;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.inteface.PermissionListener;
import com.tool.library.DevilUtil;
import com.tool.library.FragmentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactsActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;

    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    /**
     * Index 0 is read by the denial check below, so READ_CONTACTS must stay first in this array.
     */
    private static String[] PERMISSIONS_LIST = {
            Manifest.permission.READ_CONTACTS
    };

    private ContactsFragment mView;
    private ContactsPresenter mPresenter;

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onGranted() {

        }

        @Override
        public void onDenied(List<String> deniedPermission) {
            //检测拒绝的权限中是否包含读取联系人权限
            if (deniedPermission.contains(PERMISSIONS_LIST[0])) {
                finish();
            }
        }
    };

    @Override
    protected void initToolbar() {
        // A blank title keeps the action bar's own title empty, so only toolbarTitle shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.contacts_title);
    }

    /**
     * 放置menu
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * menu 子菜单被点击时调用
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Once the toolbar is the support action bar, the navigation icon set in initToolbar
        // reports as android.R.id.home, so it acts as back.
        if (itemId == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        requestRuntimePermission(new ArrayList<>(Arrays.asList(PERMISSIONS_LIST)), permissionListener);
        //将fragment添加到Activity里面
        mView = (ContactsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = ContactsFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        //新建presenter,并创建连接
        mPresenter = new ContactsPresenter(mView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check runs only on ACTION_DOWN, so one gesture triggers at most one keyboard check.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (DevilUtil.isShouldHideInput(v, event)) {
                mView.hideSoftInput();
            }
        }
        return super.onTouchEvent(event);
    }


}
