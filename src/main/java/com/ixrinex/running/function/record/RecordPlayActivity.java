/*
 * Shows the playback screen for one recording. The toolbar's home arrow closes it. initView
 * depends on init having read fileName first, since it hands that name to both the fragment and
 * the presenter.
 */
package com.ixrinex.running.function.record;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

/**
 * Hosts RecordPlayFragment in the stencil layout for the recording named by the "FileName" extra,
 * and pairs it with a RecordPlayPresenter.
 */
public class RecordPlayActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    private RecordPlayFragment mView;
    private String fileName;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        fileName = getIntent().getStringExtra("FileName");
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.install_sound);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The event still reaches the superclass after finishing.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // The fragment manager restores an existing fragment after a configuration change, so
        // looking it up first keeps a second copy from being added.
        mView = (RecordPlayFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = RecordPlayFragment.newInstance(fileName);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A new presenter is made on every initView, whether the fragment was restored or just
        // added.
        new RecordPlayPresenter(mView, fileName);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void getPermission() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mView = null;
    }
}
