/*
 * Hosts the sport detail screen: it reads the sport type and id from the launching intent, titles
 * the toolbar from a string array, and places a SportDetailFragment in the stencil layout's
 * container. initView connects that fragment to a new SportDetailPresenter, which registers itself
 * on the fragment through setPresenter, so the fragment's calls into its presenter depend on
 * initView having run. The toolbar's back arrow finishes the activity.
 */
package com.ixrinex.running.function.sportdetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

public class SportDetailActivity extends BaseActivity {
    private SportDetailFragment mView;
    private SportDetailPresenter mPresenter;

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;

    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    @BindView(R.id.view_home_top_divier)
    View viewHomeTopDivier;

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // A missing extra reads as 0, and 0 or any value past the end of the array falls back to
        // index 1, so entry 0 is never shown. With a five-entry array, 0 and 7 both pick entry 1,
        // while 3 picks entry 3.
        int mode = getIntent().getIntExtra("SportType", 0);
        String[] stringArray = UIUtils.getStringArray(R.array.sport_toolbar_arr);
        if (mode <= 0 || mode >= stringArray.length) {
            mode = 1;
        }
        toolbarTitle.setText(stringArray[mode]);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initView() {
        long sportId = getIntent().getLongExtra("SportId", 0L);
        // Reusing a fragment the manager already holds, as after the activity is recreated, keeps
        // a second copy from being added to the same container.
        if (mView == null){
            mView = (SportDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null){
            mView = SportDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        mPresenter = new SportDetailPresenter(mView, sportId);
        viewHomeTopDivier.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

    }
}
