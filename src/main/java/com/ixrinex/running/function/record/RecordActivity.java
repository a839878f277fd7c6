/*
 * Hosts the recording list screen. It supplies the layout and sets up a toolbar whose back arrow
 * closes the screen. It then places a RecordFragment in the fragment container and builds a
 * RecordPresenter around it. If the fragment manager already holds a fragment in that container,
 * that fragment is reused rather than added a second time.
 */
package com.ixrinex.running.function.record;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class RecordActivity extends BaseActivity {
    private final String TAG = "RecordActivity";
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    private RecordFragment mView;
    private RecordPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        // Clears the default title so that only the custom title view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.install_sound);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's navigation icon reports its clicks as android.R.id.home, so tapping
            // the back arrow finishes the activity.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        if (mView == null) {
            mView = (RecordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        // A new fragment, with an empty argument, is created and added only when the container has
        // none yet.
        if (mView == null) {
            mView = RecordFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A fresh presenter is built around the fragment every time this runs, including when the
        // fragment was reused.
        mPresenter = new RecordPresenter(mView);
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
