/*
 * Shows the track-history screen. It sets up a white toolbar with a grey back arrow and a custom
 * title, places a TrackHistoryFragment into the stencil layout's container, and builds a
 * TrackHistoryPresenter around that fragment. A fragment already in that container is reused, so a
 * recreated activity does not add a second copy. Tapping the back arrow finishes the activity.
 */
package com.ixrinex.running.function.trackhistory;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class TrackHistoryActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private TrackHistoryFragment mView;
    private TrackHistoryPresenter mPresenter;


    @Override
    protected void initToolbar() {
        // The toolbar's own title is blanked before it becomes the action bar, so only the custom
        // title TextView shows any text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.track_run_title);
        toolbar.setNavigationIcon(R.mipmap.gray_back);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbarTitle.setTextColor(getResources().getColor(R.color.textValue));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon set in initToolbar reports android.R.id.home when tapped, so tapping
        // the back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            //返回键
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Looks first for a fragment the fragment manager already holds in the container, such as
        // one restored after a configuration change; a new one is created and added only when none
        // is found.
        if (mView == null) {
            mView = (TrackHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = TrackHistoryFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // The presenter is built fresh on every initView call, whether the fragment was reused or
        // new.
        mPresenter = new TrackHistoryPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

}
