/*
 * Hosts the album screen. It supplies the stencil layout, sets up the toolbar, and places an
 * AlbumFragment in the stencil container, reusing one the fragment manager already holds. It then
 * builds an AlbumPresenter around that fragment. Both the toolbar home button and the back key
 * check the presenter's get_dost value. Zero lets the activity close; any other value keeps it
 * open and shows a toast through the fragment.
 */
package com.ixrinex.running.function.album;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class AlbumActivity extends BaseActivity {
    private final String TAG = "AlbumActivity";
    private AlbumFragment mView;
    private AlbumPresenter mPresenter;

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // The toolbar's own title is blanked so only the separate title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.install_album);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Same gate as onBackPressed, so both ways out behave alike.
                int dost = mPresenter.get_dost();
                if (dost == 0) {
                    finish();
                } else
                    mView.showToast("Transferring...");
                break;


        }

        // Super is still called for every item, including home after the check above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // After recreation the fragment manager may already hold the fragment; reusing it avoids
        // adding a second copy.
        if (null == mView) {
            mView = (AlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (null == mView) {
            mView = AlbumFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);

        }

        // A new presenter is built on every initView call and wraps whichever fragment was found
        // or added.
        mPresenter = new AlbumPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    public void onBackPressed() {
        int dost = mPresenter.get_dost();
        if (dost==0)
            super.onBackPressed();
        else
            mView.showToast("Transferring...");
    }
}
