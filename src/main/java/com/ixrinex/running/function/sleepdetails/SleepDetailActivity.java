/*
 * Shows the sleep detail screen for a date given in the intent: it sets up the toolbar with a back
 * icon and title, places a SleepDetailFragment in its container, and pairs that fragment with a
 * new SleepDetailPresenter. The back icon finishes the activity.
 */
package com.ixrinex.running.function.sleepdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

public class SleepDetailActivity extends BaseActivity {

    private SleepDetailFragment mView;
    private SleepDetailPresenter mPresenter;
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_sleep_detail;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(UIUtils.getString(R.string.home_sleep));
    }

    @Override
    protected void initView() {
        String dateStr = getIntent().getStringExtra("dateStr");

        // When a fragment is found in the container, it is reused and the intent's date is not
        // passed to it.
        mView = (SleepDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_sleep_detail);
        if (mView == null) {
            // A null dateStr extra is replaced by an empty string.
            mView = SleepDetailFragment.newInstance(dateStr == null ? "" : dateStr);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mView, R.id.fragment_sleep_detail);
        }

        // A new presenter is made with the fragment on each call, including when the fragment was
        // reused.
        mPresenter = new SleepDetailPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
