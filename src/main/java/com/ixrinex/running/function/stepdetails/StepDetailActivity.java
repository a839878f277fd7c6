/*
 * Step detail screen: sets up a toolbar with a back icon and a title from resources, and hosts a
 * StepDetailFragment in R.id.fragment_step_detail. The fragment is paired with a
 * StepDetailPresenter that receives the date string passed by the launching intent. The fragment
 * is looked up before being added, so a restored instance is reused. The home item finishes the
 * activity.
 */
package com.ixrinex.running.function.stepdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

/**
 * 步數詳情
 */

public class StepDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    private StepDetailFragment mView;
    private StepDetailPresenter mPresenter;

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(UIUtils.getString(R.string.detail_step_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //点击返回图标事件
            case android.R.id.home:
                // Runs for the toolbar's navigation icon, since the toolbar is the support action
                // bar; the item is still passed to super afterwards.
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        // Null when the intent has no "dateStr" extra; the value is handed to the presenter
        // unchanged.
        String dateStr = getIntent().getStringExtra("dateStr");
        mView = (StepDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_step_detail);
        if (mView == null) {
            mView = StepDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_step_detail);
        }
        // A new presenter is built on every initView, including when a restored fragment is
        // reused.
        mPresenter = new StepDetailPresenter(mView, dateStr);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_step_detail;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }


}
