/*
 * Hosts the home-module settings screen. It sets up a back-arrow toolbar, places a ModuleFragment
 * into the shared stencil container and wires a new ModulePresenter to that fragment. The fragment
 * later loads its data through the presenter, so the presenter has to be attached before that
 * happens.
 */
package com.ixrinex.running.function.module;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class ModuleActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private ModuleFragment mView;
    private ModulePresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // An empty built-in title leaves only the custom toolbarTitle text visible once the
        // toolbar becomes the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.home_module);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A press on the navigation icon arrives as android.R.id.home and closes the screen. The
        // event still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // A fragment restored by the system is reused; otherwise one is created and added.
        if (mView == null) {
            mView = (ModuleFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = ModuleFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }

        // A new presenter is created on every initView call. Its constructor calls setPresenter on
        // the fragment, so the fragment's mPresenter field then points at this instance.
        mPresenter = new ModulePresenter(mView);
    }
}
