/*
 * Hosts MusicFragment as the view of a MusicPresenter inside a stencil layout with a themed
 * toolbar. Back navigation, from the toolbar home button or the back key, first returns from the
 * local music page to the device music page. Otherwise it refuses to close while the presenter's
 * get_dost reports 1 or 2 and shows a toast instead.
 */
package com.ixrinex.running.function.music;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class MusicActivity extends BaseActivity {
    private final String TAG = MusicActivity.class.getSimpleName();

    private MusicFragment mView;
    private MusicPresenter mPresenter;

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.install_music);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Even after handling home here, the item is still passed to super below.
        if (item.getItemId() == android.R.id.home) {
            if (mView.isLocalityMusicPage()) {
                mView.showDeviceMusicPage();
            } else {
                // States 1 and 2 mean a transfer is running or waiting
                if (mPresenter.get_dost() == 1 || mPresenter.get_dost() == 2) {
                    mView.showToast("Transferring...");
                } else {
                    finish();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Reuses a fragment the fragment manager restored after recreation, and creates and adds
        // one only when none is found.
        mView = (MusicFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = MusicFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }

        // The presenter wraps whichever fragment was found or created; back handling relies on
        // both mView and mPresenter being set here.
        mPresenter = new MusicPresenter(mView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment reference is cleared after super.onDestroy, so back handling cannot run
        // after this point.
        mView = null;
    }

    @Override
    public void onBackPressed() {
        // Follows the same order as the home button: leave the local page first, then block exit
        // during a transfer.
        if (mView.isLocalityMusicPage()) {
            mView.showDeviceMusicPage();
        } else {
            if (mPresenter.get_dost() == 1 || mPresenter.get_dost() == 2) {
                mView.showToast("Transferring...");
            } else {
                super.onBackPressed();
            }
        }
    }
}
