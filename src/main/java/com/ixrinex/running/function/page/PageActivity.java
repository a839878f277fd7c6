/*
 * Runs the page-display settings screen. It inflates the shared stencil layout, puts a
 * PageFragment into its container (reusing one the fragment manager already holds) and creates a
 * PagePresenter on that fragment. The back arrow closes the screen without saving. The toolbar
 * menu text saves the page selection only when Utils.isConnectBle returns true; otherwise it shows
 * a toast. In both cases the screen then closes.
 */
package com.ixrinex.running.function.page;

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

public class PageActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    private PageFragment mView;
    private PagePresenter mPresenter;

    @Override
    protected void initToolbar() {
        // Clears the built-in title so that only the toolbarTitle TextView shows a title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.page_show_title);
        // The menu TextView works as the save button and is handled by onViewClick.
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_theme_menu)
    public void onViewClick(View view) {
        // Saving both stores the selection and sends it to the device, so it only runs while a
        // connection is reported.
        boolean isConnect = Utils.isConnectBle();
        if (isConnect) {
            mPresenter.saveData();
        } else {
            MToast.makeTextShort(PageActivity.this, UIUtils.getString(R.string.device_not_connect));
        }
        // Runs on both branches, so when no connection is reported the toggles made on this screen
        // are dropped.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the navigation icon set in initToolbar, and leaving this way never calls
        // saveData.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        //Fragment
        mView = (PageFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            // Created only when the system has not restored one. The presenter constructor below registers
            // itself on this fragment, which calls it from initEvent and onResume.
            mView = PageFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        //presenter
        mPresenter = new PagePresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentViewResId() {
        // The layout must hold the fragment_activity_stencil container and the toolbar ids that
        // the view binding looks up.
        return R.layout.activity_stencil;
    }
}
