/*
 * Hosts the dial selection screen. It shows a back-arrow toolbar with the dial title, places a
 * MoreDialFragment in the shared stencil container and binds a MoreDialPresenter to that fragment.
 * A fragment already in the container, such as one restored by the system, is reused rather than a
 * second one being added.
 */
package com.ixrinex.running.function.moredial;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class MoreDialActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private MoreDialFragment mView;
    private MoreDialPresenter mPresenter;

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
        // An empty built-in title leaves only the custom title TextView visible.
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
        // The back arrow closes the screen, and the superclass still receives the event.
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
        mView = (MoreDialFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = MoreDialFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }

        // The fragment's initEvent and onResume call its presenter without a null check. The
        // fragment must therefore receive one through setPresenter before those run.
        mPresenter = new MoreDialPresenter(mView);
    }
}
