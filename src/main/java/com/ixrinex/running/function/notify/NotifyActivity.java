/*
 * Hosts the notification settings screen: it sets up the toolbar, reuses or adds the
 * NotifyFragment in the fragment_notify container, and wires a NotifyPresenter to it, whose
 * constructor registers itself with the fragment. The toolbar's save text and onDestroy both push
 * the current switch mask through saveIgnore, so edits are sent and stored even when the user
 * leaves by the back arrow.
 */
package com.ixrinex.running.function.notify;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class NotifyActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar         toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView        titleName;
    @BindView(R.id.toolbar_theme_menu)
    TextView        toolbarSave;
    private NotifyFragment  mView;
    private NotifyPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_notify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // The built-in title is cleared so only titleName shows the screen title, and the toolbar
        // must be the support action bar for the back arrow to reach onOptionsItemSelected.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.notify_title);
        toolbarSave.setText(R.string.save);
        toolbarSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPresenter is assigned only in initView, so a tap before that does nothing.
                if (mPresenter != null) {
                    mPresenter.saveIgnore();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initView() {
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        mView = (NotifyFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_notify);
        if (mView == null) {
            mView = NotifyFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_notify);
        }
        mPresenter = new NotifyPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.saveIgnore();
        }
    }
}
