/*
 * Hosts the dial list screen. It shows a titled toolbar with a back arrow, places a DialFragment
 * in the stencil layout's container and hands that fragment to a new DialPresenter.
 */
package com.ixrinex.running.function.dial;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class DialActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private DialPresenter mPresenter;
    private DialFragment mView;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(){
        // The toolbar's own title is cleared so that the text set on toolbarTitle is the only
        // title shown.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.dial_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the id reported for the navigation arrow set in initToolbar.
            // After finish() the event still passes on to the superclass.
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
        //获取Fragment
        mView = (DialFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        // After the activity is recreated, the fragment manager may already hold the restored
        // fragment, so a new one is added only when none is found. The presenter is created again
        // in both cases.
        if (mView == null) {
            mView = DialFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView,R.id.fragment_activity_stencil);
        }

        //创建presenter
        mPresenter = new DialPresenter(mView);
    }

    @Override
    protected void getPermission() {

    }
}
