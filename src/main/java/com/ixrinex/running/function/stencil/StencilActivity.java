/*
 * Hosts a single StencilFragment under a toolbar with a back icon and a fixed title. initView
 * reuses the fragment already in R.id.fragment_activity_stencil or adds a new one. It then builds
 * a StencilPresenter around that fragment, and the presenter's constructor calls setPresenter on
 * it, so the fragment's calls into its presenter depend on this step having run. Pressing the
 * toolbar's home item closes the activity.
 */
package com.ixrinex.running.function.stencil;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class StencilActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    private StencilFragment mView;
    private StencilPresenter mPresenter;

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText("标题");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //处理返回按钮
        if (item.getItemId() == android.R.id.home) {
            // The home id is the navigation icon set in initToolbar, because the toolbar is
            // installed as the support action bar.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // After a recreation the fragment manager restores the fragment, so looking it up first
        // avoids adding a second copy.
        mView = (StencilFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = StencilFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }

        //创建 Presenter
        mPresenter = new StencilPresenter(mView);
    }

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

}
